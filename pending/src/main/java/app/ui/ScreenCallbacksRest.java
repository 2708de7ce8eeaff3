package app.ui;

import V2.k0_2;

/**
 * ScreenCallbacks' kinds 0 and 1 (a Handler dispatcher's and a select clause's cancel handlers: library copies over
 * W2.e_2, d3.b_2 and d3.c_2, which are not in the tree), moved aside. Not compiled.
 */
final class ScreenCallbacksRest {
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				Throwable th = (Throwable) obj;
				((W2.e_2) this.first).f.removeCallbacks((k0_2) this.second);
				return Unit.INSTANCE;
			case 1:
				Throwable th2 = (Throwable) obj;
				Object obj2 = ((d3.b_2) this.second).e;
				((d3.c_2) this.first).d(obj2);
				return Unit.INSTANCE;
		}
	}
}
