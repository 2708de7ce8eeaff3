/*
 * Ties a runnable to the e_2 object it was given, so that dispose removes that runnable through
 * removeCallbacks on that object's f.
 */
package W2;

import V2.q0_2;
import kotlinx.coroutines.DisposableHandle;

public final class c_2 implements DisposableHandle {
	public final e_2 d;
	public final q0_2 e;

	public c_2(e_2 context, q0_2 runnable) {
		this.d = context;
		this.e = runnable;
	}

	@Override
	public final void dispose() {
		e_2 context = this.d;
		q0_2 runnable = this.e;
		context.f.removeCallbacks(runnable);
	}
}
