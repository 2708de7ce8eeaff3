package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ModeSwitchContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public Function1 pendingCallback;
    public Object input;
    public int state;
    public final MockCamera camera;

    public ModeSwitchContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of state marks this frame as resumed, so onCommand continues from
        // the stored input instead of starting a new call.
        this.state |= Integer.MIN_VALUE;
        return this.camera.onCommand$app(null, this);
    }
}
