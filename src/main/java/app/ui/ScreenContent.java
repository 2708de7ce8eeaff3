package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.autofocus.AutofocusViewModel;
import app.autofocus.ComposableSingletons;
import app.autofocus.ComposeAdapters;
import app.autofocus.ProfileOrRemoveAction;
import app.autofocus.ViewModelAction;
import app.steps.Album;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable content whose layout is chosen by kind.
public final class ScreenContent implements Function2 {
    /**
     * Holds a different type per kind: AfPointStep (0), FocusPresetStep (1), AutofocusViewModel
     * (2), Album (3), String (any other). A mismatched pairing fails with ClassCastException in
     * invoke.
     */
    public final Object state;
    public final int kind;
    /**
     * A MutableState of String for kinds 0 and 1, a MutableState for kind 2, an AutofocusViewModel
     * for kind 3 and an ActionLambda for any other kind.
     */
    public final Object owner;

    public ScreenContent(Object flag, int type, Object target) {
        this.kind = type;
        this.state = flag;
        this.owner = target;
    }

    /**
     * Renders the layout picked by kind and always returns Unit. Kinds outside 0 to 3 all take the
     * default branch, so any such value shows the label and icon-button row.
     */
    @Override
    public final Object invoke(Object composer, Object param) {
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 (template-editor step rows over ScreenComposables and StepBase.boundsLabel,
                // which are not in the tree) wait in pending/src/main/java/app/ui/ScreenContentSteps.java.
                break;
            case 2: {
                Composer composer_ = (Composer) composer;
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    int groupKey = 1216787947;
                    composer_.startReplaceGroup(groupKey);
                    // Kind 2 emits no layout node of its own, only a remembered action and a
                    // button, so it closes no node.
                    AutofocusViewModel vm = (AutofocusViewModel) this.state;
                    boolean changed = composer_.changed(vm);
                    Object remembered = composer_.rememberedValue();
                    // The action is rebuilt only when the view model instance changes. The
                    // MutableState in owner is captured once and is not part of the key.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new app.autofocus.StepAction(vm, (MutableState) this.owner, 4);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function0 action = (Function0) remembered;
                    composer_.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null,
                            ComposeAdapters.lambda(ComposableSingletons.composable24), composer_, 805306368, 510);
                }
                break;
            }
            case 3: {
                Composer composer_ = (Composer) composer;
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    final Modifier companion = Modifier.Companion;
                    final Modifier padded = ComposeAdapters.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            12, 0.0F, 0.0F, 0.0F, 14);
                    final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // A row with children centered vertically; the weighted text before the icon
                    // button pushes the button to the row's end.
                    final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            vertical, composer_, 48);
                    int hash = composer_.getCompoundKeyHash();
                    CompositionLocalMap applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer_, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer_.startReusableNode();
                    if (composer_.getInserting()) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_, rowMeasurePolicy);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_, applier);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_.getInserting() || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposeAdapters.setKey(hash, composer_, hash, setter);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer_, materialized);
                    final RowScopeInstance buttonScope = RowScopeInstance.INSTANCE;
                    final Object[] arr = new Object[2];
                    final Album target = (Album) this.state;
                    Object[] args = arr;
                    args[0] = target.name;
                    args[1] = target.throwSteps;
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689734, args, composer_, 0),
                            buttonScope.weight(companion, 1.0F, true), 0L, 0L,
                            null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            ((Typography) (composer_.consume(TypographyKt.getLocalTypography()))).getBodyMedium(),
                            composer_, 0, 0, 65532);
                    int groupKey = 363247510;
                    composer_.startReplaceGroup(groupKey);
                    AutofocusViewModel vm = (AutofocusViewModel) this.owner;
                    // Non-short-circuit | is required: each changed call consumes a slot, and with
                    // || the second check would be skipped and later slots would shift.
                    boolean changed = composer_.changed(vm) | composer_.changedInstance(target);
                    Object remembered = composer_.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The action is rebuilt when either the view model or the album instance
                        // changes, so it never holds a stale album.
                        remembered = new ProfileOrRemoveAction(vm, target, 1);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function0 action = (Function0) remembered;
                    composer_.endReplaceGroup();
                    IconButtonKt.IconButton(action, null, false, null, null, ComposeAdapters.lambda(ComposableSingletons.composable31),
                            composer_, 196608, 30);
                    composer_.endNode();
                }
                break;
            }
            default: {
                Composer composer_ = (Composer) composer;
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    final Modifier companion = Modifier.Companion;
                    final Modifier padded = ComposeAdapters.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            12, 0.0F, 0.0F, 0.0F, 14);
                    final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            vertical, composer_, 48);
                    int hash = composer_.getCompoundKeyHash();
                    CompositionLocalMap applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer_, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer_.startReusableNode();
                    if (composer_.getInserting()) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_, rowMeasurePolicy);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_, applier);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_.getInserting() || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposeAdapters.setKey(hash, composer_, hash, setter);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer_, materialized);
                    final RowScopeInstance buttonScope = RowScopeInstance.INSTANCE;
                    ComposeAdapters.Text((String) this.state,
                            buttonScope.weight(companion, 1.0F, true), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(TypographyKt.getLocalTypography()))).getBodyMedium(),
                            composer_, 0, 0, 65532);
                    final Function2 lambda = ComposeAdapters.lambda(ComposableSingletons.composable50);
                    // The owner action is passed straight through without remember, so the caller
                    // decides when it changes.
                    IconButtonKt.IconButton((Function0) this.owner, null, false, null, null, lambda, composer_, 196608, 30);
                    composer_.endNode();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
