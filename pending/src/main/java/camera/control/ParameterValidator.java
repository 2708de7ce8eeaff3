/*
 * One suspend lambda class serves five operations, chosen by variant: aperture check (0),
 * exposure-mode change (1), ISO check (2), focus or shutter setting (3) and a state-holder update
 * (4). invoke rebuilds an instance for the given continuation, casting target and value to the
 * types that variant expects, then runs invokeSuspend on it. Variants 0 to 3 answer
 * Unsupported.INSTANCE when the request is accepted, and otherwise a RangeResult when the current
 * exposure mode forbids it or an ErrorResult describing the rejected value. Variant 4 writes a
 * transformed value into a StateHolder and its parent.
 */
package camera.control;

import strings.StringConcat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import jvm.Intrinsics;

import exceptions.NoWhenBranchMatchedException;

import results.ErrorResult;
import results.RangeResult;
import results.Unsupported;

import app.steps.ApertureRange;
import app.steps.ApertureRequest;
import app.steps.AutoFocus;
import app.steps.AutoIso;
import app.steps.ExposureMode;
import app.steps.FixedIso;
import app.steps.FocusMode;
import app.steps.HighestAperture;
import app.steps.IsoSetting;
import app.steps.LowestAperture;
import app.steps.ShutterSpeed;

import state.StateHolder;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import collections.CollectionsKt;
import collections.SetsKt;

public final class ParameterValidator extends SuspendLambda implements Function1<Object, Object> {
    /**
     * variant selects the branch in both invoke and invokeSuspend; value holds the request and
     * target holds the MockCamera or StateHolder it applies to.
     */
    public final int variant;
    public final Object value;
    public final Object target;

    /**
     * Request-first constructor: invoke's variants 2 and 3 pick this overload because their second
     * argument is a MockCamera.
     */
    public ParameterValidator(Object obj, MockCamera camera, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.value = obj;
        this.target = camera;
    }

