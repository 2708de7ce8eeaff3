package app.loading;

import app.persistentmap.ComposableLambda;

/**
 * These wrappers are built once at class load, each with a fixed key. secondLambda's app bar takes
 * firstLambda as its title.
 */
public abstract class ComposableLambdaCache {
    public static final ComposableLambda firstLambda = new ComposableLambda(-508016379, PreviewTextLambda.INSTANCE, false);
    public static final ComposableLambda secondLambda = new ComposableLambda(-544102839, PreviewTextLambda.TOP_BAR_INSTANCE, false);
    public static final ComposableLambda thirdLambda = new ComposableLambda(760419204, OutlinedButtonLambda.INSTANCE, false);
    public static final ComposableLambda fourthLambda = new ComposableLambda(540485740, OutlinedButtonLambda.SCREEN_BUTTON_INSTANCE, false);
}
