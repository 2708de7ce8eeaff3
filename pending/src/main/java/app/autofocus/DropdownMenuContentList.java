package app.autofocus;

/**
 * DropdownMenuContent's kind 1 (a padded option list with an empty-list message, drawn through
 * HostAddresses.show), moved aside. Not compiled: DropdownOptions, SelectionCallback and DropdownSelection
 * exist nowhere.
 */
final class DropdownMenuContentList {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            default: {
                PaddingValues paddingValues_0 = (PaddingValues) obj;
                Composer composer_1 = (Composer) obj2;
                int dirtyFlags_3 = ((Number) obj3).intValue();
                Intrinsics.checkParam(paddingValues_0, "padding");
                // Same changed check as kind 0, but always by value.
                if ((dirtyFlags_3 & 6) == 0) {
                    dirtyFlags_3 |= composer_1.changedValue(paddingValues_0) ? 4 : 2;
                }
                if ((dirtyFlags_3 & 19) == 18 && composer_1.isSkipping()) {
                    composer_1.skipToGroupEnd();
                } else {
                    MutableState options_1 = this.state;
                    // An empty list shows two message texts instead of the option list.
                    if (((List) options_1.getValue()).isEmpty()) {
                        composer_1.startGroup(-812527934);
                        Modifier modifier_0 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, paddingValues_0), 24);
                        MeasurePolicy measurePolicy_0 = ColumnKt.measure(Arrangement.Top, AlignmentCompanion.Start, composer_1, 54);
                        int compositeKeyHash_0 = composer_1.compoundKeyHash;
                        CompositionContext compositionContext_0 = composer_1.getApplier();
                        Modifier modifier_1 = BoxKt.materialize(composer_1, modifier_0);
                        ComposeUiNodeFactory constructor_0 = ComposeNode.Constructor;
                        composer_1.startNode();
                        // A new node is created on the first pass; later passes reuse the existing
                        // one.
                        if (composer_1.inserting) {
                            composer_1.createNode(constructor_0);
                        } else {
                            composer_1.useNode();
                        }
                        ComposeHelpers.setNode(ComposeNode.SetMeasurePolicy, composer_1, measurePolicy_0);
                        ComposeHelpers.setNode(ComposeNode.SetApplier, composer_1, compositionContext_0);
                        ComposeNodeSetter composeNodeSetter_0 = ComposeNode.SetBlock;
                        // The block setter runs only when inserting or when the stored key hash
                        // differs from the current one.
                        if (composer_1.inserting || !Intrinsics.sameValue(composer_1.nextSlot(), compositeKeyHash_0)) {
                            ComposerUpdateKt.updateNode(compositeKeyHash_0, composer_1, compositeKeyHash_0, composeNodeSetter_0);
                        }
                        ComposeHelpers.setNode(ComposeNode.SetModifier, composer_1, modifier_1);
                        String string_0 = CoroutineUtilKt.loadString(2131689825, composer_1);
                        CompositionLocal localContentColor_0 = LocalContentColorKt.LocalContentColor;
                        MaterialText.text(string_0, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer_1.consumeLocal(localContentColor_0)).headline, composer_1, 0, 0, 65534);
                        MaterialText.text(CoroutineUtilKt.loadString(2131689826, composer_1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer_1.consumeLocal(localContentColor_0)).caption, composer_1, 0, 0, 65534);
                        // The first end closes the node opened by startNode, and the second closes
                        // the surrounding group.
                        composer_1.endGroup(true);
                        composer_1.endGroup(false);
                    } else {
                        composer_1.startGroup(-812029640);
                        Modifier modifier_2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, paddingValues_0);
                        float edgePadding = 12;
                        PaddingValuesEdges paddingValuesEdges_0 = new PaddingValuesEdges(edgePadding, edgePadding, edgePadding, edgePadding);
                        Spacing spacing_0 = Arrangement.spaced(8);
                        composer_1.startGroup(-1550206984);
                        // Uses | rather than || so every changed check runs on each pass, keeping
                        // the slot reads in the same order.
                        boolean changed = composer_1.changedValue(options_1) | composer_1.changedValue(this.onSelect) | composer_1.changedValue((Function1) this.text);
                        DropdownOptions hint_1 = (DropdownOptions) this.hint;
                        boolean anyChanged = changed | composer_1.changedInstance(hint_1) | composer_1.changedInstance((SelectionCallback) this.options);
                        Object slotVar = composer_1.nextSlot();
                        // The selection callback is rebuilt when any of its five inputs changed or
                        // nothing is stored yet. Otherwise the cached one is reused.
                        if (anyChanged || slotVar == ComposerEmpty.EMPTY) {
                            Function1 entity_0 = this.onSelect;
                            Function1 text_1 = (Function1) this.text;
                            MutableState state_0 = this.state;
                            SelectionCallback options_2 = (SelectionCallback) this.options;
                            slotVar = new DropdownSelection(state_0, entity_0, text_1, hint_1, options_2);
                            composer_1.updateSlot(slotVar);
                        }
                        Function1 function1_0 = (Function1) slotVar;
                        composer_1.endGroup(false);
                        HostAddresses.show(modifier_2, null, paddingValuesEdges_0, false, spacing_0, null, null, false, function1_0, composer_1, 24960, 234);
                        composer_1.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
