package app.routing

import android.media.AudioTrack
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.bytes.PtpIpCamera
import app.bytes.PtpIpSession
import app.data.persistence.AppSettingsStore
import app.log.StringResources
import app.outcome.AbortOutcome
import app.outcome.ErrorOutcome
import app.outcome.StepMessage
import app.outcome.StepPath
import app.outcome.StepTimedOut
import app.prefs.Announcer
import app.prefs.BeepPlayer
import app.prefs.SpeechManager
import app.steps.AfPointStep
import app.steps.ApertureRange
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.FixedIso
import app.steps.FocusPresetStep
import app.steps.FocusStep
import app.steps.LabelStep
import app.steps.Leg
import app.steps.PauseStep
import app.steps.RetryStep
import app.steps.ShutterSpeed
import app.steps.SpeechStep
import app.steps.Step
import app.steps.Template
import camera.PtpIpCameraServer
import camera.StandInCamera
import java.io.File
import java.time.Duration
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.deesy.nikonautomator.R
import com.deesy.nikonautomator.service.TemplateRunService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowTextToSpeech

/** Counts the beeps BeepPlayer starts (the tone data itself goes to a native call that does nothing here). */
@Implements(AudioTrack::class)
class CountingAudioTrack : ShadowAudioTrack() {
    @Implementation override fun play() { plays++; super.play() }
    companion object { var plays = 0 }
}

