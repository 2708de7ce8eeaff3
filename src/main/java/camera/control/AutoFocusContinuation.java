package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoFocusContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public Object input;
    public final MockCamera camera;
    public int state;

    public AutoFocusContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of state marks this frame as resumed before fetchState is re-entered
        // with it.
        this.state |= Integer.MIN_VALUE;
        return this.camera.fetchState(this);
    }
}
