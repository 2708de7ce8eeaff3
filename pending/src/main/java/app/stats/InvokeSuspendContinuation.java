/*
 * Resumes a suspended call to StatsReporter.report. k stores the value it receives in result and
 * sets the sign bit of label. It then calls report again with two null arguments and this object,
 * and wraps any outcome other than a_2.COROUTINE_SUSPENDED in l_2.
 */
package app.stats;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import B2.a_2;

import w2.l_2;

public final class InvokeSuspendContinuation extends c_2 {
    public final StatsReporter this$0;
    public int label;
    public Object result;

    public InvokeSuspendContinuation(StatsReporter reporter, c_2 continuation) {
        super(continuation);
        this.this$0 = reporter;
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.report(null, null, this);
        if (outcome != a_2.COROUTINE_SUSPENDED) {
            outcome = new l_2(outcome);
        }
        return outcome;
    }
}
