/*
 * When an awaited step completes, invokeSuspend records the outcome in result, flags label and
 * calls CameraConnector.Companion.joinWifi again with this frame.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Suspension frame for CameraConnector.joinWifi. Its fields hold that function's locals,
 * including the session iterator, across suspensions.
 */
public final class SessionCloseContinuation extends ContinuationImpl {
    public CameraConnector cameraConnector$0;
    public String name;
    public String detail;
    public Iterator sessions;
    public WifiSecurity session;
    public boolean hasOpened;
    public int count;
    public Object result;
    public int label;
    public final CameraConnector cameraConnector;

    public SessionCloseContinuation(CameraConnector cameraConnector, ContinuationImpl continuation) {
        super(continuation);
        this.cameraConnector = cameraConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, while the low bits keep the step
        // number reached.
        this.label |= Integer.MIN_VALUE;
        return CameraConnector.Companion.joinWifi(this.cameraConnector, null, null, null, this);
    }
}
