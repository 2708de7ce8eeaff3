/*
 * A one-argument suspend lambda that captures a camera and two EV bounds. invoke builds a fresh
 * copy bound to the given continuation, runs its body, and returns Unsupported.INSTANCE no matter
 * what that body yields. The body only boxes the two bounds and reads the JPEG preview, so no
 * camera setting is changed here.
 */
package camera.control;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import results.Unsupported;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ExposureBracketingSetup extends SuspendLambda implements Function1<Object, Object> {
    public final MockCamera camera;
    public final double lowerBound;
    public final double upperBound;

    public ExposureBracketingSetup(MockCamera camera, double d, double d2, Continuation continuation) {
        super(1, continuation);
        this.camera = camera;
        this.lowerBound = d;
        this.upperBound = d2;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // The copy's own result is not used; the caller always receives Unsupported.INSTANCE from
        // the next line.
        new ExposureBracketingSetup(this.camera, this.lowerBound, this.upperBound, continuation).invokeSuspend(Unit.INSTANCE);
        return Unsupported.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when obj carries a failure, so a failed resume becomes an
        // exception instead of a result.
        ResultKt.throwOnFailure(obj);
        new Double(this.lowerBound);
        new Double(this.upperBound);
        byte[] preview = MockCamera.jpegPreview;
        return Unsupported.INSTANCE;
    }
}
