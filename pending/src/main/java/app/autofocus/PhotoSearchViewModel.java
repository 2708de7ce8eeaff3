package app.autofocus;

import android.content.SharedPreferences;
import app.camera.CameraConnector;
import app.coroutine.BuildersKt;
import app.coroutine.CancellableJob;
import app.coroutine.JobHandle;
import app.data.persistence.AppSettingsStore;
import app.log.StringResources;
import collections.CollectionSizes;
import collections.IntIterator;
import duration.DurationUnits;
import flow.CameraStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowKt;
import functions.Function2;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import lang.ResultFailure;
import lang.ResultKt;
import model.CameraDevice;
import model.DownloadFormat;
import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import thumbnail.PhotoDownloader;
import time.TimeUnit2;

/**
 * Screen state for photo search. Each value is a mutable flow paired with a read-only wrapper.
 * Writes go through the mutable flow; the read-only one is exposed.
 */
public final class PhotoSearchViewModel extends androidx.lifecycle.X_2 {
    /**
     * Sixty seconds, built from whole seconds.
     */
    public static final long TIMEOUT = DurationUnits.durationOfInt(60, TimeUnit2.SECONDS);
    public final CameraConnector connectionManager;
    public final StringResources strings;
    public final AppSettingsStore appSettings;
    public final PhotoDownloader photoDownloader;
    public final CameraStateFlow mutableSelectedPhoto;
    public final ReadOnlyStateFlow selectedPhoto;
    public final CameraStateFlow mutableErrorMessage;
    public final ReadOnlyStateFlow errorMessage;
    public final CameraStateFlow mutableStatusText;
    public final ReadOnlyStateFlow statusText;
    public final CameraStateFlow mutableLastFetchTime;
    public final ReadOnlyStateFlow lastFetchTime;
    public final CameraStateFlow mutableDownloadProgress;
    public final ReadOnlyStateFlow downloadProgress;
    public final CameraStateFlow mutableFocusState;
    public final ReadOnlyStateFlow focusState;
    public final CameraStateFlow mutableAutoDownload;
    public final ReadOnlyStateFlow autoDownload;
    public final CameraStateFlow mutableAutoDownloadEnabled;
    public final ReadOnlyStateFlow autoDownloadEnabled;
    public final CameraStateFlow mutableDownloadFormat;
    public final ReadOnlyStateFlow downloadFormat;
    public final CameraStateFlow mutableDialogMessage;
    public final ReadOnlyStateFlow dialogMessage;
    public final CameraStateFlow mutableBusy;
    public final ReadOnlyStateFlow busy;
    public final CameraStateFlow mutableSelectedItem;
    public final ReadOnlyStateFlow selectedItem;
    public final CameraStateFlow mutableSearchQuery;
    public final ReadOnlyStateFlow searchQuery;
    public final CameraStateFlow mutablePreviewUrl;
    public final ReadOnlyStateFlow previewUrl;
    public final CameraStateFlow mutablePhotoInfo;
    public final ReadOnlyStateFlow photoInfo;
    public final CameraStateFlow mutableShareUrl;
    public final ReadOnlyStateFlow shareUrl;
    public final CameraStateFlow mutableExportPath;
    public final ReadOnlyStateFlow exportPath;
    public final ArrayList zoomLevels;
    /**
     * Job that d() cancels and clears. It is null when nothing is held.
     */
    public JobHandle currentJob;

