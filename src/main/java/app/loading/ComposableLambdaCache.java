/*
 * Holds four composable lambdas created once when the class loads. Each wraps a shared text,
 * top-bar or button-label body, so callers pass the same instances on every composition.
 */
package app.loading;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableLambdaCache {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-508016379, false, PreviewTextLambda.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-544102839, false, PreviewTextLambda.TOP_BAR_INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(760419204, false, OutlinedButtonLambda.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(540485740, false, OutlinedButtonLambda.SCREEN_BUTTON_INSTANCE);
}
