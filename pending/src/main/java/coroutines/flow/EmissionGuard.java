/*
 * A fold step that checks each element of an emission's context against the element under the same
 * key in the collector's collectContext. It lets a collector detect emissions from an unexpected
 * coroutine or context. The result is a running count of matching elements.
 */
package coroutines.flow;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import app.coroutine.ActiveSession;
import app.coroutine.ChildHandle;
import app.coroutine.Job;
import app.coroutine.JobKey;
import kotlin.jvm.functions.Function2;
import app.scope.ScopeCoroutine;

public final class EmissionGuard implements Function2 {
    public final SafeFlowCollector scope;

    public EmissionGuard(SafeFlowCollector safeFlowCollector) {
        this.scope = safeFlowCollector;
    }

    // Counts the elements shared with the collecting context; Integer.MIN_VALUE marks a mismatch.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        Element element = (Element) obj2;
        Key key = element.getKey();
        Element collectElement = this.scope.collectContext.get(key);
        // For the job, the emitting job is walked up through ScopeCoroutine parents. For example,
        // a job nested in two scopes under the collector's job reaches it after two steps and
        // passes.
        if (key == JobKey.INSTANCE) {
            Job collectJob = (Job) collectElement;
            Job emissionJob = (Job) element;
            while (true) {
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                    break;
                }
                ChildHandle parentHandle = (ChildHandle) ActiveSession.parentHandle.get((ScopeCoroutine) emissionJob);
                emissionJob = parentHandle != null ? parentHandle.getParent() : null;
            }
            // A chain that ends at a different job or at a non-scope coroutine throws. When both
            // jobs end as null the check passes, but nothing is counted.
            if (emissionJob != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            if (collectJob != null) {
                intValue++;
            }
            return Integer.valueOf(intValue);
        }
        // After MIN_VALUE is returned, later matching elements only add small amounts to it, so
        // the total stays negative.
        if (element != collectElement) {
            return Integer.MIN_VALUE;
        }
        return Integer.valueOf(intValue + 1);
    }
}
