/*
 * Shows the server-driven screen for each view state. While loading, it shows a centered progress
 * indicator. When there is no layout, it finishes the host activity. When a layout is present, it
 * shows the premium JSON screen with the layout, the price text and the close and CTA handlers
 * taken from the state.
 */
package ui.serverdriven

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import logging.Logger
import premiumjson.PremiumJsonScreen

@Composable
fun ServerDrivenContent(viewState: ServerDrivenViewState) {
    when (viewState) {
        is ServerDrivenViewState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        is ServerDrivenViewState.NoLayout -> {
            // Fallback when our layout couldn't be loaded.
            val activity = LocalActivity.current

            // Because the effect is keyed on the activity, it runs once per activity instance
            // rather than on every recomposition. With no activity, nothing happens and the screen
            // stays empty.
            LaunchedEffect(activity) {
                if (activity != null) {
                    Logger.instance.log("[SERVER_DRIVEN] No layout found for SDU, finishing")
                    activity.finish()
                }
            }
        }

        is ServerDrivenViewState.PremiumJsonViewState -> {
            PremiumJsonScreen(
                viewState.layoutWithVariables,
                viewState.priceText,
                viewState.onCloseButtonClick,
                viewState.onCtaButtonClick
            )
        }
    }
}
