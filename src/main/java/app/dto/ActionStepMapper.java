package app.dto;

import java.util.ArrayList;
import app.steps.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionStepMapper {

    public final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setClassDiscriminator("type"); builder.setIgnoreUnknownKeys(true); builder.setPrettyPrint(true); builder.setEncodeDefaults(false); return kotlin.Unit.INSTANCE; });

    /**
     * The steps are converted in list order. The first step that fails conversion aborts the whole
     * call, and no partial list is returned.
     */
    public ArrayList parseSteps(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Iterable<StepDto> dtos =
                (Iterable<StepDto>) json.decodeFromString(
                        kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(StepDto.Companion.serializer()), text);
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dtos, 10));
        for (StepDto dto : dtos) {
            list.add(toDomain(dto));
        }
        return list;
    }

    /**
     * This method declares no checked exception, yet it throws DtoConversionException. The catch
     * hands every throwable to rethrow, which throws it unchanged. Callers must catch it without
     * help from the compiler.
     */
    public static Step toDomain(StepDto step) {
        try {
            if (step instanceof PauseStepDto) {
                PauseStepDto pause = (PauseStepDto) step;
                // Zero is rejected as well as negative durations.
                if (pause.duration <= 0) {
                    throw new DtoConversionException(
                            "Pause duration must be positive (was " + pause.duration + ")", null);
                }
                return new PauseStep(pause.duration, pause.soundOnComplete);
            }
            if (step instanceof ShootingStepDto) {
                ShootingStepDto shooting = (ShootingStepDto) step;
                IsoDto iso = shooting.iso;
                IsoSetting isoSetting;
                // A null setting stays null in the Leg. The shutter, aperture, exposure mode and
                // exposure compensation below follow the same rule.
                if (iso == null) {
                    isoSetting = null;
                } else if (iso.equals(IsoAutoDto.INSTANCE)) {
                    isoSetting = AutoIso.INSTANCE;
                } else if (iso instanceof IsoValueDto) {
                    isoSetting = new FixedIso(((IsoValueDto) iso).iso);
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                ShutterDto shutter = shooting.shutter;
                FocusMode shutterSetting;
                if (shutter == null) {
                    shutterSetting = null;
                } else if (shutter.equals(ShutterAutoDto.INSTANCE)) {
                    shutterSetting = AutoFocus.INSTANCE;
                } else if (shutter instanceof ShutterValueDto) {
                    String shutterText = ((ShutterValueDto) shutter).text;
                    // A null result means the text was not accepted. The text is quoted in the
                    // message.
                    ShutterSpeed speed = ShutterSpeedParser.parse(shutterText);
                    if (speed == null) {
                        throw new DtoConversionException(
                                "Invalid shutter speed \"" + shutterText + "\"", null);
                    }
                    shutterSetting = speed;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                // LensMax maps to LowestAperture and LensMin to HighestAperture. toDto applies the
                // reverse pairing, so a round trip gives back the same DTO.
                ApertureLensDto aperture = shooting.aperture;
                ApertureRequest apertureRequest;
                if (aperture == null) {
                    apertureRequest = null;
                } else if (aperture instanceof ApertureValueDto) {
                    apertureRequest = new ApertureRange(((ApertureValueDto) aperture).fNumber);
                } else if (aperture.equals(ApertureLensMaxDto.INSTANCE)) {
                    apertureRequest = LowestAperture.INSTANCE;
                } else if (aperture.equals(ApertureLensMinDto.INSTANCE)) {
                    apertureRequest = HighestAperture.INSTANCE;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                // The name must equal an ExposureMode constant name, in the same form toDto
                // writes.
                ExposureMode exposureMode = shooting.exposureMode == null ? null : parseExposureMode(shooting.exposureMode);

                Double exposureComp;
                if (shooting.exposureComp != null) {
                    double ev = shooting.exposureComp;
                    // The bounds are inclusive: -5.0 and 5.0 pass, 5.1 throws.
                    if (ev < -5.0 || ev > 5.0) {
                        throw new DtoConversionException(
                                "Exposure compensation " + ev + " EV outside ±5 EV", null);
                    }
                    exposureComp = ev;
                } else {
                    exposureComp = null;
                }

                // Zero shots is rejected, so one shot is the minimum.
                if (shooting.shots < 1) {
                    throw new DtoConversionException(
                            "Shots must be ≥ 1 (was " + shooting.shots + ")", null);
                }

                return new Leg(isoSetting, shutterSetting, apertureRequest, exposureMode, exposureComp,
                        shooting.shots, shooting.soundOnStart, shooting.soundOnComplete);
            }
            if (step instanceof RetryStepDto) {
                RetryStepDto retry = (RetryStepDto) step;
                // A count of zero is accepted here, unlike the pause duration and focus steps.
                if (retry.count < 0) {
                    throw new DtoConversionException(
                            "Repeat count must be ≥ 0 (was " + retry.count + ")", null);
                }
                return new RetryStep(retry.count, retry.limit, retry.name, retry.soundOnComplete);
            }
            if (step instanceof LabelStepDto) {
                return new LabelStep(((LabelStepDto) step).name);
            }
            if (step instanceof AfPointStepDto) {
                AfPointStepDto afPoint = (AfPointStepDto) step;
                // Both coordinates must lie in 0..1 inclusive. 0.0 and 1.0 pass; 1.01 throws.
                if (afPoint.x < 0.0 || afPoint.x > 1.0 || afPoint.y < 0.0 || afPoint.y > 1.0) {
                    throw new DtoConversionException("AF point coordinates must be within 0..1", null);
                }
                // When StringsKt.O0 holds for the name, the fixed default replaces it. toDto then
                // writes the default, not the original name.
                String name = StringsKt.isBlank(afPoint.name) ? "AF point" : afPoint.name;
                return new AfPointStep(name, afPoint.x, afPoint.y);
            }
            if (step instanceof FocusStepDto) {
                FocusStepDto focus = (FocusStepDto) step;
                // Zero is rejected here, but the focus preset below accepts zero steps.
                if (focus.steps <= 0) {
                    throw new DtoConversionException(
                            "Focus steps must be positive (was " + focus.steps + ")", null);
                }
                return new FocusStep(parseFocusDirection(focus.direction), focus.steps);
            }
            if (step instanceof FocusPresetStepDto) {
                FocusPresetStepDto preset = (FocusPresetStepDto) step;
                if (preset.steps < 0) {
                    throw new DtoConversionException(
                            "Focus preset steps must be ≥ 0 (was " + preset.steps + ")", null);
                }
                String name = StringsKt.isBlank(preset.name) ? "Focus preset" : preset.name;
                return new FocusPresetStep(name, parseFocusDirection(preset.datum), preset.steps);
            }
            if (step instanceof CallTemplateStepDto) {
                CallTemplateStepDto call = (CallTemplateStepDto) step;
                // A template id for which StringsKt.O0 holds is an error. The name gets the
                // default "template" instead.
                if (StringsKt.isBlank(call.templateId)) {
                    throw new DtoConversionException("Call step is missing a template id", null);
                }
                String name = StringsKt.isBlank(call.name) ? "template" : call.name;
                return new CallTemplateStep(call.templateId, name);
            }
            if (step instanceof SpeechStepDto) {
                return new SpeechStep(((SpeechStepDto) step).text);
            }
            // A StepDto of any type not matched above ends here.
            throw new kotlin.NoWhenBranchMatchedException();
        } catch (Throwable th) {
            // rethrow never returns. The throw only satisfies the compiler.
            throw rethrow(th);
        }
    }

    /**
     * Scans ExposureMode.entries for a constant whose name() matches by Intrinsics.a. If none
     * matches, throws with the name quoted.
     */
    private static ExposureMode parseExposureMode(String name) throws DtoConversionException {
        kotlin.enums.EnumEntries entries = ExposureMode.getEntries();
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ExposureMode) next).name(), name)) {
                return (ExposureMode) next;
            }
        }
        throw new DtoConversionException("Unknown exposure mode \"" + name + "\"", null);
    }

    /**
     * Same lookup as parseExposureMode, over Direction.entries. It serves both focus direction and
     * preset datum.
     */
    public static Direction parseFocusDirection(String name) throws DtoConversionException {
        kotlin.enums.EnumEntries entries = Direction.getEntries();
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Direction) next).name(), name)) {
                return (Direction) next;
            }
        }
        throw new DtoConversionException("Unknown focus direction \"" + name + "\"", null);
    }

    public static StepDto toDto(Step step) {
        if (step instanceof PauseStep) {
            PauseStep pause = (PauseStep) step;
            return new PauseStepDto(pause.durationMs, pause.soundOnComplete);
        }
        if (step instanceof Leg) {
            Leg leg = (Leg) step;
            IsoSetting isoSetting = leg.iso;
            IsoDto iso;
            if (isoSetting == null) {
                iso = null;
            } else if (isoSetting.equals(AutoIso.INSTANCE)) {
                iso = IsoAutoDto.INSTANCE;
            } else if (isoSetting instanceof FixedIso) {
                iso = new IsoValueDto(((FixedIso) isoSetting).value);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            FocusMode shutterSetting = leg.shutter;
            ShutterDto shutter;
            if (shutterSetting == null) {
                shutter = null;
            } else if (shutterSetting.equals(AutoFocus.INSTANCE)) {
                shutter = ShutterAutoDto.INSTANCE;
            } else if (shutterSetting instanceof ShutterSpeed) {
                shutter = new ShutterValueDto(((ShutterSpeed) shutterSetting).format());
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            ApertureRequest apertureRequest = leg.aperture;
            ApertureLensDto aperture;
            if (apertureRequest == null) {
                aperture = null;
            } else if (apertureRequest instanceof ApertureRange) {
                aperture = new ApertureValueDto(((ApertureRange) apertureRequest).value);
            } else if (apertureRequest.equals(LowestAperture.INSTANCE)) {
                aperture = ApertureLensMaxDto.INSTANCE;
            } else if (apertureRequest.equals(HighestAperture.INSTANCE)) {
                aperture = ApertureLensMinDto.INSTANCE;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            return new ShootingStepDto(iso, shutter, aperture,
                    leg.exposureMode == null ? null : leg.exposureMode.name(),
                    leg.exposureComp, leg.shots, leg.soundOnStart, leg.soundOnComplete);
        }
        if (step instanceof RetryStep) {
            RetryStep retry = (RetryStep) step;
            return new RetryStepDto(retry.count, retry.stepIndex, retry.label, retry.soundOnComplete);
        }
        if (step instanceof LabelStep) {
            return new LabelStepDto(((LabelStep) step).name);
        }
        if (step instanceof AfPointStep) {
            AfPointStep afPoint = (AfPointStep) step;
            return new AfPointStepDto(afPoint.name, afPoint.x, afPoint.y);
        }
        if (step instanceof FocusStep) {
            FocusStep focus = (FocusStep) step;
            return new FocusStepDto(focus.direction.name(), focus.steps);
        }
        if (step instanceof FocusPresetStep) {
            FocusPresetStep preset = (FocusPresetStep) step;
            // The argument order here is steps, name, datum, which differs from the domain
            // FocusPresetStep order.
            return new FocusPresetStepDto(preset.steps, preset.name, preset.datum.name());
        }
        if (step instanceof CallTemplateStep) {
            CallTemplateStep call = (CallTemplateStep) step;
            return new CallTemplateStepDto(call.templateId, call.name);
        }
        if (step instanceof SpeechStep) {
            return new SpeechStepDto(((SpeechStep) step).text);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
