package app.autofocus

import androidx.compose.runtime.DisposableEffectScope
import app.data.model.DownloadFormat
import app.steps.ExposureMode
import java.io.File
import android.os.Environment
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import thumbnail.PhotoDownloader

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val rig = StandInRig()
    private val vm = PhotoSearchViewModel(rig.connector, rig.strings, rig.settings, PhotoDownloader(rig.context))

    @After fun tearDown() { vm.viewModelScope.cancel(); rig.close() }

    @Test fun liveViewShowsFrameAndAfPointUntilDisposed() {
        val effect = ScreenActionLambda(vm, 0).invoke(DisposableEffectScope()) as androidx.compose.runtime.DisposableEffectResult
        rig.await { vm.selectedPhoto.value != null && vm.downloadProgress.value != null }
        assertEquals(Pair(0.5f, 0.5f), vm.downloadProgress.value)
        assertEquals(ExposureMode.M, vm.searchQuery.value)
        effect.dispose()
        assertTrue(vm.currentJob == null)
    }

    @Test fun pickersSetTheCameraAndReadOnlyValueSaysSo() {
        PickerCallback(listOf(100, 800), vm, 0).invoke(1)
        rig.await { vm.errorMessage.value == "ISO set" }
        assertEquals(800L, rig.stand.props.getValue(0x500F).current)
        PickerCallback(listOf("1/250"), vm, 1).invoke(0)
        rig.await { vm.errorMessage.value == "Shutter speed set" }
        assertEquals(0x100FAL, rig.stand.props.getValue(0xD100).current)
        ScreenActionLambda(vm, 2).invoke(8)  // -1/3 EV
        rig.await { vm.errorMessage.value == "Exposure compensation set" }
        assertEquals(-333L, rig.stand.props.getValue(0x5010).current)
        ScreenActionLambda(vm, 1).invoke(ExposureMode.S.ordinal)
        rig.await { vm.errorMessage.value == "Exposure mode set" }
        assertEquals(4L, rig.stand.mode)
        // Aperture is the camera's in S: shown as read-only, the camera keeps its value.
        PickerCallback(listOf(8.0), vm, 2).invoke(0)
        rig.await { vm.errorMessage.value.toString().contains("read-only") }
        assertEquals(560L, rig.stand.props.getValue(0x5007).current)
        // A shutter text the parser cannot read is rejected before the camera is asked.
        PickerCallback(listOf("fast"), vm, 1).invoke(0)
        rig.await { vm.errorMessage.value == "Shutter speed rejected: fast" }
    }

    @Test fun captureAutoDownloadsThenDownloadsLatestInEachFormat() {
        vm.setAutoDownload(true)
        vm.capture()
        rig.await { vm.dialogMessage.value == "Saved: DSC_0001.JPG" && vm.busy.value == false }
        assertEquals("Photo taken", vm.errorMessage.value)
        val pictures = rig.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        assertTrue(File(pictures, "DSC_0001.JPG").readBytes().contentEquals(rig.stand.objects.values.first()))
        // A second photo: auto-download and every format take the newest.
        vm.mutableDownloadFormat.value = DownloadFormat.RAW_AND_JPEG
        vm.capture()
        rig.await { vm.dialogMessage.value == "Saved: DSC_0002.JPG" && vm.busy.value == false }
        val saved = DownloadFormat.entries.associateWith { format ->
            vm.mutableDownloadFormat.value = format
            vm.mutableDialogMessage.value = null
            vm.startDownload()
            rig.await { vm.busy.value == false }
            vm.dialogMessage.value
        }
        assertEquals(mapOf(DownloadFormat.EMBEDDED_PREVIEW to "Saved: DSC_0002.JPG", DownloadFormat.JPEG to "Saved: DSC_0002.JPG",
            DownloadFormat.RAW to "Saved: DSC_0002.jpg", DownloadFormat.FULL to "Saved: DSC_0002_thumb.jpg",
            DownloadFormat.RAW_AND_JPEG to "Saved: DSC_0002.JPG"), saved)
        // A busy camera: failure text, no download.
        rig.stand.busy = 1000
        vm.capture()
        rig.await { vm.errorMessage.value.toString().startsWith("Capture failed") && vm.autoDownload.value == false }
    }

    @Test fun emptyCardDiagnosticsAndTapToFocus() {
        vm.startDownload()
        rig.await { vm.dialogMessage.value == "No photo on the camera" && vm.busy.value == false }
        vm.runDiagnostics()
        rig.await { vm.selectedItem.value.toString().contains("AF space") }
        vm.focusAt(0.25f, 0.75f)
        rig.await { vm.focusState.value != FocusState.FOCUSING }
        assertEquals(FocusState.LOCKED, vm.focusState.value)
    }
}
