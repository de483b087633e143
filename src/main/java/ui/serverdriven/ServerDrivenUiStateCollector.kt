package ui.serverdriven

/**
 * Start action of [ServerDrivenViewModel.uiState]: loads the layout on the view model's task runner.
 */
internal class ServerDrivenUiStateCollector(
    private val viewModel: ServerDrivenViewModel
) {
    fun collect() {
        // Runs the load on the view model's task runner, then passes its result to onLayoutResult.
        viewModel.taskRunner.runTask(
            { viewModel.layoutRepository.load(false, viewModel.configuration) },
            { result -> viewModel.onLayoutResult(result) }
        )
    }
}
