/*
 * A coroutine exception handler element whose handleException body is empty, so it does nothing
 * with the exceptions it receives.
 */
package W2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class b_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	private volatile Object _preHandler;

	public b_2() {
		// Registering under CoroutineExceptionHandler.Key makes a coroutine context find this
		// element as its exception handler.
		super(CoroutineExceptionHandler.Key);
		this._preHandler = this;
	}

	@Override
	public void handleException(CoroutineContext coroutineContext, Throwable th) {
	}
}
