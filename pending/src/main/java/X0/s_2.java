/*
 * Computes a position and stores it on a target: a() asks the layout's position provider for a
 * position from the bounds g, window size h, parent layout direction and content size i, writes
 * the result into e.d, and returns y_2.a.
 */
package X0;

import w2.y_2;

public final class s_2 extends K2.k_2 implements J2.a_2 {
    public final K2.t_2 e;
    public final t_2 f;
    public final U0.i_2 g;
    public final long h;
    public final long i;

    public s_2(K2.t_2 target, t_2 layout, U0.i_2 bounds, long windowSize, long contentSize) {
        this.e = target;
        this.f = layout;
        this.g = bounds;
        this.h = windowSize;
        this.i = contentSize;
        super(0);
    }

    @Override
    public final Object a() {
        t_2 layout = this.f;
        v_2 positionProvider = layout.getPositionProvider();
        U0.k_2 parentLayoutDirection = layout.getParentLayoutDirection();
        long windowSize = this.h;
        long contentSize = this.i;
        long position = positionProvider.a(this.g, windowSize, parentLayoutDirection, contentSize);
        this.e.d = position;
        return y_2.a;
    }
}
