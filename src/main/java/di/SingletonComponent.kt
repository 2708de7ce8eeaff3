package di

import android.content.Context
import app.camera.CameraConnector
import app.dto.ActionStepMapper
import app.data.persistence.AfPointStore
import app.data.persistence.AppSettingsStore
import app.data.persistence.CameraConnectionStore
import app.data.persistence.FocusPresetStore
import app.data.persistence.LensProfileStore
import app.data.persistence.StatsStore
import app.data.persistence.TemplateDao
import app.data.persistence.TemplateDatabase
import app.data.persistence.TemplateRepository
import app.log.StringResources
import app.prefs.Announcer
import app.prefs.BeepPlayer
import app.prefs.SpeechManager
import app.routing.ItemLoader
import app.routing.RouteRunner
import app.stats.StatsReporter
import app.usb.ptp.UsbDeviceFinder
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's singletons, made once per process by the Application (the app has no DI library). */
class SingletonComponent(context: Context) {
    val appContext: Context = context.applicationContext
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val appSettingsStore by lazy { AppSettingsStore(appContext) }
    val cameraConnectionStore by lazy { CameraConnectionStore(appContext) }
    val usbDeviceFinder by lazy { UsbDeviceFinder(appContext) }
    val cameraConnector by lazy { CameraConnector(appContext, appScope, usbDeviceFinder, appSettingsStore) }

    @JvmField
    val cameraConnectorProvider = Supplier { cameraConnector }

    val templateRepository by lazy { TemplateRepository(TemplateDao(TemplateDatabase(appContext)), ActionStepMapper()) }
    val afPointStore by lazy { AfPointStore(appContext) }
    val focusPresetStore by lazy { FocusPresetStore(appContext) }
    val lensProfileStore by lazy { LensProfileStore(appContext) }
    val statsStore by lazy { StatsStore(appContext) }
    val statsReporter by lazy { StatsReporter(appContext, statsStore) }
    val strings by lazy { StringResources(appContext) }
    val speechManager by lazy { SpeechManager(appContext) }
    val announcer by lazy { Announcer(appContext, appSettingsStore, speechManager) }
    val routeRunner by lazy { RouteRunner(ItemLoader(strings), BeepPlayer(), strings, announcer) }
}
