package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/* Composable lambda singletons: each key pairs a fixed group key with its content lambda. */
public abstract class Keys {
    /**
     * Each field is static final, so its instance is built once, in textual order, when Keys is
     * first initialized, and every caller shares it. Keys is abstract and only holds these fields.
     */
    public static final ComposableLambdaImpl actionKeyA = new ComposableLambdaImpl(-988947025, false, SlotContent.contentForKeyA);

    // The other 62 entries wait in pending/src/main/java/app/ui/KeysRest.java: their contents (SlotContent,
    // PaneContent, ItemContent) exist nowhere and nothing that the app draws reads them.
}
