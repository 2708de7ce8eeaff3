/*
 * Continuation frame for MockCamera.connect: invokeSuspend saves the resumed value, sets state's
 * highest bit to flag a resumption, and passes itself back into connect.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsoSetContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public Object input;
    public final MockCamera camera;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.connect(0, this);
    }

    public IsoSetContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }
}
