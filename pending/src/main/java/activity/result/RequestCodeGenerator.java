package activity.result;

import K2.k_2;

import J2.a_2;

public final class RequestCodeGenerator extends k_2 implements a_2 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    @Override 
    public final Object a() {
        N2.d_2.d.getClass();
        // nextInt gives 0..2147418111, and adding 65536 gives 65536..2147483647, so a code is
        // never below 65536.
        return Integer.valueOf(N2.d_2.e.a().nextInt(2147418112) + 65536);
    }

    public RequestCodeGenerator(int i) {
        super(i);
    }
}
