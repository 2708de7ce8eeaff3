package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.autofocus.AutofocusViewModel
import app.autofocus.PhotoSearchViewModel
import app.camera2.WifiViewModel
import app.settings.SettingsViewModel
import app.tree.TemplateRunViewModel
import app.ui.TemplateEditorViewModel
import com.deesy.nikonautomator.App
import thumbnail.PhotoDownloader
import validation.TemplateValidator

/**
 * Builds the screens' view models from the app's singletons; a route's arguments (such as "templateId")
 * reach them through the SavedStateHandle of the back-stack entry.
 */
object AppViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val app = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as App
        val c = app.component
        return when (modelClass) {
            WifiViewModel::class.java -> WifiViewModel(c.cameraConnector, c.cameraConnectionStore, c.appSettingsStore)
            SettingsViewModel::class.java -> SettingsViewModel(c.templateRepository)
            TemplateEditorViewModel::class.java -> TemplateEditorViewModel(
                extras.createSavedStateHandle(), c.templateRepository, c.cameraConnector, c.speechManager,
                c.appSettingsStore, c.afPointStore, c.focusPresetStore,
            )
            TemplateRunViewModel::class.java -> TemplateRunViewModel(
                extras.createSavedStateHandle(), c.appContext, c.appScope, c.templateRepository, c.cameraConnector,
                TemplateValidator(), c.routeRunner,
            )
            PhotoSearchViewModel::class.java ->
                PhotoSearchViewModel(c.cameraConnector, c.strings, c.appSettingsStore, PhotoDownloader(c.appContext))
            AutofocusViewModel::class.java -> AutofocusViewModel(
                c.cameraConnector, c.afPointStore, c.focusPresetStore, c.lensProfileStore, c.statsStore, c.statsReporter, c.strings,
            )
            else -> throw IllegalArgumentException("No view model " + modelClass.name)
        } as T
    }
}
