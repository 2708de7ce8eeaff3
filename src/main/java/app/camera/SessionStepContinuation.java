/*
 * When an awaited step completes, invokeSuspend stores the outcome in result, marks label and
 * re-enters CameraConnector.Companion.connectViaNetwork with this frame. The frame's iterator and
 * item fields are kept across the suspension.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Suspension frame for CameraConnector.connectViaNetwork. The public fields keep that function's locals
 * alive between suspension points.
 */
public final class SessionStepContinuation extends ContinuationImpl {
    public CameraConnector cameraConnector$0;
    public String name;
    public Function0 action;
    public Object item;
    public Iterator iterator;
    public String detail;
    public long time;
    public int count;
    public Object result;
    public int label;
    public final CameraConnector cameraConnector;

    public SessionStepContinuation(CameraConnector cameraConnector, ContinuationImpl continuation) {
        super(continuation);
        this.cameraConnector = cameraConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return CameraConnector.Companion.connectViaNetwork(this.cameraConnector, null, null, this);
    }
}
