package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.autofocus.AutofocusViewModel;
import app.autofocus.ComposableSingletons;
import app.autofocus.ProfileOrRemoveAction;
import app.autofocus.ViewModelAction;
import app.nav.StateSetter;
import app.steps.Album;
import app.steps.AfPointStep;
import app.steps.FocusPresetStep;
import R.StepBase;
import app.persistentmap.ComposableLambda;
import functions.ActionLambda;
import functions.Function1;
import functions.Function2;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ButtonScope;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.RowMeasurePolicy;
import layout.RowScopeKt;
import layout.Spacing;
import material.CardKt;
import material.LocalContentColorKt;
import material.MaterialText;
import material.TextFields;
import material.Typography;
import modifier.AlignmentCompanion;
import modifier.AlignmentVertical;
import modifier.BoxKt;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNode;
import node.ComposeNodeSetter;
import node.ComposeUiNodeFactory;
import node.LayoutNodeKt;
import resources.CoroutineUtilKt;
import runtime.Applier;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import stdlib.Unit;
import update.ComposerUpdateKt;

/**
 * app.ui.ScreenContent's kinds 0 and 1 (the template editor's AF-point and focus-preset step rows), moved aside:
 * their labels (ScreenComposables) and StepBase.boundsLabel are not in the tree. Not compiled.
 */
final class ScreenContentSteps {
    public final Object invoke(Object composer, Object param) {
        switch (this.kind) {
            case 0: {
                Composer composer_ = (Composer) composer;
                // Nothing changed: skip the rest of this group
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    final Spacing spacing;
                    final Modifier baseModifier;
                    spacing = Arrangement.spacedBy(8);
                    baseModifier = ModifierCompanion.INSTANCE;
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, AlignmentCompanion.Start, composer_, 6);
                    // The key hash is read before the node is created so it matches this call
                    // site's position in the composition.
                    int hash = composer_.compoundKeyHash;
                    Applier applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = BoxKt.materializeModifier(composer_, baseModifier);
                    LayoutNodeKt.Companion.getClass();
                    ComposeUiNodeFactory constructor = ComposeNode.Constructor;
                    // Create the layout node on first composition, otherwise reuse it
                    composer_.startReusableNode();
                    if (composer_.inserting) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeHelpers.set(ComposeNode.SetMeasurePolicy, composer_, measurePolicy);
                    ComposeHelpers.set(ComposeNode.SetResolvedCompositionLocals, composer_, applier);
                    ComposeNodeSetter setter = ComposeNode.SetCompositeKeyHash;
                    // The key hash is written to the node on first insertion, or again only when
                    // the remembered value no longer equals it.
                    if (composer_.inserting || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposerUpdateKt.applyCompositeKeyHash(hash, composer_, hash, setter);
                    }
                    ComposeHelpers.set(ComposeNode.SetModifier, composer_, materialized);
                    MutableState mutableState = (MutableState) this.owner;
                    final String value = (String) mutableState.getValue();
                    // This group must close with end(false) before the text field, so the
                    // remembered setter keeps the same slot on every recomposition.
                    composer_.startReplaceGroup(1773614411);
                    Object remembered = composer_.rememberedValue();
                    // The setter is created only while the slot is empty. Later recompositions
                    // reuse the same instance, so the text field does not see a new callback each
                    // time.
                    if (remembered == ComposerEmpty.Empty) {
                        remembered = new StateSetter(mutableState, 8);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function1 onValueChange = (Function1) remembered;
                    composer_.end(false);
                    TextFields.textField(value, onValueChange, null, false, false, null, ScreenComposables.composable16, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer_, 1572912, 12582912, 0, 8257468);
                    final AfPointStep afPointStep = (AfPointStep) this.state;
                    // Both coordinates are scaled by 100 and truncated toward zero as format
                    // arguments, for example x = 0.257 gives 25 and y = 0.999 gives 99.
                    Object[] arr = new Object[]{(int) (afPointStep.x * 100.0), (int) (afPointStep.y * 100.0)};
                    MaterialText.Text(CoroutineUtilKt.stringResource(2131689515, arr, composer_),
                            null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(LocalContentColorKt.LocalTypography))).bodySmall, composer_, 0, 0, 65534);
                    // Closes the column node started by startReusableNode; every branch that opens
                    // a node must end it with end(true).
                    composer_.end(true);
                }
                break;
            }
            case 1: {
                Composer composer_ = (Composer) composer;
                // Same skip rule as kind 0: when nothing changed and the composer may skip, the
                // group is left as it was.
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    final Spacing spacing;
                    final Modifier baseModifier;
                    spacing = Arrangement.spacedBy(8);
                    baseModifier = ModifierCompanion.INSTANCE;
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, AlignmentCompanion.Start, composer_, 6);
                    int hash = composer_.compoundKeyHash;
                    Applier applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = BoxKt.materializeModifier(composer_, baseModifier);
                    LayoutNodeKt.Companion.getClass();
                    ComposeUiNodeFactory constructor = ComposeNode.Constructor;
                    composer_.startReusableNode();
                    if (composer_.inserting) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeHelpers.set(ComposeNode.SetMeasurePolicy, composer_, measurePolicy);
                    ComposeHelpers.set(ComposeNode.SetResolvedCompositionLocals, composer_, applier);
                    ComposeNodeSetter setter = ComposeNode.SetCompositeKeyHash;
                    if (composer_.inserting || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposerUpdateKt.applyCompositeKeyHash(hash, composer_, hash, setter);
                    }
                    ComposeHelpers.set(ComposeNode.SetModifier, composer_, materialized);
                    int groupKey = -668180745;
                    MutableState mutableState = (MutableState) this.owner;
                    final String value = (String) mutableState.getValue();
                    // The group key differs from kind 0's so the two layouts never share
                    // remembered slots.
                    composer_.startReplaceGroup(groupKey);
                    Object remembered = composer_.rememberedValue();
                    if (remembered == ComposerEmpty.Empty) {
                        remembered = new StateSetter(mutableState, 9);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function1 onValueChange = (Function1) remembered;
                    composer_.end(false);
                    final ComposableLambda lambda = ScreenComposables.composable32;
                    // The array is filled after the text field is emitted. Its two entries are the
                    // step count and the bounds label, in the order the format string expects.
                    final Object[] arr = new Object[2];
                    TextFields.textField(value, onValueChange, null, false, false, null, lambda, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer_, 1572912, 12582912, 0, 8257468);
                    final FocusPresetStep step = (FocusPresetStep) this.state;
                    Object[] args = arr;
                    args[0] = step.steps;
                    // boundsLabel reads from the composer, so it must run here inside the column,
                    // in the same order on every pass.
                    args[1] = StepBase.boundsLabel(step.datum, composer_);
                    String s = CoroutineUtilKt.stringResource(2131689676, args, composer_);
                    MaterialText.Text(s, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(LocalContentColorKt.LocalTypography))).bodySmall, composer_, 0, 0, 65534);
                    composer_.end(true);
                }
                break;
            }
        }
    }
}
