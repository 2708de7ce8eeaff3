/*
 * Frame for the suspend function MockCamera.driveFocusSteps, with fields for a camera, a Direction
 * and an int counter. invokeSuspend stores the resumed value, sets state's sign bit, and calls
 * driveFocusSteps again with itself.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.steps.Direction;

public final class ShutterSetContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public Direction pendingResult;
    public int counter;
    public Object input;
    public final MockCamera camera;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.driveFocusSteps(null, 0, this);
    }

    public ShutterSetContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }
}
