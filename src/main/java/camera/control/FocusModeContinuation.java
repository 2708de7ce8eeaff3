/*
 * Suspended frame for MockCamera.moveToEnd, with fields for a camera and a pending Direction. On
 * resume, invokeSuspend records the incoming value, sets the top bit of state, and calls moveToEnd
 * again passing this frame.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.steps.Direction;

public final class FocusModeContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public Direction pendingResult;
    public Object input;
    public final MockCamera camera;
    public int state;

    public FocusModeContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.moveToEnd(null, this);
    }
}
