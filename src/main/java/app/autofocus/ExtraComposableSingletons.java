/*
 * Holds one more shared ComposableLambda, which wraps ResourceTextComposable.slot21 (the
 * back-arrow icon) under its own key.
 */
package app.autofocus;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExtraComposableSingletons {
    public static final ComposableLambda extraComposable0 = ComposableLambdaKt.composableLambdaInstance(-1287906931, false, ResourceTextComposable.slot21);

}
