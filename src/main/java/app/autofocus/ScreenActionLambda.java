/*
 * Handles three screen callbacks for a PhotoSearchViewModel, chosen by index. Index 0 is a
 * DisposableEffect body that starts a sync job against the connected camera. Index 1 maps a
 * selected position to an ExposureMode and passes it to runWithPhoto, and any other index looks up
 * a zoomLevels value and passes that to runWithPhoto. Beyond its index and view model, the class
 * keeps no state; all state it touches lives in the view model.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.steps.ExposureMode;
import app.device.CameraDevice;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.DisposableEffectScope;
import app.callbacks.IndexedCallback;

public final class ScreenActionLambda implements Function1 {
    public final int index;
    public final PhotoSearchViewModel screen;

    public ScreenActionLambda(PhotoSearchViewModel photoSearchViewModel, int index) {
        this.index = index;
        this.screen = photoSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                final PhotoSearchViewModel photoSearchViewModel = this.screen;
                Job activeSession = photoSearchViewModel.currentJob;
                // Launches only when there is no job or the previous one is no longer active, so
                // running the effect again while a job is running does not start a second one.
                if (activeSession == null || !activeSession.isActive()) {
                    CameraDevice cameraDevice = (CameraDevice) photoSearchViewModel.connectionManager.getSession().getValue();
                    // With no session, the effect only sets the localized error message and
                    // launches nothing.
                    if (cameraDevice == null) {
                        String message = photoSearchViewModel.strings.getLocalizedString(R.string.no_camera_connected, new Object[0]);
                        photoSearchViewModel.mutableErrorMessage.setValue(message);
                    } else {
                        // The job runs in viewModelScope and is stored in currentJob, which the
                        // check above reads the next time the effect runs.
                        photoSearchViewModel.currentJob = BuildersKt.launch(ViewModelKt.getViewModelScope(photoSearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordSyncJob(cameraDevice, photoSearchViewModel));
                    }
                }
                // Returned on every path, including the error path, because DisposableEffect needs
                // its body to return a disposal result.
                return new IndexedCallback(11, photoSearchViewModel);
            case 1:
                int modeIndex = ((Integer) obj).intValue();
                // An index outside ExposureMode's entries makes get throw
                // IndexOutOfBoundsException before anything is passed on.
                ExposureMode exposureMode = (ExposureMode) ExposureMode.getEntries().get(modeIndex);
                final PhotoSearchViewModel photoSearchViewModel2 = this.screen;
                Intrinsics.checkNotNullParameter(exposureMode, "m");
                photoSearchViewModel2.runWithPhoto(R.string.camera_exposure_mode, new ForwardConfigValue(photoSearchViewModel2, exposureMode));
                return Unit.INSTANCE;
            default:
                int zoomIndex = ((Integer) obj).intValue();
                final PhotoSearchViewModel photoSearchViewModel3 = this.screen;
                // getOrNull returns null for an out-of-range index, so with three zoomLevels an
                // index of 3 or -1 does nothing.
                Double d = (Double) CollectionsKt.getOrNull(photoSearchViewModel3.zoomLevels, zoomIndex);
                if (d != null) {
                    final double zoom = d.doubleValue();
                    photoSearchViewModel3.runWithPhoto(R.string.camera_exposure_compensation, new ForwardDoubleValueSecond(photoSearchViewModel3, zoom));
                }
                return Unit.INSTANCE;
        }
    }
}
