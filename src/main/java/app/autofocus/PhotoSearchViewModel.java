/*
 * Holds the camera screen's state as pairs of MutableStateFlow fields and read-only StateFlow
 * views, and runs camera actions as coroutines. Most actions first read the connected CameraDevice
 * from connectionManager's session flow and return silently when it is null, then set a status or
 * busy flow and launch a task object in viewModelScope that receives the device and this view
 * model. Auto-download and download format are seeded from appSettings' SharedPreferences at
 * construction, and setAutoDownload writes back under the same key. onCleared cancels currentJob
 * and launches a last task in the app scope.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import android.content.SharedPreferences;
import app.camera.CameraConnector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import app.data.persistence.AppSettingsStore;
import app.log.StringResources;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import app.device.CameraDevice;
import app.data.model.DownloadFormat;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ranges.IntRange;
import thumbnail.PhotoDownloader;
import androidx.lifecycle.ViewModelKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class PhotoSearchViewModel extends androidx.lifecycle.ViewModel {
    public static final long TIMEOUT = DurationKt.toDuration(60, DurationUnit.SECONDS);
    public final CameraConnector connectionManager;
    public final StringResources strings;
    public final AppSettingsStore appSettings;
    public final PhotoDownloader photoDownloader;
    /**
     * Each mutable flow below is paired with an asStateFlow view, so collectors can be handed the
     * read-only view while writes go through the mutable one.
     */
    public final MutableStateFlow mutableSelectedPhoto;
    public final StateFlow selectedPhoto;
    public final MutableStateFlow mutableErrorMessage;
    public final StateFlow errorMessage;
    public final MutableStateFlow mutableStatusText;
    public final StateFlow statusText;
    /**
     * Holds the last focus point: focusAt stores a Pair of x and y floats here.
     */
    public final MutableStateFlow mutableLastFetchTime;
    public final StateFlow lastFetchTime;
    public final MutableStateFlow mutableDownloadProgress;
    public final StateFlow downloadProgress;
    public final MutableStateFlow mutableFocusState;
    public final StateFlow focusState;
    /**
     * capture sets this to true as its in-progress flag and refuses to start while it is true.
     */
    public final MutableStateFlow<Boolean> mutableAutoDownload;
    public final StateFlow autoDownload;
    public final MutableStateFlow<Boolean> mutableAutoDownloadEnabled;
    public final StateFlow autoDownloadEnabled;
    public final MutableStateFlow<DownloadFormat> mutableDownloadFormat;
    public final StateFlow downloadFormat;
    public final MutableStateFlow mutableDialogMessage;
    public final StateFlow dialogMessage;
    /**
     * Set to true by startDownload before it launches; while it is true, startDownload returns
     * early.
     */
    public final MutableStateFlow<Boolean> mutableBusy;
    public final StateFlow busy;
    public final MutableStateFlow mutableSelectedItem;
    public final StateFlow selectedItem;
    public final MutableStateFlow mutableSearchQuery;
    public final StateFlow searchQuery;
    public final MutableStateFlow mutablePreviewUrl;
    public final StateFlow previewUrl;
    public final MutableStateFlow mutablePhotoInfo;
    public final StateFlow photoInfo;
    public final MutableStateFlow mutableShareUrl;
    public final StateFlow shareUrl;
    public final MutableStateFlow mutableExportPath;
    public final StateFlow exportPath;
    /**
     * Nineteen doubles from -3.0 to 3.0, filled in the constructor.
     */
    public final ArrayList zoomLevels;
    /** The camera's settings readout (offered values, writability); null until read. */
    public final MutableStateFlow<app.model.DeviceStatus> mutableFlashMode = StateFlowKt.MutableStateFlow(null);
    public final StateFlow capabilities = FlowKt.asStateFlow(this.mutableFlashMode);
    /**
     * onCleared cancels this job if one is set and then clears the reference.
     */
    public Job currentJob;

    public PhotoSearchViewModel(CameraConnector connectionManager, StringResources strings, AppSettingsStore appSettings, PhotoDownloader photoDownloader) {
        super();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(photoDownloader, "photoDownloader");
        this.connectionManager = connectionManager;
        this.strings = strings;
        this.appSettings = appSettings;
        this.photoDownloader = photoDownloader;
        this.mutableSelectedPhoto = StateFlowKt.MutableStateFlow(null);
        this.selectedPhoto = FlowKt.asStateFlow(this.mutableSelectedPhoto);
        this.mutableErrorMessage = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = FlowKt.asStateFlow(this.mutableErrorMessage);
        this.mutableStatusText = StateFlowKt.MutableStateFlow(null);
        this.statusText = FlowKt.asStateFlow(this.mutableStatusText);
        this.mutableLastFetchTime = StateFlowKt.MutableStateFlow(null);
        this.lastFetchTime = FlowKt.asStateFlow(this.mutableLastFetchTime);
        this.mutableDownloadProgress = StateFlowKt.MutableStateFlow(null);
        this.downloadProgress = FlowKt.asStateFlow(this.mutableDownloadProgress);
        this.mutableFocusState = StateFlowKt.MutableStateFlow(FocusState.NONE);
        this.focusState = FlowKt.asStateFlow(this.mutableFocusState);
        this.mutableAutoDownload = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.autoDownload = FlowKt.asStateFlow(this.mutableAutoDownload);
        // A missing key yields false, so auto-download starts off until the user enables it.
        this.mutableAutoDownloadEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(appSettings.prefs.getBoolean("auto_download", false)));
        this.autoDownloadEnabled = FlowKt.asStateFlow(this.mutableAutoDownloadEnabled);
        Object obj;
        // valueOf throws IllegalArgumentException for a name with no matching constant; the
        // failure is caught and turned into a Result.Failure, which the check below replaces with
        // EMBEDDED_PREVIEW, so a stored "FOO" starts as EMBEDDED_PREVIEW.
        try {
            SharedPreferences sharedPreferences = appSettings.prefs;
            String string = sharedPreferences.getString("download_format", "EMBEDDED_PREVIEW");
            // getString can return null when null was stored under the key; fall back to the same
            // default name.
            if (string == null) {
                string = "EMBEDDED_PREVIEW";
            }
            obj = DownloadFormat.valueOf(string);
        }
        catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = DownloadFormat.EMBEDDED_PREVIEW;
        }
        this.mutableDownloadFormat = StateFlowKt.MutableStateFlow((DownloadFormat) obj);
        this.downloadFormat = FlowKt.asStateFlow(this.mutableDownloadFormat);
        this.mutableDialogMessage = StateFlowKt.MutableStateFlow(null);
        this.dialogMessage = FlowKt.asStateFlow(this.mutableDialogMessage);
        this.mutableBusy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.busy = FlowKt.asStateFlow(this.mutableBusy);
        this.mutableSelectedItem = StateFlowKt.MutableStateFlow(null);
        this.selectedItem = FlowKt.asStateFlow(this.mutableSelectedItem);
        this.mutableSearchQuery = StateFlowKt.MutableStateFlow(null);
        this.searchQuery = FlowKt.asStateFlow(this.mutableSearchQuery);
        this.mutablePreviewUrl = StateFlowKt.MutableStateFlow(null);
        this.previewUrl = FlowKt.asStateFlow(this.mutablePreviewUrl);
        this.mutablePhotoInfo = StateFlowKt.MutableStateFlow(null);
        this.photoInfo = FlowKt.asStateFlow(this.mutablePhotoInfo);
        this.mutableShareUrl = StateFlowKt.MutableStateFlow(null);
        this.shareUrl = FlowKt.asStateFlow(this.mutableShareUrl);
        this.mutableExportPath = StateFlowKt.MutableStateFlow(null);
        this.exportPath = FlowKt.asStateFlow(this.mutableExportPath);
        // Steps from -3.0 to 3.0 in thirds, rounded to one decimal place
        IntProgression intRange = new IntRange(-9, 9);
        // Pre-sizes the list to the range's 19 elements.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            double value = ((IntIterator) it).nextInt() / 3.0d;
            // rint(10 * v) / 10 keeps one decimal: 2/3 gives 6.67, then 7, then 0.7, and -8/3
            // gives -2.7; no value in the range lands on an exact half, so rint's half-even rule
            // never applies.
            arrayList.add(Double.valueOf(Math.rint((double) 10 * value) / (double) 10));
        }
        this.zoomLevels = arrayList;
    }

    @Override
    protected final void onCleared() {
        // Stops the in-flight job before the final task launches and drops the reference.
        Job job = this.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        this.currentJob = null;
        // viewModelScope is already cancelled here, so the final coroutine runs in the app's scope.
        BuildersKt.launch(this.connectionManager.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateAwaiter(this));
    }

    public final void runWithPhoto(int i, Function2 function2) {
        // No session means no connected camera, so the request is dropped without feedback.
        StateFlow cameraState = this.connectionManager.getSession();
        CameraDevice cameraDevice = (CameraDevice) cameraState.getValue();
        if (cameraDevice == null) {
            return;
        }
        // i is the string resource id PickerCallback passes for the setting and function2 is the
        // step to run; both go unchanged to LoadStatusUpdater together with the device read above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStatusUpdater(this, i, function2, cameraDevice));
    }

    public final void startDownload() {
        StateFlow cameraState = this.connectionManager.getSession();
        CameraDevice cameraDevice = (CameraDevice) cameraState.getValue();
        if (cameraDevice == null) {
            return;
        }
        MutableStateFlow booleanMutable = this.mutableBusy;
        // Busy is set before launching, so a second call made before the flag is cleared returns
        // here instead of starting another download.
        if (((Boolean) booleanMutable.getValue()).booleanValue()) {
            return;
        }
        booleanMutable.setValue(Boolean.TRUE);
        Object[] objArr = new Object[0];
        // The localized working text becomes the dialog message as the download starts.
        String message = this.strings.getLocalizedString(R.string.working, objArr);
        MutableStateFlow mutableDialogMessage = this.mutableDialogMessage;
        mutableDialogMessage.setValue(message);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStatusMessage(cameraDevice, this));
    }

    /** Tap on the live view: autofocus there (LockRequest). */
    public final void focusAt(float x, float y) {
        // FOCUSING and the tapped point are published before LockRequest launches, so the UI can
        // mark the spot at once; no session check happens here, and LockRequest gets only the view
        // model and the coordinates.
        this.mutableFocusState.setValue(FocusState.FOCUSING);
        this.mutableLastFetchTime.setValue(new kotlin.Pair(x, y));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockRequest(this, x, y));
    }

    public final void setAutoDownload(boolean enabled) {
        this.mutableAutoDownloadEnabled.setValue(Boolean.valueOf(enabled));
        // Persists under the key the constructor reads; apply() writes in the background, after
        // the state flow has already changed.
        this.appSettings.prefs.edit().putBoolean("auto_download", enabled).apply();
    }

    /** The capture button (ActionTask 17, "capture"); capturing is the busy flag. */
    public final void capture() {
        CameraDevice cameraDevice = (CameraDevice) this.connectionManager.getSession().getValue();
        // Starts only when a camera is connected and no capture is already in progress.
        if (cameraDevice != null && !((Boolean) this.mutableAutoDownload.getValue()).booleanValue()) {
            this.mutableAutoDownload.setValue(Boolean.TRUE);
            // The taking-photo status text is published through mutableErrorMessage.
            this.mutableErrorMessage.setValue(this.strings.getLocalizedString(R.string.taking_photo_status));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStatusUpdater(cameraDevice, this));
        }
    }

    /** The diagnostics button (ActionTask 19, "runDiagnostics"). */
    public final void runDiagnostics() {
        CameraDevice cameraDevice = (CameraDevice) this.connectionManager.getSession().getValue();
        // There is no in-progress guard, so each call while connected launches another
        // DiagnosticsLoader.
        if (cameraDevice != null) {
            // Shows the working text through mutableSelectedItem before the loader starts.
            this.mutableSelectedItem.setValue(this.strings.getLocalizedString(R.string.working));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiagnosticsLoader(cameraDevice, this));
        }
    }
}