/** Runs templates through RouteRunner (as TemplateRunViewModel and the service join it) on the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountingAudioTrack::class])
class RunEngineTest {
    val app = RuntimeEnvironment.getApplication()
    val stand = StandInCamera()
    private val host = PtpIpCameraServer.freeLoopbackHost()
    private val server = PtpIpCameraServer(stand, host)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val camera = PtpIpCamera(PtpIpSession(SocketFactory.getDefault(), host, "nikon-z-automthr".toByteArray()), scope) { false }
    val settings = AppSettingsStore(app)
    val speech = SpeechManager(app)
    val announcer = Announcer(app, settings, speech)
    val strings = StringResources(app)
    val runner = RouteRunner(ItemLoader(strings), BeepPlayer(), strings, announcer)
    private val engines = HashSet<TextToSpeech>()

    init { CountingAudioTrack.plays = 0; runBlocking { camera.connect(3000) } }

    @After fun tearDown() { runBlocking { camera.disconnect() }; scope.cancel(); server.close() }

    fun template(vararg steps: Step) = Template("t1", "All steps", steps.toList(), 0, 0, "")

    /** Starts the run as TemplateRunViewModel does and lets the main looper (TTS engines, players) work until it ends. */
    fun run(t: Template, until: (SelectionState) -> Boolean = { false }): SelectionState {
        runner.stateFlow.value = RunIdle
        val job = scope.launch { runner.runSteps(t, camera) }
        runner.job = job
        while (!job.isCompleted && !until(runner.state.value)) idle()
        return runner.state.value
    }

    /** The TTS engines report ready (and finish what they synthesize), and the main looper runs on. */
    fun idle() {
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { if (engines.add(it)) shadowOf(it).run { simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); onInitListener.onInit(TextToSpeech.SUCCESS) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }

    @Test fun runsEveryStepKindOnTheCamera() {
        settings.prefs.edit().putBoolean("spoken_counts", true).commit()
        announcer.tts.value
        idle()
        val leg = Leg(FixedIso(400), ShutterSpeed(1, 500), ApertureRange(8.0), ExposureMode.M, 0.667, 2, true, true)
        val t = template(LabelStep("top"), leg, PauseStep(50, true), SpeechStep("hello"), AfPointStep("centre", 0.5, 0.5),
            FocusStep(Direction.NEAR, 100), FocusPresetStep("far", Direction.INFINITY, 300), RetryStep(2, null, "top", false))
        runner.volume = 2
        val end = run(t) as RunFinished
        // Two passes of two shots, with the leg's settings on the camera.
        assertEquals(4, stand.objects.size)
        assertEquals(listOf(1L, 400L, 0x101F4L, 800L, 667L), listOf(0x500E, 0x500F, 0xD100, 0x5007, 0x5010).map { stand.props.getValue(it).current })
        assertTrue(0x9205 in stand.received)
        assertEquals(4700, stand.focusPosition)
        for ((i, line) in listOf(1 to "Photo 2 of 2 taken", 2 to "Paused 50 ms", 4 to "AF point centre set", 5 to "Focused 100 steps toward near",
                6 to "Focus preset far set: 300 steps from the infinity end", 7 to "Repeating, pass 2 of 2"))
            assertTrue(line, end.items.any { it.stepIndex == i && it.message.startsWith(line) })
        // Beeps: start and end of the leg, end of the pause, each pass; progress and the end spoken.
        assertEquals(6, CountingAudioTrack.plays)
        assertEquals(listOf("Pass 2 of 2", "Run complete"), shadowOf(announcer.tts.value as TextToSpeech).spokenTextList.takeLast(2))
        // The speech step was synthesized to a cached file and played from it.
        val cached = File(app.filesDir, "speech").listFiles()!!.single()
        assertTrue(cached.readText().startsWith("hello"))
        assertTrue(engines.filter { it !== announcer.tts.value }.all { shadowOf(it).spokenTextList.isEmpty() })
    }

    @Test fun russianStatusLanguageSpeaksProgressInRussianWhileTheAppStaysEnglish() {
        settings.prefs.edit().putBoolean("spoken_counts", true).putString("status_language", "ru").commit()
        announcer.tts.value
        idle()
        runner.volume = 2
        val end = run(template(LabelStep("top"), PauseStep(10, false), RetryStep(2, null, "top", false))) as RunFinished
        assertEquals(listOf("Проход 2 из 2", "Выполнение завершено"), shadowOf(announcer.tts.value as TextToSpeech).spokenTextList.takeLast(2))
        assertTrue(end.items.any { it.message == "Повтор, проход 2 из 2" })
        assertEquals("Pass 2 of 2", app.getString(R.string.run_progress_pass_of, 2, 2))
    }

    @Test fun speechStepAudioIsCachedReusedAndPruned() {
        run(template(SpeechStep("hello")))
        val cached = File(app.filesDir, "speech").listFiles()!!.single()
        cached.writeText("cached")
        assertTrue(run(template(SpeechStep("hello"))) is RunFinished)
        assertEquals("cached", cached.readText())
        assertEquals(1, File(app.filesDir, "speech").listFiles()!!.size)
        runBlocking { speech.cleanCache(listOf("hello")) }
        assertTrue(cached.exists())
        runBlocking { speech.cleanCache(listOf("other")) }
        assertTrue(!cached.exists())
    }

    @Test fun refusedBusyAndDisconnectedStepsEndTheRunWithTheirOutcome() {
        // Aperture is read-only in S: the camera asks for A or M.
        val refused = run(template(Leg(null, null, ApertureRange(8.0), ExposureMode.S, null, 1, false, false))) as RunFailed
        assertEquals(listOf("A", "M"), (refused.outcome as StepPath).names)
        assertEquals(ExposureMode.S, (refused.outcome as StepPath).mode)
        assertTrue(refused.items.last().isFailure)
        stand.busy = 1000
        val busy = run(template(PauseStep(10, false), Leg(null, null, null, null, null, 1, false, false))) as RunFailed
        assertEquals(1, busy.index)
        assertEquals("Camera stayed busy at shutter trigger", (busy.outcome as StepMessage).message)
        val first = run(template(RetryStep(2, null, null, false))) as RunFailed
        assertEquals("A repeat cannot be the first step", (first.outcome as ErrorOutcome).message)
        // A capture the camera never reports times out (after the engine's 30 s base timeout).
        stand.busy = 0
        stand.silentCapture = true
        val timedOut = run(template(Leg(null, null, null, null, null, 1, false, false)))
        assertTrue(timedOut.toString(), (timedOut as RunFailed).outcome is StepTimedOut)
        runBlocking { camera.disconnect() }
        assertTrue((run(template(PauseStep(10, false))) as RunFailed).outcome is AbortOutcome)
        // No beeps or spoken progress when the steps and settings ask for none.
        assertEquals(0, CountingAudioTrack.plays)
        assertTrue(engines.isEmpty())
    }

    @Test fun stopCancelsARunningRun() {
        run(template(PauseStep(50, false), PauseStep(60_000, false))) { (it as? SelectedItemState)?.index == 1 }
        runner.job!!.cancel()
        while (!runner.job!!.isCompleted) idle()
        val cancelled = runner.state.value as RunCancelled
        assertEquals(1, cancelled.index)
        assertEquals("Cancelled", cancelled.items.last().message)
    }

    @Test fun serviceRunsInTheForegroundAndStopsWhenTheRunEnds() {
        TemplateRunService.inject = { it.runner = runner }
        val service = shadowOf(Robolectric.buildService(TemplateRunService::class.java).create().startCommand(0, 1).get())
        idle()
        assertTrue(service.lastForegroundNotification != null && !service.isStoppedBySelf)
        run(template(PauseStep(10, false)))
        idle()
        assertTrue(service.isStoppedBySelf)
    }
}
