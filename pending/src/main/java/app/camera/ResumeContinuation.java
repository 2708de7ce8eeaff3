/*
 * Suspension frame for SessionHandler.resume: when an awaited call completes, invokeSuspend stores
 * the outcome in result, sets the sign bit of label to flag a resumption, and calls resume again
 * with this frame.
 */
package app.camera;

import kotlin.coroutines.Continuation;

import handlers.SessionHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionHandler sessionHandler;

    public ResumeContinuation(SessionHandler sessionHandler, Continuation continuation) {
        this.sessionHandler = sessionHandler;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sessionHandler.resume(null, this);
    }
}
