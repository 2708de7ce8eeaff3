/*
 * Holds the shared EmitFunction instance, checked once at class load as a function taking three
 * arguments.
 */
package coroutines.flow;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class FlowDefaults {
    public static final EmitFunction DEFAULT;

    static {
        EmitFunction emitFunction = EmitFunction.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(3, emitFunction);
        DEFAULT = emitFunction;
    }
}
