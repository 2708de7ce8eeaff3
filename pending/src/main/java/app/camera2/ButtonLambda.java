package app.camera2;

import A.s_2;

import N.A3;
import N.T0_2;
import N.s3;
import N.z3;

import Q.k0_2;

import w2.y_2;

import y.V_2;
import y.v_2;
import y.w_2;
import y.x_2;

/* Holder of Compose content lambdas, the body is selected by index */
public final class ButtonLambda implements J2.f_2 {
	public static final ButtonLambda textButtonContent = new ButtonLambda(0);
	public static final ButtonLambda buttonContentOne = new ButtonLambda(1);
	public static final ButtonLambda buttonContentTwo = new ButtonLambda(2);
	public static final ButtonLambda outlinedButtonContentOne = new ButtonLambda(3);
	public static final ButtonLambda outlinedButtonContentTwo = new ButtonLambda(4);
	public static final ButtonLambda buttonContentThree = new ButtonLambda(5);
	public static final ButtonLambda outlinedButtonContentThree = new ButtonLambda(6);
	public static final ButtonLambda outlinedButtonContentFour = new ButtonLambda(7);
	public static final ButtonLambda outlinedButtonContentFive = new ButtonLambda(8);
	public static final ButtonLambda outlinedButtonContentSix = new ButtonLambda(9);
	public static final ButtonLambda outlinedButtonContentSeven = new ButtonLambda(10);
	public static final ButtonLambda cardContent = new ButtonLambda(11);
	public static final ButtonLambda outlinedButtonContentEight = new ButtonLambda(12);
	public static final ButtonLambda iconTextContent = new ButtonLambda(13);
	public static final ButtonLambda buttonContentFour = new ButtonLambda(14);
	public static final ButtonLambda outlinedButtonContentNine = new ButtonLambda(15);
	public static final ButtonLambda outlinedButtonContentTen = new ButtonLambda(16);
	public static final ButtonLambda outlinedButtonContentEleven = new ButtonLambda(17);
	public static final ButtonLambda textButtonDefaultContent = new ButtonLambda(18);
	/**
	 * Picks the body run by e(). Indexes 0 to 17 have their own case; 18 and any other value fall
	 * to the default TextButton body.
	 */
	public final int index;

	public ButtonLambda(int index) {
		this.index = index;
	}

	/**
	 * Casts fix the call contract. receiver must be a V_2 (an x_2 for index 11), composerObj a
	 * Q.p_2 and changed a Number, or a ClassCastException is thrown. Every path returns y_2.a.
	 */
	@Override
	public final Object e(Object receiver, Object composerObj, Object changed) {
		switch (this.index) {
			case 0: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$TextButton");
				// Only bits 1 and 16 of flags are tested. The text is drawn unless bit 1 is clear,
				// bit 16 is set and composer.C() is true; then composer.Q() runs instead. For
				// example, flags 16 gives 16 & 17 = 16, which can take the Q() path, while flags
				// 17 gives 17 and always draws.
				if ((flags & 17) != 16 || !composer.C()) {
					// 131070 is 0x1FFFE, so bits 1 to 16 are set and bit 0 is clear. Bits 1 to 16
					// line up with the sixteen arguments after the text, which are all left at
					// null, zero or false here.
					s3.b(M2.a_2.R(2131689832, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 1: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689571, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 2: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689723, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 3: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689519, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 4: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689841, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 5: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689568, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 6: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689570, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 7: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					// This uses the same string resource as case 12, so changing the text of one
					// button leaves the other unchanged.
					s3.b(M2.a_2.R(2131689583, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 8: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689808, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 9: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689810, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 10: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689807, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 11: {
				x_2 scope = (x_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$Card");
				if ((flags & 17) != 16 || !composer.C()) {
					c0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(c0.n_2.a, 12);
					w_2 measurePolicy = v_2.a(y.m_2.g(6), c0.b_2.p, composer, 6);
					// The hash is read from composer.P before m() and d() run, and the setter
					// below compares this saved value with composer.L().
					int hash = composer.P;
					k0_2 localMap = composer.m();
					c0.q_2 modifier2 = c0.a_2.d(composer, modifier);
					z0.n_2 factory = z0.i_2.b;
					composer.Z();
					if (composer.O) {
						composer.l(factory);
					} else {
						composer.i0();
					}
					Q.d_2.T(z0.i_2.e, composer, measurePolicy);
					Q.d_2.T(z0.i_2.d, composer, localMap);
					z0.h_2 setter = z0.i_2.f;
					// The hash setter runs when O is set or when L() no longer equals the saved
					// hash. Otherwise it is skipped.
					if (composer.O || !K2.j_2.a(composer.L(), hash)) {
						s_2.q(hash, composer, hash, setter);
					}
					Q.d_2.T(z0.i_2.c, composer, modifier2);
					// 65534 is 131070 with bit 16 (65536) cleared. In this call the argument at
					// that position is non-null, because it takes the style read through
					// composer.k(A3.a). Keep the bit and the argument in step.
					s3.b(M2.a_2.R(2131689562, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((z3) composer.k(A3.a)).h, composer, 0, 0, 65534);
					s3.b(M2.a_2.R(2131689557, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					s3.b(M2.a_2.R(2131689558, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					s3.b(M2.a_2.R(2131689559, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					s3.b(M2.a_2.R(2131689560, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					s3.b(M2.a_2.R(2131689561, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					// This closes the sequence begun at composer.Z(), so the six texts above stay
					// inside it. Adding a return between the two calls would leave the sequence
					// unclosed.
					composer.p(true);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 12: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689583, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 13: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					T0_2.a(M2.a_2.D(), null, androidx.compose.foundation.layout.c_2.k(c0.n_2.a, 18), 0L, composer, 432, 8);
					// The two leading spaces push the label away from what T0_2.a emits just
					// before it.
					s3.b("  " + M2.a_2.R(2131689547, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 14: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131690029, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 15: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689834, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 16: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689833, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			case 17: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689607, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
			// Index 18 lands here, and so does every index outside 0 to 17.
			default: {
				V_2 scope = (V_2) receiver;
				Q.p_2 composer = (Q.p_2) composerObj;
				int flags = ((Number) changed).intValue();
				K2.j_2.f(scope, "$this$TextButton");
				if ((flags & 17) != 16 || !composer.C()) {
					s3.b(M2.a_2.R(2131689551, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return y_2.a;
			}
		}
	}
}
