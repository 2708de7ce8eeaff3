/*
 * Checks a capture template, optionally against what the camera reported, and returns the list of
 * issues it finds. validate first adds template-wide issues with a null step index, then walks the
 * steps with a running index and dispatches on the step type. Leg steps get ISO, shutter,
 * exposure-mode, aperture and exposure-compensation checks reported through IssueCollector
 * instances bound to that index. Repeat, pause, AF-point, focus, speech and label steps add issues
 * directly. When sensorResult is null, every check that compares against camera data is skipped
 * rather than failed.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

import app.steps.AfPointStep;
import app.steps.ApertureRange;
import app.steps.ApertureRequest;
import app.steps.AutoFocus;
import app.steps.CallTemplateStep;
import app.steps.ExposureMode;
import app.steps.FixedIso;
import app.steps.FocusMode;
import app.steps.FocusPresetStep;
import app.steps.FocusStep;
import app.steps.HighestAperture;
import app.steps.IsoSetting;
import app.steps.LabelStep;
import app.steps.Leg;
import app.steps.LowestAperture;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.ShutterSpeed;
import app.steps.SpeechStep;
import app.steps.Step;
import app.steps.Template;

import camera.SensorResult;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TemplateValidator {
    /**
     * Template-wide issues come first, then per-step issues in step order. An unhandled step or
     * aperture type throws NoWhenBranchMatchedException.
     */
    public static ArrayList validate(Template template, SensorResult sensorResult) {
        Intrinsics.checkNotNullParameter(template, "template");
        ArrayList issues = new ArrayList();
        List list = template.steps;
        // An empty template still gets the name check, and the step loop then adds nothing.
        if (list.isEmpty()) {
            issues.add(new ValidationIssue(null, Severity.ERROR, "Template has no steps"));
        }
        // A name made only of whitespace counts as missing, but this is only a warning.
        if (StringsKt.isBlank(template.name)) {
            issues.add(new ValidationIssue(null, Severity.WARNING, "Template has no name"));
        }

        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // Stops the running index from wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Step step = (Step) next;
            if (step instanceof PauseStep) {
                long j = ((PauseStep) step).durationMs;
                // Zero or negative durations are errors. Above 600000 ms (10 minutes) is only a
                // warning, so exactly 600000 passes silently.
                if (j <= 0) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.ERROR, "Pause duration must be positive"));
                } else if (j > 600000) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.WARNING, "Pause longer than 10 minutes may drop the Wi-Fi session"));
                }
            } else if (step instanceof Leg) {
                Leg leg = (Leg) step;
                // Both collectors carry index i, so every issue a Leg produces points at this
                // step.
                IssueCollector reportError = new IssueCollector(issues, i, 0);
                IssueCollector reportWarning = new IssueCollector(issues, i, 1);
                IsoSetting isoSetting = leg.iso;

                FixedIso fixedIso = null;
                // Only a FixedIso is range-checked; any other ISO setting passes.
                if ((isoSetting instanceof FixedIso) ) {
                    fixedIso = (FixedIso) isoSetting;
                }
                if (fixedIso != null) {
                    int i3 = fixedIso.value;
                    if (i3 <= 0) {
                        reportError.invoke("ISO must be positive");
                    } else if (sensorResult != null) {
                        List list2 = sensorResult.supportedIsos;
                        // An empty reported list means nothing to compare against, so no warning.
                        // For example, ISO 12800 against [100, 200, 400] warns and reports the
                        // range 100-400.
                        if (!list2.isEmpty() && !list2.contains(Integer.valueOf(i3))) {
                            reportWarning.invoke("ISO " + i3 + " may not be supported by this camera (reported: " + CollectionsKt.minOrNull((Iterable<Integer>) list2) + "-" + CollectionsKt.maxOrNull((Iterable<Integer>) list2) + ")");
                        }
                    }
                }
                FocusMode focusMode = leg.shutter;
                ShutterSpeed shutterSpeed = null;
                if ((focusMode instanceof ShutterSpeed) ) {
                    shutterSpeed = (ShutterSpeed) focusMode;
                }
                ExposureMode exposureMode = leg.exposureMode;
                if (shutterSpeed != null) {
                    // The decimal is read as seconds, matching the "s" suffix below. Anything
                    // above 30.0 takes the long-exposure path, and 30.0 itself takes the
                    // listed-speed path.
                    double decimal = shutterSpeed.toDecimal();
                    if (decimal > 30.0d) {
                        // The step's own exposure mode wins, then the camera's current mode; with
                        // neither, the mode is null.
                        ExposureMode exposureMode2 = exposureMode == null ? sensorResult != null ? sensorResult.currentMode : null : exposureMode;
                        Number decimal2 = shutterSpeed != null ? shutterSpeed.toDecimal() : null;
                        String str;
                        // The whole-second label truncates, e.g. a decimal of 45.7 becomes "45s".
                        if (decimal2 == null || (str = ((int) decimal2.doubleValue()) + "s") == null) {
                            str = "long";
                        }
                        // Manual mode passes. An unknown mode only warns. A camera that cannot set
                        // its mode remotely gets a turn-the-dial error, and otherwise the error
                        // names the mode in effect.
                        if (exposureMode2 != ExposureMode.M) {
                            if (exposureMode2 == null) {
                                reportWarning.invoke(str.concat(" exposure runs as Bulb, which needs Manual (M) mode. Set the camera to M before running."));
                            } else if (sensorResult != null && !sensorResult.canSetMode) {
                                reportError.invoke(str.concat(" exposure needs Bulb (Manual mode). This camera's mode is set by the physical dial - turn it to M before running."));
                            } else {
                                reportError.invoke(str + " exposure needs Bulb (Manual mode), but the camera/step is in " + exposureMode2 + ". Add a Manual exposure-mode setting to this step, or set the camera to M.");
                            }
                        }
                    } else if (sensorResult != null) {
                        List list3 = sensorResult.shutterSpeeds;
                        if (!list3.isEmpty()) {
                            // within 1% of a reported speed counts as listed
                            boolean listed = false;
                            Iterator it2 = list3.iterator();
                            while (it2.hasNext()) {
                                ShutterSpeed shutterSpeed2 = (ShutterSpeed) it2.next();
                                // The difference is relative to the requested speed. A reported
                                // 0.004 against a requested 0.00402 gives 0.00002 / 0.00402 ≈
                                // 0.005, which is under 0.01, so the speed counts as listed.
                                if (Math.abs(shutterSpeed2.toDecimal() - shutterSpeed.toDecimal()) / shutterSpeed.toDecimal() < 0.01d) {
                                    listed = true;
                                    break;
                                }
                            }
                            if (!listed) {
                                reportWarning.invoke("Shutter speed " + shutterSpeed.format() + " may not be in this camera's reported list");
                            }
                        }
                    }
                }
                if (Intrinsics.areEqual(focusMode, AutoFocus.INSTANCE)) {
                    ExposureMode exposureMode3 = exposureMode == null ? sensorResult != null ? sensorResult.currentMode : null : exposureMode;
                    // The mode resolves as for long exposures, then maps through
                    // ExposureModeSwitch.MAPPING. Ordinals 3 and 1 map to 1 and 2 and raise an
                    // error, any other known mode maps to 0 and passes, and an unknown mode (-1)
                    // only warns.
                    int mapped = exposureMode3 == null ? -1 : ExposureModeSwitch.MAPPING[exposureMode3.ordinal()];
                    if (mapped != -1) {
                        if (mapped == 1 || mapped == 2) {
                            reportError.invoke("\"Shutter: Auto\" needs exposure mode A or P, but this step uses " + exposureMode3 + ". Either pick a specific shutter speed, or set the mode to A.");
                        }
                    } else {
                        reportWarning.invoke("\"Shutter: Auto\" only works when the camera is in mode A or P.");
                    }
                }
                ApertureRequest apertureRequest = leg.aperture;
                if (apertureRequest instanceof ApertureRange) {
                    double d = ((ApertureRange) apertureRequest).value;
                    // Only ApertureRange carries a number to check. LowestAperture,
                    // HighestAperture and a null aperture pass, and any other type throws.
                    if (d <= 0.0d) {
                        reportError.invoke("Aperture f-number must be positive");
                    } else if (sensorResult != null) {
                        List list5 = sensorResult.apertures;
                        if (!list5.isEmpty()) {
                            // within 0.05 of a reported f-number counts as available
                            boolean z = false;
                            Iterator it3 = list5.iterator();
                            while (it3.hasNext()) {
                                // Absolute tolerance: a requested f/5.62 matches a reported 5.6
                                // (difference 0.02), while f/5.7 does not (difference 0.1).
                                if (Math.abs(((Number) it3.next()).doubleValue() - d) < 0.05d) {
                                    z = true;
                                    break;
                                }
                            }
                            if (!z) {
                                reportWarning.invoke("Aperture f/" + d + " may not be available with the current lens (reported f/" + CollectionsKt.minOrNull((Iterable<Double>) list5) + "-f/" + CollectionsKt.maxOrNull((Iterable<Double>) list5) + ")");
                            }
                        }
                    }
                } else if (!Intrinsics.areEqual(apertureRequest, LowestAperture.INSTANCE) && !Intrinsics.areEqual(apertureRequest, HighestAperture.INSTANCE) && apertureRequest != null) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                Number number = leg.exposureComp;
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    // Both limits are inclusive, so -5.0 and 5.0 pass and 5.1 is an error.
                    if (doubleValue < -5.0d || doubleValue > 5.0d) {
                        reportError.invoke("Exposure compensation " + doubleValue + " EV is outside the ±5 EV range");
                    }
                }
                // Only cameras that cannot change mode remotely reach these checks. A requested
                // mode equal to the dial position warns, and any other mode is an error.
                if (exposureMode != null && sensorResult != null && !sensorResult.canSetMode) {
                    if (sensorResult.currentMode == exposureMode) {
                        reportWarning.invoke("Camera mode dial is already at " + exposureMode + "; step will verify but cannot change it");
                    } else {
                        reportError.invoke("This camera's exposure mode is set with the physical dial and cannot be changed remotely - turn the dial to " + exposureMode + " before running");
                    }
                }
            } else if (step instanceof RetryStep) {
                RetryStep retryStep = (RetryStep) step;
                // Zero is allowed and reported below as an infinite repeat; only negative counts
                // are errors.
                if (retryStep.count < 0) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.ERROR, "Repeat count must be ≥ 0"));
                }
                // A repeat at index 0 has no earlier step to repeat.
                if (i == 0) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.ERROR, "Repeat step must come after at least one other step"));
                }
                String str4 = retryStep.label;
                if (str4 != null) {
                    // The label is searched only in CollectionsKt.take(list, i). A label that is not found is
                    // just a warning.
                    List list7 = CollectionsKt.take(list, i);
                    boolean z3 = false;
                    if (!list7.isEmpty()) {
                        Iterator it4 = list7.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            Object next2 = it4.next();
                            // Only LabelSteps before the repeat count, so a matching label at or
                            // after the repeat's position is not found.
                            if ((next2 instanceof LabelStep) && Intrinsics.areEqual(((LabelStep) next2).name, str4)) {
                                z3 = true;
                                break;
                            }
                        }
                    }
                    if (!z3) {
                        issues.add(new ValidationIssue(Integer.valueOf(i), Severity.WARNING, "Repeat targets label \"" + str4 + "\", which isn't above it - it will repeat from the start"));
                    }
                }
                int i3 = retryStep.count;
                // Any repeat not at index CollectionsKt.getLastIndex(list) warns. With count 0 the message also says
                // the later steps never run.
                if (i != CollectionsKt.getLastIndex(list)) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.WARNING, "Steps after a repeat only run once its repetitions are finished".concat(i3 == 0 ? " - with infinite repeats they never run" : "")));
                }
                if (i3 == 0) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.WARNING, "Infinite repeat: the run continues until you press Stop"));
                }
            } else if (step instanceof AfPointStep) {
                AfPointStep afPointStep = (AfPointStep) step;
                double d2 = afPointStep.x;
                // Both coordinates must lie in the closed range 0..1, e.g. (1.0, 0.5) passes and
                // (1.01, 0.5) is an error. A NaN coordinate fails the comparison and is also an
                // error.
                boolean z4 = 0.0d <= d2 && d2 <= 1.0d;
                double d3 = afPointStep.y;
                boolean z5 = 0.0d <= d3 && d3 <= 1.0d;
                if (!z4 || !z5) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.ERROR, "AF point is off-frame"));
                }
            } else if (step instanceof FocusStep) {
                // Zero is an error here, while a focus preset accepts zero steps.
                if (((FocusStep) step).steps <= 0) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.ERROR, "Focus steps must be positive"));
                }
            } else if (step instanceof FocusPresetStep) {
                if (((FocusPresetStep) step).steps < 0) {
                    issues.add(new ValidationIssue(Integer.valueOf(i), Severity.ERROR, "Focus preset steps must be ≥ 0"));
                }
            } else if (!(step instanceof CallTemplateStep)) {
                if (step instanceof SpeechStep) {
                    if (StringsKt.isBlank(((SpeechStep) step).text)) {
                        issues.add(new ValidationIssue(Integer.valueOf(i), Severity.WARNING, "Speech step has no text"));
                    }
                } else if (step instanceof LabelStep) {
                    if (StringsKt.isBlank(((LabelStep) step).name)) {
                        issues.add(new ValidationIssue(Integer.valueOf(i), Severity.WARNING, "Label has no name"));
                    }
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            i = i2;
        }
        return issues;
    }
}
