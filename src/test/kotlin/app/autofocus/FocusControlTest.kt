package app.autofocus

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.persistence.AfPointStore
import app.data.persistence.FocusPresetStore
import app.data.persistence.LensProfileStore
import app.data.persistence.StatsStore
import app.stats.StatsReporter
import app.steps.Direction
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusControlTest {
    private val rig = StandInRig()
    private val stats = StatsStore(rig.context)
    private val profiles = LensProfileStore(rig.context)
    private val vm = AutofocusViewModel(rig.connector, AfPointStore(rig.context), FocusPresetStore(rig.context), profiles,
        stats, StatsReporter(rig.context, stats), rig.strings)
    private val camera get() = rig.connector.session.value!!

    @After fun tearDown() { vm.viewModelScope.cancel(); rig.close() }

    private fun idle() = rig.await { !vm.runningFlow.value }

    @Test fun measureThrowThenSaveProfileRecordsStatsAndReports() {
        vm.viewModelScope.launch(block = NearbyItemFinder(camera, vm))  // the screen's effect reads the lens range
        rig.await { vm.rangeFlow.value != null }
        ViewModelAction(vm, 4).invoke()
        rig.await { vm.resultShownFlow.value }
        assertEquals(5000, vm.throwStepsFlow.value)
        assertEquals("Lens throw: 5000 steps", vm.statusMessageFlow.value)
        assertEquals(listOf(4940, 4940), listOf(vm.countFlow.value, rig.stand.focusPosition))
        ViewModelAction(vm, 0).invoke()  // result dialog closed
        rig.await { stats.statsState.value.isNotEmpty() }
        assertEquals(5000, stats.statsState.value.single().throwSteps)
        SavePresetAction(vm, mutableStateOf("Z 24-70"), mutableStateOf(true), 1).invoke()
        assertEquals(listOf("Z 24-70" to 5000), profiles.profiles.value.map { it.name to it.throwSteps })
        assertEquals(2.8, profiles.profiles.value.single().apertureMin!!, 0.0)
        ViewModelAction(vm, 5).invoke()
        assertTrue(vm.reportFlow.value!!.endsWith("\n• Z 8 stand-in · f/2.8-16.0 · ? · 5000 steps · MF yes\n"))
    }

    @Test fun nearFarStepsAndSlider() {
        ViewModelAction(vm, 2).invoke(); idle()
        assertEquals(listOf(0, 0), listOf(rig.stand.focusPosition, vm.countFlow.value))
        for (size in listOf(10, 100, 1000)) {
            val step = mutableStateOf(0)
            SetIntValueAction(size, step, 0).invoke()
            vm.stepFocus(Direction.INFINITY, step.value); idle()
            vm.stepFocus(Direction.INFINITY, step.value); idle()
            vm.stepFocus(Direction.NEAR, step.value); idle()
        }
        assertEquals(listOf(1110, 1110), listOf(rig.stand.focusPosition, vm.countFlow.value))
        vm.selectFocusPoint(3200); idle()
        assertEquals(listOf(3200, 3200), listOf(rig.stand.focusPosition, vm.countFlow.value))
        vm.stepFocus(Direction.INFINITY, 10000); idle()
        vm.stepFocus(Direction.INFINITY, 10000); idle()
        assertEquals("Focus limit reached (infinity end)", vm.statusMessageFlow.value)
        ViewModelAction(vm, 3).invoke(); idle()
        assertEquals(5000, rig.stand.focusPosition)
    }

    @Test fun lensProfileMatchedAppliedAndDeleted() {
        profiles.addProfile("Other", 900, 2, 4.0, 22.0, null)
        profiles.addProfile("Z 50", 4200, 2, 2.8, 16.0, null)
        vm.viewModelScope.launch(block = NearbyItemFinder(camera, vm))
        rig.await { vm.lensNameFlow.value != null }
        assertEquals(listOf("Z 50", 4200), listOf(vm.lensNameFlow.value, vm.throwStepsFlow.value))
        assertEquals("Lens profile Z 50 matched (4200 steps)", vm.statusMessageFlow.value)
        val other = profiles.profiles.value.first()
        ProfileOrRemoveAction(vm, other, 0).invoke()
        assertEquals("Lens profile Other applied (900 steps)", vm.statusMessageFlow.value)
        ProfileOrRemoveAction(vm, other, 1).invoke()
        assertEquals(listOf("Z 50"), LensProfileStore(rig.context).profiles.value.map { it.name })
    }

    @Test fun presetsAndAfPointsSavedWithNamesOrDefaults() {
        val presets = vm.focusPresetStore
        ViewModelAction(vm, 2).invoke(); idle()
        vm.stepFocus(Direction.INFINITY, 700); idle()
        SavePresetAction(vm, mutableStateOf("portrait"), mutableStateOf(true), 2).invoke()
        assertEquals("Focus preset portrait saved", vm.statusMessageFlow.value)
        assertEquals(listOf("portrait" to 700), FocusPresetStore(rig.context).presets.value.map { it.name to it.steps })
        // Tap to focus off the centre; the live view then gives that AF point; an empty name saves it as "AF point".
        vm.focusAt(0.3f, 0.25f)
        rig.await { vm.modeFlow.value == FocusState.LOCKED }
        vm.pendingPresetJob = vm.viewModelScope.launch(block = SensorPoller(camera, vm))
        rig.await { vm.focusPointFlow.value != null && vm.liveViewJpegFlow.value != null }
        vm.pendingPresetJob!!.cancel()
        val dialog = mutableStateOf(true)
        SavePresetAction(vm, mutableStateOf(""), dialog, 3).invoke()
        assertEquals(listOf(Triple("AF point", 0.3f.toDouble(), 0.25)), AfPointStore(rig.context).points.value.map { Triple(it.name, it.x, it.y) })
        assertEquals(listOf(false, null), listOf(dialog.value, vm.focusPointFlow.value))
        // No focus point: nothing saved, the dialog still closes.
        SavePresetAction(vm, mutableStateOf("x"), mutableStateOf(true), 3).invoke()
        assertEquals(1, vm.afPointStore.points.value.size)
    }

    @Test fun leavingTheScreenStopsLiveView() {
        runBlocking { camera.startLiveView() }
        val store = ViewModelStore()
        ViewModelProvider(store, viewModelFactory { initializer { vm } })[AutofocusViewModel::class.java]
        store.clear()
        rig.await { !rig.stand.liveView }
    }

    @Test fun diagnosticsPropertyDumpAndTapFocus() {
        vm.runDiagnostics()
        rig.await { vm.diagnosticsFlow.value!!.contains("AF space") }
        vm.dumpDeviceProperties()
        rig.await { vm.diagnosticsFlow.value!!.contains("500F") }
        vm.focusAt(0.5f, 0.5f)
        rig.await { vm.modeFlow.value == FocusState.LOCKED }
    }
}
