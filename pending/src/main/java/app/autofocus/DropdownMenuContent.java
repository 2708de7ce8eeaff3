package app.autofocus;

import accessibility.HostAddresses;
import app.camera2.SettingsContent2;
import app.nav.ItemLabel;
import app.nav.OptionListContent;
import app.ui.ListItemMapper;
import app.ui.StateSetterAction;
import callbacks.SelectionCallback;
import functions.ActionLambda;
import functions.ComposeLabelContent;
import functions.Function1;
import intrinsics.Intrinsics;
import java.util.List;
import app.persistentmap.ComposableLambda;
import app.persistentmap.ComposableLambdaKt;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.PaddingValues;
import layout.PaddingValuesEdges;
import layout.Spacing;
import material.DropdownTextField;
import material.ExposedDropdownMenuBoxScope;
import material.LocalContentColorKt;
import material.MaterialText;
import material.Typography;
import node.ComposeNode;
import node.ComposeNodeSetter;
import node.ComposeUiNodeFactory;
import nodeupdate.ComposerUpdateKt;
import options.DropdownOptions;
import options.DropdownSelection;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.MutableState;
import ui.AlignmentCompanion;
import ui.BoxKt;
import ui.Modifier;
import util.CoroutineUtilKt;

/**
 * Two composable bodies share these fields. The constructor sets kind, and the field types differ
 * by kind. In kind 1, text holds a Function1, hint a DropdownOptions and options a
 * SelectionCallback, so the casts below depend on kind.
 */
public final class DropdownMenuContent implements ComposeLabelContent {
    public final MutableState state;
    public final Function1 onSelect;
    public final Object text;
    public final Object hint;
    public final Object options;
    public final int kind;

    public DropdownMenuContent(String str, String str2, MutableState mutableState, List list, Function1 function1) {
        this.kind = 0;
        this.text = str;
        this.hint = str2;
        this.state = mutableState;
        this.options = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) obj;
                Composer composer_0 = (Composer) obj2;
                int dirtyFlags_1 = ((Number) obj3).intValue();
                Intrinsics.checkParam(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
                // Flag bits 2 and 4 record the scope as unchanged or changed. They are only
                // computed when neither was passed in. Bit 8 selects an instance comparison
                // instead of a value comparison.
                if ((dirtyFlags_1 & 6) == 0) {
                    boolean scopeChanged;
                    if ((dirtyFlags_1 & 8) == 0) {
                        scopeChanged = composer_0.changedValue(exposedDropdownMenuBoxScope);
                    } else {
                        scopeChanged = composer_0.changedInstance(exposedDropdownMenuBoxScope);
                    }
                    dirtyFlags_1 |= scopeChanged ? 4 : 2;
                }
                // Skips only when bit 1 is clear, bit 2 (unchanged) is set and bit 16 is set. For
                // example, 16|2 = 18 may skip, while 16|4 = 20 masks to 16 and recomposes.
                if ((dirtyFlags_1 & 19) == 18 && composer_0.isSkipping()) {
                    composer_0.skipToGroupEnd();
                } else {
                    Modifier menuModifier_0 = ExposedDropdownMenuBoxScope.menuAnchor(exposedDropdownMenuBoxScope, androidx.compose.foundation.layout.c_2.a);
                    composer_0.startGroup(1181046902);
                    Object slot = composer_0.nextSlot();
                    EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                    // Created once and stored in the slot, so later passes reuse the same
                    // instance.
                    if (slot == emptyMarker) {
                        slot = new ListItemMapper(3);
                        composer_0.updateSlot(slot);
                    }
                    Function1 labelContent_0 = (Function1) slot;
                    composer_0.endGroup(false);
                    String hint_0 = (String) this.hint;
                    ComposableLambda label_0 = ComposableLambdaKt.composableLambda(-2036645071, new ItemLabel(hint_0, 5), composer_0);
                    MutableState expanded_0 = this.state;
                    ComposableLambda trailingIcon_0 = ComposableLambdaKt.composableLambda(-885149900, new SettingsContent2(expanded_0, 9), composer_0);
                    DropdownTextField.show((String) this.text, labelContent_0, menuModifier_0, false, true, null, label_0, null, null, trailingIcon_0, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer_0, 806903856, 0, 0, 8388008);
                    // Read after the text field is shown, so both use the same state object.
                    boolean expandedValue = (Boolean) expanded_0.getValue();
                    composer_0.startGroup(1181057672);
                    Object dismissSlot = composer_0.nextSlot();
                    // The dismiss action is cached the same way, tied to the expanded state it was
                    // first built with.
                    if (dismissSlot == emptyMarker) {
                        dismissSlot = new StateSetterAction(expanded_0, 2);
                        composer_0.updateSlot(dismissSlot);
                    }
                    ActionLambda onDismissRequest_0 = (ActionLambda) dismissSlot;
                    composer_0.endGroup(false);
                    List options_0 = (List) this.options;
                    Function1 onSelect_0 = this.onSelect;
                    // (flags << 3) & 112 moves scope bits 2, 4 and 8 up to 16, 32 and 64. For
                    // example, 4 becomes 32.
                    exposedDropdownMenuBoxScope.showMenu(expandedValue, onDismissRequest_0, null, null, false, null, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(926865933, new OptionListContent(options_0, onSelect_0, expanded_0, 4), composer_0), composer_0, 48, 6 | dirtyFlags_1 << 3 & 112);
                }
                return Unit.INSTANCE;
            }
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

    public DropdownMenuContent(MutableState mutableState, Function1 function1_0, Function1 function1_1, DropdownOptions dropdownOptions, SelectionCallback selectionCallback) {
        this.kind = 1;
        this.state = mutableState;
        this.onSelect = function1_0;
        this.text = function1_1;
        this.hint = dropdownOptions;
        this.options = selectionCallback;
    }
}
