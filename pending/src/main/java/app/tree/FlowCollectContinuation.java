/*
 * Continuation frame for a suspended collect call on a CollectSource. It keeps the resume label
 * and the value it was resumed with, and on resume re-enters that same source's collect with
 * itself as the continuation.
 */
package app.tree;

import app.source.CollectSource;

import app.suspendimpl.ContinuationFrame;

import app.suspension.Continuation;

public final class FlowCollectContinuation extends ContinuationFrame {
    public CollectSource collectorState;
    public int label;
    public Object result;
    public final CollectSource flow;

    public FlowCollectContinuation(CollectSource flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this frame.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and returns whatever collect returns, unchanged.
        return this.flow.collect(null, this);
    }
}
