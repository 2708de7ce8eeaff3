package validation

import app.steps.AfPointStep
import app.steps.ApertureRange
import app.steps.AutoFocus
import app.steps.CallTemplateStep
import app.steps.ExposureMode
import app.steps.FixedIso
import app.steps.LabelStep
import app.steps.Leg
import app.steps.PauseStep
import app.steps.RetryStep
import app.steps.ShutterSpeed
import app.steps.SpeechStep
import app.steps.Step
import app.steps.Template
import camera.SensorResult
import org.junit.Assert.assertEquals
import org.junit.Test

class TemplateValidatorTest {
    private fun leg(iso: Int? = null, shutter: Any? = null, f: Double? = null, mode: ExposureMode? = null, ev: Double? = null) =
        Leg(iso?.let { FixedIso(it) }, shutter as app.steps.FocusMode?, f?.let { ApertureRange(it) }, mode, ev, 1, false, false)

    private fun issues(steps: List<Step>, sensor: SensorResult? = null, name: String = "T") =
        TemplateValidator.validate(Template("id", name, steps, 0, 0, ""), sensor)
            .map { (it as ValidationIssue).let { i -> "${i.stepIndex} ${i.severity} ${i.message}" } }

    @Test fun emptyTemplateWithoutNameAndAGoodTemplate() {
        assertEquals(listOf("null ERROR Template has no steps", "null WARNING Template has no name"), issues(emptyList(), name = " "))
        assertEquals(emptyList<String>(), issues(listOf(leg(400, ShutterSpeed(1, 250), 5.6, ExposureMode.M, 1.0), CallTemplateStep("x", "y"))))
    }

    @Test fun eachRuleGivesItsIssue() {
        val steps = listOf(
            RetryStep(-1, null, null, false),
            PauseStep(0, false), PauseStep(600_001, false),
            leg(iso = 0), leg(shutter = ShutterSpeed(60, 1)), leg(shutter = ShutterSpeed(45, 1), mode = ExposureMode.A),
            leg(shutter = AutoFocus, mode = ExposureMode.S), leg(shutter = AutoFocus), leg(f = 0.0), leg(ev = -5.5),
            AfPointStep("p", 1.01, 0.5), SpeechStep(" "), LabelStep(""),
            RetryStep(2, null, "nowhere", false), RetryStep(0, null, null, false),
        )
        assertEquals(
            listOf(
                "0 ERROR Repeat count must be ≥ 0",
                "0 ERROR Repeat step must come after at least one other step",
                "0 WARNING Steps after a repeat only run once its repetitions are finished",
                "1 ERROR Pause duration must be positive",
                "2 WARNING Pause longer than 10 minutes may drop the Wi-Fi session",
                "3 ERROR ISO must be positive",
                "4 WARNING 60s exposure runs as Bulb, which needs Manual (M) mode. Set the camera to M before running.",
                "5 ERROR 45s exposure needs Bulb (Manual mode), but the camera/step is in A. Add a Manual exposure-mode setting to this step, or set the camera to M.",
                "6 ERROR \"Shutter: Auto\" needs exposure mode A or P, but this step uses S. Either pick a specific shutter speed, or set the mode to A.",
                "7 WARNING \"Shutter: Auto\" only works when the camera is in mode A or P.",
                "8 ERROR Aperture f-number must be positive",
                "9 ERROR Exposure compensation -5.5 EV is outside the ±5 EV range",
                "10 ERROR AF point is off-frame",
                "11 WARNING Speech step has no text",
                "12 WARNING Label has no name",
                "13 WARNING Repeat targets label \"nowhere\", which isn't above it - it will repeat from the start",
                "13 WARNING Steps after a repeat only run once its repetitions are finished",
                "14 WARNING Infinite repeat: the run continues until you press Stop",
            ),
            issues(steps),
        )
    }

    @Test fun cameraChecksWithASensorResult() {
        val dial = SensorResult(listOf(100, 200), listOf(ShutterSpeed(1, 250)), listOf(4.0, 5.6), ExposureMode.A, false)
        assertEquals(
            listOf(
                "0 WARNING ISO 300 may not be supported by this camera (reported: 100-200)",
                "0 WARNING Shutter speed 1/100 may not be in this camera's reported list",
                "0 WARNING Aperture f/8.0 may not be available with the current lens (reported f/4.0-f/5.6)",
                "0 WARNING Camera mode dial is already at A; step will verify but cannot change it",
                "1 ERROR 40s exposure needs Bulb (Manual mode). This camera's mode is set by the physical dial - turn it to M before running.",
                "2 ERROR This camera's exposure mode is set with the physical dial and cannot be changed remotely - turn the dial to M before running",
            ),
            issues(listOf(leg(300, ShutterSpeed(1, 100), 8.0, ExposureMode.A), leg(shutter = ShutterSpeed(40, 1)), leg(mode = ExposureMode.M)), dial),
        )
    }
}
