/*
 * The three states the server-driven screen can show: loading, no layout, or a premium JSON layout
 * with price text and close and CTA callbacks.
 */
package ui.serverdriven

import layout.LayoutWithVariables

sealed interface ServerDrivenViewState {
    object Loading : ServerDrivenViewState
    object NoLayout : ServerDrivenViewState
    data class PremiumJsonViewState(
        val layoutWithVariables: LayoutWithVariables,
        val priceText: String,
        val onCloseButtonClick: () -> Unit,
        val onCtaButtonClick: (String) -> Unit
    ) : ServerDrivenViewState
}