    public PhotoSearchViewModel(CameraConnector connectionManager, StringResources strings, AppSettingsStore appSettings, PhotoDownloader photoDownloader) {
        Intrinsics.checkParam(connectionManager, "connectionManager");
        Intrinsics.checkParam(strings, "strings");
        Intrinsics.checkParam(appSettings, "appSettings");
        Intrinsics.checkParam(photoDownloader, "photoDownloader");
        super();
        this.connectionManager = connectionManager;
        this.strings = strings;
        this.appSettings = appSettings;
        this.photoDownloader = photoDownloader;
        // Most flows start as null, meaning no value yet. Focus starts at NONE and the busy and
        // auto-download flags start false.
        this.mutableSelectedPhoto = StateFlowKt.stateOf(null);
        this.selectedPhoto = new ReadOnlyStateFlow(this.mutableSelectedPhoto);
        this.mutableErrorMessage = StateFlowKt.stateOf(null);
        this.errorMessage = new ReadOnlyStateFlow(this.mutableErrorMessage);
        this.mutableStatusText = StateFlowKt.stateOf(null);
        this.statusText = new ReadOnlyStateFlow(this.mutableStatusText);
        this.mutableLastFetchTime = StateFlowKt.stateOf(null);
        this.lastFetchTime = new ReadOnlyStateFlow(this.mutableLastFetchTime);
        this.mutableDownloadProgress = StateFlowKt.stateOf(null);
        this.downloadProgress = new ReadOnlyStateFlow(this.mutableDownloadProgress);
        this.mutableFocusState = StateFlowKt.stateOf(FocusState.NONE);
        this.focusState = new ReadOnlyStateFlow(this.mutableFocusState);
        this.mutableAutoDownload = StateFlowKt.stateOf(Boolean.FALSE);
        this.autoDownload = new ReadOnlyStateFlow(this.mutableAutoDownload);
        // Persisted preference. It defaults to false when nothing was ever stored.
        this.mutableAutoDownloadEnabled = StateFlowKt.stateOf(Boolean.valueOf(appSettings.prefs.getBoolean("auto_download", false)));
        this.autoDownloadEnabled = new ReadOnlyStateFlow(this.mutableAutoDownloadEnabled);
        // Reads the stored format name, using EMBEDDED_PREVIEW when the key is missing or stored
        // as null.
        Object obj;
        try {
            SharedPreferences sharedPreferences = appSettings.prefs;
            String string = sharedPreferences.getString("download_format", "EMBEDDED_PREVIEW");
            if (string == null) {
                string = "EMBEDDED_PREVIEW";
            }
            obj = DownloadFormat.valueOf(string);
        }
        catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // valueOf throws for a name that is not a DownloadFormat constant. Any such failure falls
        // back to EMBEDDED_PREVIEW instead of stopping construction.
        if (obj instanceof ResultFailure) {
            obj = DownloadFormat.EMBEDDED_PREVIEW;
        }
        this.mutableDownloadFormat = StateFlowKt.stateOf(obj);
        this.downloadFormat = new ReadOnlyStateFlow(this.mutableDownloadFormat);
        this.mutableDialogMessage = StateFlowKt.stateOf(null);
        this.dialogMessage = new ReadOnlyStateFlow(this.mutableDialogMessage);
        this.mutableBusy = StateFlowKt.stateOf(Boolean.FALSE);
        this.busy = new ReadOnlyStateFlow(this.mutableBusy);
        this.mutableSelectedItem = StateFlowKt.stateOf(null);
        this.selectedItem = new ReadOnlyStateFlow(this.mutableSelectedItem);
        this.mutableSearchQuery = StateFlowKt.stateOf(null);
        this.searchQuery = new ReadOnlyStateFlow(this.mutableSearchQuery);
        this.mutablePreviewUrl = StateFlowKt.stateOf(null);
        this.previewUrl = new ReadOnlyStateFlow(this.mutablePreviewUrl);
        this.mutablePhotoInfo = StateFlowKt.stateOf(null);
        this.photoInfo = new ReadOnlyStateFlow(this.mutablePhotoInfo);
        this.mutableShareUrl = StateFlowKt.stateOf(null);
        this.shareUrl = new ReadOnlyStateFlow(this.mutableShareUrl);
        this.mutableExportPath = StateFlowKt.stateOf(null);
        this.exportPath = new ReadOnlyStateFlow(this.mutableExportPath);
        // Steps from -3.0 to 3.0 in thirds, rounded to one decimal place
        IntProgression intRange = new IntRange(-9, 9, 1);
        // The range size is only a capacity hint; the list ends up with 19 entries.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (((IntProgressionIterator) it).hasNext) {
            // For example, -8 / 3 = -2.666..., times 10 is -26.66..., rint gives -27.0, and
            // divided by 10 that is -2.7. The value 0 gives 0.0.
            double value = ((IntIterator) it).nextInt() / 3.0d;
            arrayList.add(Double.valueOf(Math.rint((double) 10 * value) / (double) 10));
        }
        this.zoomLevels = arrayList;
    }

    @Override
    public final void d() {
        // Cancels any running job and drops the reference before the final coroutine is launched,
        // so the old job cannot outlive the call.
        CancellableJob job = this.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        this.currentJob = null;
        BuildersKt.launch$default(androidx.lifecycle.S_2.i(this), null, null, new StateAwaiter(this, null), 3);
    }

    /**
     * Does nothing when no camera device is connected. The device is read once here and handed to
     * the coroutine, so later session changes don't affect this run. The int and the task are
     * passed through unchanged.
     */
    public final void runWithPhoto(int i, Function2 function2) {
        CameraStateFlow cameraState = (CameraStateFlow) this.connectionManager.sessionState.stateFlow;
        CameraDevice cameraDevice = (CameraDevice) cameraState.getValue();
        if (cameraDevice == null) {
            return;
        }
        BuildersKt.launch$default(androidx.lifecycle.S_2.i(this), null, null, new LoadStatusUpdater(this, i, function2, cameraDevice, null), 3);
    }

    /**
     * Starts a download only when a device is connected and no other download holds the busy flag.
     */
    public final void startDownload() {
        CameraStateFlow cameraState = (CameraStateFlow) this.connectionManager.sessionState.stateFlow;
        CameraDevice cameraDevice = (CameraDevice) cameraState.getValue();
        if (cameraDevice == null) {
            return;
        }
        CameraStateFlow booleanMutable = this.mutableBusy;
        if (((Boolean) booleanMutable.getValue()).booleanValue()) {
            return;
        }
        // Busy is set before the coroutine launches, so a second call made meanwhile returns at
        // the busy check.
        booleanMutable.updateState(null, Boolean.TRUE);
        Object[] objArr = new Object[0];
        // The dialog text is set before launching, so the message is visible while the work runs.
        String message = this.strings.getLocalizedString(2131689932, objArr);
        CameraStateFlow mutableDialogMessage = this.mutableDialogMessage;
        mutableDialogMessage.updateState(null, message);
        BuildersKt.launch$default(androidx.lifecycle.S_2.i(this), null, null, new ObserveStatusMessage(null, cameraDevice, this), 3);
    }
}
