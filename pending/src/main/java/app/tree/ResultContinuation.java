/*
 * Continuation frame for a suspended emit call on a FilterMapCollector. It keeps the resume label
 * and the resumed value, and on resume re-enters the same collector's emit with itself as the
 * continuation.
 */
package app.tree;

import app.flow.FilterMapCollector;

import app.suspendimpl.ContinuationFrame;

import app.suspension.Continuation;

public final class ResultContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final FilterMapCollector source;

    public ResultContinuation(FilterMapCollector filterMapCollector, Continuation completion) {
        super(completion);
        this.source = filterMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this frame.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value argument and returns emit's result unchanged.
        return this.source.emit(null, this);
    }
}
