/*
 * Holds five shared composable lambdas, created once when the class is initialised. Each wraps one
 * fixed content instance: the back icon, or one of the four ActionButtonContent labels. Each
 * lambda has its own integer key, and all five are created untracked.
 */
package app.tree;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TemplateComposables {

    public static final ComposableLambda statusLambda =
            ComposableLambdaKt.composableLambdaInstance(-560335011, false, StatusLambdaHolder.instance);

    /**
     * Wraps variant 0, the no-camera message.
     */
    public static final ComposableLambda cardLambda =
            ComposableLambdaKt.composableLambdaInstance(301543304, false, ActionButtonContent.cardInstance);

    public static final ComposableLambda buttonLambda =
            ComposableLambdaKt.composableLambdaInstance(2034994509, false, ActionButtonContent.buttonInstance);

    public static final ComposableLambda secondaryButtonLambda =
            ComposableLambdaKt.composableLambdaInstance(1532513287, false, ActionButtonContent.secondaryButtonInstance);

    /**
     * Wraps variant 3, which ActionButtonContent draws through its default branch with the
     * run-again text.
     */
    public static final ComposableLambda outlinedButtonLambda =
            ComposableLambdaKt.composableLambdaInstance(1934709407, false, ActionButtonContent.outlinedButtonInstance);
}
