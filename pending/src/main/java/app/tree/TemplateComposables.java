package app.tree;

import app.persistentmap.ComposableBlock;

/**
 * Each block pairs a fixed numeric key with a shared singleton, so every use refers to one
 * instance. Changing a key makes it a different block to the composer.
 */
public abstract class TemplateComposables {

    public static final ComposableBlock statusLambda =
            new ComposableBlock(-560335011, StatusLambdaHolder.instance, false);

    public static final ComposableBlock cardLambda =
            new ComposableBlock(301543304, ActionButtonContent.cardInstance, false);

    public static final ComposableBlock buttonLambda =
            new ComposableBlock(2034994509, ActionButtonContent.buttonInstance, false);

    public static final ComposableBlock secondaryButtonLambda =
            new ComposableBlock(1532513287, ActionButtonContent.secondaryButtonInstance, false);

    public static final ComposableBlock outlinedButtonLambda =
            new ComposableBlock(1934709407, ActionButtonContent.outlinedButtonInstance, false);
}
