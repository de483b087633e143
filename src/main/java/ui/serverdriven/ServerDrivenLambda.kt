package ui.serverdriven

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.HomeScreen
import com.zipoapps.premiumhelper.serverdriven.ui.ServerDrivenActivity
import config.ItemConfig
import fragments.ConfigListFragment
import layout.LayoutContent
import tasks.DefaultTaskCallback
import tasks.TaskActivityBinding

/** Content of [ServerDrivenActivity]: shows the UI state of its [ServerDrivenViewModel]. */
internal fun serverDrivenActivityContent(activity: ServerDrivenActivity): @Composable () -> Unit = {
    val viewModel: ServerDrivenViewModel =
        viewModel(factory = ServerDrivenViewModelFactory(activity.application))
    TaskActivityBinding(activity, viewModel.taskRunner, DefaultTaskCallback())
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ServerDrivenContent(uiState)
}

/** Selection callback of [ConfigListFragment]: forwards the selected position to [HomeScreen]. */
internal fun configSelectedCallback(fragment: ConfigListFragment): (ItemConfig, Int) -> Unit = { config, position ->
    (fragment.activity as? HomeScreen)?.selectItem(0, position)
}

/** Shows the layout built from [map]. */
internal fun layoutContent(map: Map<String, String>): @Composable () -> Unit = {
    LayoutContent(map)
}
