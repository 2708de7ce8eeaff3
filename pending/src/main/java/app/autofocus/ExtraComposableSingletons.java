package app.autofocus;

import app.persistentmap.ComposableLambda;

public abstract class ExtraComposableSingletons {
    /**
     * Wraps slot21, which takes the default branch of ResourceTextComposable.
     */
    public static final ComposableLambda extraComposable0 = new ComposableLambda(-1287906931, ResourceTextComposable.slot21, false);

}
