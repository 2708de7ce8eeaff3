/*
 * Holds a flag word a and three booleans b, c and d, and equality covers exactly those four
 * values. The constructor taking focusable, c, d, a securePolicy, e and clippingEnabled builds a
 * from its options. Non-focusable and focusable windows start from different base values.
 * securePolicy 2 adds 0x2000, and turning clipping off adds 0x200. In that constructor, b is true
 * only for securePolicy 1.
 */
package X0;

import Q.z_2;

public final class w_2 {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public w_2(int a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * For example, mask 1 with focusable true forces focusable to false, giving a = 262152 with b,
     * c and d all true, since policy 1 is passed and clipping stays on.
     */
    public w_2(int mask, boolean focusable) {
        this((mask & 1) != 0 ? false : focusable, true, true, 1, true, true);
    }

    public w_2(boolean focusable, boolean c, boolean d, int securePolicy, boolean e, boolean clippingEnabled) {
        z_2 ignored = j_2.a;
        // window flags built from the options
        int flags;
        if (!focusable) {
            flags = 262152;
        } else {
            flags = 262144;
        }
        if (securePolicy == 2) {
            flags |= 0x2000;
        }
        this(!clippingEnabled ? flags | 0x200 : flags, securePolicy == 1, c, d, e, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof w_2)) {
            return false;
        }
        w_2 other = (w_2) obj;
        int otherFlags = other.a;
        if (this.a != otherFlags) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        return this.d == other.d;
    }

    @Override
    public final int hashCode() {
        int hash = A.s_2.c(A.s_2.c(A.s_2.c(A.s_2.c(this.a * 31, 31, this.b), 31, this.c), 31, this.d), 31, true);
        return Boolean.hashCode(false) + hash;
    }
}