    /**
     * Target-first constructor: variants 0 and 1 land here because their second argument is not a
     * MockCamera, and variant 4 passes a StateHolder.
     */
    public ParameterValidator(Object obj, Object obj2, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                return new ParameterValidator((MockCamera) this.target, (ApertureRequest) this.value, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ParameterValidator((MockCamera) this.target, (ExposureMode) this.value, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ParameterValidator((IsoSetting) this.value, (MockCamera) this.target, continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new ParameterValidator((FocusMode) this.value, (MockCamera) this.target, continuation, 3).invokeSuspend(Unit.INSTANCE);
            default:
                // Variant 4 runs the body for its side effects and returns Unit.INSTANCE directly.
                ParameterValidator parameterValidator = new ParameterValidator((StateHolder) this.target, this.value, continuation, 4);
                Unit unit = Unit.INSTANCE;
                parameterValidator.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // An aperture can be set only in A or M mode; in any other mode a RangeResult
                // reports the current mode together with the two allowed ones.
                boolean contains = SetsKt.setOf(ExposureMode.A, ExposureMode.M).contains(((MockCamera) this.target).currentMode);
                MockCamera mockCamera = (MockCamera) this.target;
                if (!contains) {
                    return new RangeResult(mockCamera.currentMode, SetsKt.setOf(ExposureMode.A, ExposureMode.M));
                }
                ApertureRequest apertureRequest = (ApertureRequest) this.value;
                double d;
                // The requested f-number comes from an explicit ApertureRange or from the largest
                // or smallest listed aperture; any other request kind throws
                // NoWhenBranchMatchedException.
                if (apertureRequest instanceof ApertureRange) {
                    d = ((ApertureRange) apertureRequest).fNumber;
                } else if (Intrinsics.areEqual(apertureRequest, HighestAperture.INSTANCE)) {
                    d = CollectionsKt.maxOrThrow(mockCamera.apertures);
                } else {
                    if (!Intrinsics.areEqual(apertureRequest, LowestAperture.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    d = CollectionsKt.minOrThrow(mockCamera.apertures);
                }
                List list = mockCamera.apertures;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // A request within 0.05 of a listed aperture is accepted. For example,
                        // 5.62 against a listed 5.6 differs by 0.02 and passes, while 6.0 against
                        // 5.6 differs by 0.4 and does not.
                        if (Math.abs(((Number) it.next()).doubleValue() - d) < 0.05) {
                            return Unsupported.INSTANCE;
                        }
                    }
                }
                // The message gives the lens range as its smallest and largest listed apertures.
                return new ErrorResult("f/" + d + " not available with this lens (f/" + CollectionsKt.minOrThrow(mockCamera.apertures) + "-f/" + CollectionsKt.maxOrThrow(mockCamera.apertures) + ")");
            case 1:
                ResultKt.throwOnFailure(obj);
                MockCamera mockCamera2 = (MockCamera) this.target;
                // Variant 1 stores the new mode only when hasFlash is true; otherwise it returns
                // an error saying the mode is selected with the physical dial.
                if (!mockCamera2.hasFlash) {
                    return new ErrorResult("This camera's exposure mode is selected with the physical dial");
                }
                mockCamera2.currentMode = (ExposureMode) this.value;
                return Unsupported.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // AutoIso is accepted without any check. A FixedIso must appear in isoValues,
                // compared as a boxed Integer, so 400 passes only if 400 is listed.
                boolean a = Intrinsics.areEqual((IsoSetting) this.value, AutoIso.INSTANCE);
                MockCamera mockCamera3 = (MockCamera) this.target;
                if (!a) {
                    if (!(((IsoSetting) this.value) instanceof FixedIso)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (mockCamera3.isoValues.contains(new Integer(((FixedIso) ((IsoSetting) this.value)).iso))) {
                        return Unsupported.INSTANCE;
                    }
                    return new ErrorResult(StringConcat.concatInt(((FixedIso) ((IsoSetting) this.value)).iso, "ISO ", " not in supported range"));
                }
                byte[] preview = MockCamera.jpegPreview;
                return Unsupported.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // AutoFocus is allowed only in A or P mode, and is then stored in the camera's
                // shutterSpeed field; other modes get a RangeResult listing A and P.
                if (Intrinsics.areEqual((FocusMode) this.value, AutoFocus.INSTANCE)) {
                    if (SetsKt.setOf(ExposureMode.A, ExposureMode.P).contains(((MockCamera) this.target).currentMode)) {
                        ((MockCamera) this.target).shutterSpeed = (FocusMode) this.value;
                        return Unsupported.INSTANCE;
                    }
                    MockCamera mockCamera4 = (MockCamera) this.target;
                    return new RangeResult(mockCamera4.currentMode, SetsKt.setOf(ExposureMode.A, ExposureMode.P));
                }
                // Any FocusMode other than AutoFocus must be a ShutterSpeed, and setting one
                // requires S or M mode.
                if (!(((FocusMode) this.value) instanceof ShutterSpeed)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!SetsKt.setOf(ExposureMode.S, ExposureMode.M).contains(((MockCamera) this.target).currentMode)) {
                    MockCamera mockCamera5 = (MockCamera) this.target;
                    return new RangeResult(mockCamera5.currentMode, SetsKt.setOf(ExposureMode.S, ExposureMode.M));
                }
                MockCamera mockCamera6 = (MockCamera) this.target;
                FocusMode focusMode = (FocusMode) this.value;
                List list2 = mockCamera6.shutterSpeeds;
                if (list2 == null || !list2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        // Matching is relative: the gap to a listed speed, divided by the
                        // requested speed, must be under 1 percent. For example, requesting 0.0166
                        // against a listed 1/60 (about 0.016667) gives a ratio near 0.004 and is
                        // accepted. The requested value is stored, not the listed one.
                        if (Math.abs(((ShutterSpeed) it2.next()).toDecimal() - ((ShutterSpeed) focusMode).toDecimal()) / ((ShutterSpeed) focusMode).toDecimal() < 0.01) {
                            mockCamera6.shutterSpeed = focusMode;
                            return Unsupported.INSTANCE;
                        }
                    }
                }
                return new ErrorResult(StringConcat.concat("Shutter ", ((ShutterSpeed) focusMode).format(), " not supported"));
            default:
                ResultKt.throwOnFailure(obj);
                StateHolder stateHolder = (StateHolder) this.target;
                // beginUpdate runs before the transform; the same transformed value then goes into
                // the parent's state first and into the holder's own state second.
                StateHolder.beginUpdate(stateHolder);
                Object transform = StateHolder.transform(stateHolder, this.value);
                stateHolder.parent.state.setValue(transform);
                stateHolder.state.setValue(transform);
                return Unit.INSTANCE;
        }
    }
}
