/*
 * On resumption, invokeSuspend stores the outcome in result, marks label and calls
 * CameraConnector.Companion.retryHotspot again with this frame and its connector.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for CameraConnector.retryHotspot. Its fields hold that function's locals while
 * it is suspended.
 */
public final class SessionErrorContinuation extends ContinuationImpl {
    public CameraConnector cameraConnector$0;
    public String message;
    public Exception exception;
    public long time;
    public int count;
    public Object result;
    public int label;
    public final CameraConnector cameraConnector;

    public SessionErrorContinuation(CameraConnector cameraConnector, ContinuationImpl continuation) {
        super(continuation);
        this.cameraConnector = cameraConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption; the low bits still carry the step reached.
        this.label |= Integer.MIN_VALUE;
        return CameraConnector.Companion.retryHotspot(this.cameraConnector, null, this);
    }
}
