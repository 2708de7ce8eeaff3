package app.camera2;

import N.s3;

import w2.y_2;

/* Holder of Compose text lambdas, the body is selected by index */
public final class TextLambda implements J2.e_2 {
	public static final TextLambda textOne = new TextLambda(0);
	public static final TextLambda textTwo = new TextLambda(1);
	public static final TextLambda textThree = new TextLambda(2);
	public static final TextLambda textFour = new TextLambda(3);
	public static final TextLambda textFive = new TextLambda(4);
	public static final TextLambda textSix = new TextLambda(5);
	/**
	 * Picks the body run by f(). Indexes 0 to 4 have their own case; 5 and any other value run the
	 * default body.
	 */
	public final int index;

	public TextLambda(int index) {
		this.index = index;
	}

	/**
	 * composerObj must be a Q.p_2 and changed a Number, or the cast throws. Every path returns
	 * y_2.a.
	 */
	@Override
	public final Object f(Object composerObj, Object changed) {
		switch (this.index) {
			case 0: {
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				// Only bits 1 and 2 are tested. flags 2 gives 2 & 3 = 2, which may call Q() when
				// composer.C() is true. Flags 3 or 0 always draw the text.
				if ((flags & 3) != 2 || !composer.C()) {
					s3.b(M2.a_2.R(2131689903, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 1: {
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.C()) {
					s3.b(M2.a_2.R(2131690058, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 2: {
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.C()) {
					s3.b(M2.a_2.R(2131689550, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 3: {
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.C()) {
					s3.b(M2.a_2.R(2131689537, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 4: {
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.C()) {
					s3.b(M2.a_2.R(2131689538, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			default: {
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.C()) {
					s3.b(M2.a_2.R(2131689549, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
		}
	}
}
