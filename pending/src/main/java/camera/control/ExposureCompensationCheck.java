/*
 * Checks an exposure-compensation value captured at construction. invoke creates a copy for the
 * supplied continuation and returns whatever its body yields. The body accepts values from -5.0 to
 * 5.0 EV inclusive and answers Unsupported.INSTANCE for them; any other value becomes an
 * ErrorResult that names it.
 */
package camera.control;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import results.ErrorResult;
import results.Unsupported;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ExposureCompensationCheck extends SuspendLambda implements Function1<Object, Object> {
    public final double evValue;
    public final MockCamera camera;

    public ExposureCompensationCheck(double d, MockCamera camera, Continuation continuation) {
        super(1, continuation);
        this.evValue = d;
        this.camera = camera;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new ExposureCompensationCheck(this.evValue, this.camera, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        double d = this.evValue;
        // The negated range test also rejects NaN, because every comparison with NaN is false; for
        // example -5.0 passes, while 5.5 and NaN both fail.
        if (!(-5.0 <= d && d <= 5.0)) {
            return new ErrorResult("Exposure compensation " + this.evValue + " EV outside ±5 EV");
        }
        byte[] preview = MockCamera.jpegPreview;
        return Unsupported.INSTANCE;
    }
}
