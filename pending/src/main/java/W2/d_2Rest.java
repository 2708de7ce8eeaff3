package W2;

import V2.k0_2;

/**
 * W2.d_2's kinds 0 and 1 (a Handler dispatcher's and a select clause's cancel handlers: library copies over
 * W2.e_2, d3.b_2 and d3.c_2, which are not in the tree), moved aside. Not compiled.
 */
final class d_2Rest {
	public final Object invoke(Object obj) {
		switch (this.d) {
			case 0:
				Throwable th = (Throwable) obj;
				((e_2) this.e).f.removeCallbacks((k0_2) this.f);
				return Unit.INSTANCE;
			case 1:
				Throwable th2 = (Throwable) obj;
				Object obj2 = ((d3.b_2) this.f).e;
				((d3.c_2) this.e).d(obj2);
				return Unit.INSTANCE;
		}
	}
}
