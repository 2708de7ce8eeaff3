/*
 * Cancellation that stops a flow early, tagged with the owner that threw it.
 */
package coroutines.flow;


import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object flowOwner) {
        super("Flow was aborted, no more elements needed");
        this.owner = flowOwner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty stack trace makes each throw cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
