/*
 * Resumes a suspended coroutine as a scheduler Task. run() takes the subclass's stored state,
 * splits it into a success value or an exception, and resumes the wrapped continuation inside the
 * thread context that withContinuationContext sets up from countOrElement. Subclasses supply
 * takeState and getDelegate, and may change how a state maps to a result and what happens on
 * cancellation. Any Throwable escaping run, including a failed cast of the delegate, is wrapped
 * and passed to the exception handler of the delegate's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.withContinuationContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal abstract class DispatchedTaskBase<T>(
    @JvmField var resumeMode: Int
) : Task() {

    abstract fun takeState(): Any?

    open fun onCancellation(cause: CancellationException?) {}

    @Suppress("UNCHECKED_CAST")
    open fun getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Any state that is not CompletedExceptionally yields null, so it is treated as a successful
     * result and cast to T.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    abstract fun getDelegate(): Continuation<T>

    final override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // The Job is looked up only for a successful state in a cancellable mode. An
                // exceptional state is resumed with its own exception even when the Job is already
                // cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // Subclasses are told of the cancellation before the continuation is resumed
                    // with the same cause.
                    onCancellation(cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for " + this + ". " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        // The error reaches the handler of getDelegate().context, which is read through the
        // Continuation type without the DispatchedContinuation cast.
        handleCoroutineException(getDelegate().context, reason)
    }
}
