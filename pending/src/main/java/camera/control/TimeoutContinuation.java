/*
 * Suspended frame for MockCamera.setTimeout, with cachedCamera and timeoutMillis as slots for that
 * call. Resuming stores the value in input, marks the sign bit of state, and re-enters setTimeout
 * with this frame.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public long timeoutMillis;
    public Object input;
    public int state;
    public final MockCamera camera;

    public TimeoutContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.setTimeout(0L, this);
    }
}
