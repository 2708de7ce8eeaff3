package app.feature.state;

import N.T0_2;
import N.s3;

import Q.p_2;

import w2.y_2;

/**
 * Six shared instances, variant0 to variant5, each drawing one fixed string resource. An index
 * above 5 falls to default and behaves like 5.
 */
public final class IndexedComposable implements J2.e_2 {
    public static final IndexedComposable variant0 = new IndexedComposable(0);
    public static final IndexedComposable variant1 = new IndexedComposable(1);
    public static final IndexedComposable variant2 = new IndexedComposable(2);
    public static final IndexedComposable variant3 = new IndexedComposable(3);
    public static final IndexedComposable variant4 = new IndexedComposable(4);
    public static final IndexedComposable variant5 = new IndexedComposable(5);
    public final int index;

    public IndexedComposable(int i) {
        this.index = i;
    }

    /**
     * obj must be a p_2 and obj2 a Number, or the casts throw. Every branch returns y_2.a.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        int intValue;
        int i;
        switch (this.index) {
            case 0:
                p_2 composer = (p_2) obj;
                // Drawing is skipped in favour of Q() only when the low two bits of obj2 equal 2
                // and composer.C() is true. For example 6 & 3 = 2 can skip, while 7 & 3 = 3 always
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    break;
                } else {
                    s3.b(M2.a_2.R(2131689588, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                    break;
                } else {
                    // Cases 1 and 2 pass their string to T0_2.a along with a value from r0.c_2.v()
                    // or a.a_2.v(). All other cases pass theirs to s3.b.
                    T0_2.a(r0.c_2.v(), M2.a_2.R(2131689529, composer2), null, 0L, composer2, 0, 12);
                    break;
                }
            case 2:
                p_2 composer3 = (p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.C()) {
                    composer3.Q();
                    break;
                } else {
                    i = 2131689806;
                    T0_2.a(a.a_2.v(), M2.a_2.R(i, composer3), null, 0L, composer3, 0, 12);
                    break;
                }
            case 3:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                    break;
                } else {
                    s3.b(M2.a_2.R(2131689585, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                }
            case 4:
                p_2 composer5 = (p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer5.C()) {
                    composer5.Q();
                    break;
                } else {
                    i = 2131689587;
                    s3.b(M2.a_2.R(i, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                }
            default:
                p_2 composer6 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.Q();
                    break;
                } else {
                    s3.b(M2.a_2.R(2131689581, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    break;
                }
        }
        return y_2.a;
    }
}
