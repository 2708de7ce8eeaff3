/*
 * Suspended frame for MockCamera.capture: invokeSuspend saves the resumed value in input, sets the
 * sign bit of state, and re-enters capture passing this frame.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
    public Object input;
    public int state;
    public final MockCamera camera;

    public CaptureContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.capture(this);
    }
}
