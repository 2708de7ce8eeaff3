package app.nav;

// Kind 0 and the default of ContentLambda. Not compiled: kind 0's StepEditLambda and
// StepViews.StepContent exist nowhere, nor do the default's ScopedAction, AppBarContent.navigationIcon
// and navigator type c.g_2.
final class ContentLambdaRest {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    PaddingValues padding = (N_2) obj;
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    // The code sets its own value only when both bits in mask 6 are clear: 4 if
                    // f(padding) is true, otherwise 2. A caller that already set either bit keeps
                    // its value.
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.changed(padding) ? 4 : 2;
                    }
                    // Mask 19 is 16 + 2 + 1, so 18 means bits 16 and 2 are set and bit 1 is clear.
                    // Only then, and only if C() is true, does Q() replace the body.
                    if ((intValue & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
                        composer2.startReplaceGroup(2103470686);
                        StepBase stepBase = (StepBase) this.payload;
                        // StepEditLambda is rebuilt only when h(stepBase) is true or the slot
                        // still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so
                        // onChange keeps its identity for the same step.
                        boolean changed = composer2.changedInstance(stepBase);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StepEditLambda(stepBase, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function1 onChange = (Function1) rememberedValue;
                        // Closes the group opened by V(2103470686). Every V must be paired with
                        // exactly one p(false).
                        composer2.endReplaceGroup();
                        StepViews.StepContent((StepBase) this.payload, modifier, null, null, null, null, null, null, null,
                                onChange, composer2, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope topAppBar = (V_2) obj;
                    Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                    if ((intValue & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceGroup(-645407931);
                        c.g_2 navigator = (c.g_2) this.payload;
                        boolean changed = composer2.changedInstance(navigator);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Remembered the same way as the StepEditLambda above. It is rebuilt
                            // only when h(navigator) is true or the slot is empty.
                            rememberedValue = new ScopedAction(4, navigator);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                                AppBarContent.navigationIcon, composer2, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
