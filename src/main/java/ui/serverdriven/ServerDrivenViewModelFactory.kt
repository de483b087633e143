/*
 * Creates a ServerDrivenViewModel from the application, a SavedStateHandle built from the creation
 * extras, and the server-driven configuration held by PremiumHelper.
 */
package ui.serverdriven

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zipoapps.premiumhelper.PremiumHelper

class ServerDrivenViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = application.applicationContext as Application
        val savedStateHandle = extras.createSavedStateHandle()

        // A missing configuration throws IllegalArgumentException, so creation fails before any
        // view model is built.
        val configuration = PremiumHelper.getInstance().serverDrivenConfig
            ?: throw IllegalArgumentException("Required value was null.")

        // The cast is unchecked: a ServerDrivenViewModel is returned whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        return ServerDrivenViewModel(application, savedStateHandle, configuration) as T
    }
}
