/*
 * Suspended frame for MockCamera.setColorTemperature, with fields for a camera and a long
 * temperature. On resume, invokeSuspend records the incoming value, sets state's sign bit so the
 * call is seen as a resumption, and calls setColorTemperature again with this frame.
 */
package camera.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ColorTemperatureContinuation extends ContinuationImpl {
    public MockCamera cachedCamera;
    public long temperature;
    public Object input;
    public int state;
    public final MockCamera camera;

    public ColorTemperatureContinuation(MockCamera camera, ContinuationImpl continuation) {
        super(continuation);
        this.camera = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.camera.setColorTemperature(0L, 0L, this);
    }
}
