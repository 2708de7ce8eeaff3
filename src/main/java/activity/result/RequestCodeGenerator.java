/*
 * Function0 that returns a fresh random Integer request code on each invoke; INSTANCE is the
 * shared generator.
 */
package activity.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    @Override 
    public final Object invoke() {
        Random.Default.getClass();
        // nextInt(2147418112) gives 0..2147418111, and adding 65536 gives 65536..2147483647. Codes
        // therefore never fall below 65536 and never overflow.
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }

    public RequestCodeGenerator(int i) {
        super(i);
    }
}
