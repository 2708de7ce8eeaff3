/*
 * Frame that lets MockCamera.autofocus suspend and resume, with pointX and pointY kept as double
 * slots. invokeSuspend stores the resumed value, sets state's sign bit, then re-enters autofocus
 * with this frame.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeteringPointContinuation extends ContinuationImpl {
    public double pointX;
    public double pointY;
    public Object input;
    public final MockCamera camera;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.autofocus(0.0, 0.0, this);
    }

    public MeteringPointContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }
}
