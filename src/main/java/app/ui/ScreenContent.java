/*
 * A composable lambda that draws one of five layouts, chosen by kind, from two untyped fields
 * whose real types depend on that kind. Kinds 0 and 1 build a column with a text field bound to a
 * MutableState in owner, plus a small caption computed from a step in state. Kind 2 shows a text
 * button wired to the view model in state. Kinds 3 and 4 build a full-width row with a weighted
 * text and an icon button. Every kind first checks the change mask and skips when nothing changed.
 * Click and edit handlers are remembered inside replace groups, so recompositions reuse them.
 */
package app.ui;

import com.deesy.nikonautomator.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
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
import app.autofocus.DiagnosticsScreens;
import app.autofocus.ProfileOrRemoveAction;
import app.autofocus.ViewModelAction;
import app.nav.StateSetter;
import app.steps.Album;
import app.steps.AfPointStep;
import app.steps.FocusPresetStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable content whose layout is chosen by kind.
public final class ScreenContent implements Function2 {
    /**
     * Cast per kind: AfPointStep for 0, FocusPresetStep for 1, AutofocusViewModel for 2, Album for
     * 3 and String otherwise. A value of the wrong type throws ClassCastException in invoke.
     */
    public final Object state;
    public final int kind;
    /**
     * Cast per kind: a MutableState holding a String for 0 and 1, a MutableState for 2, an
     * AutofocusViewModel for 3, and a Function0 click handler otherwise.
     */
    public final Object owner;

    /**
     * The argument order is state, kind, owner, which differs from the field order above.
     */
    public ScreenContent(Object flag, int type, Object target) {
        this.kind = type;
        this.state = flag;
        this.owner = target;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        switch (this.kind) {
            case 0: {
                Composer composer_ = (Composer) composer;
                // Nothing changed: skip the rest of this group
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    // Taken when the low bits of param equal 2 (for example 2 or 6) and the
                    // composer allows skipping; the node and its children are then left as they
                    // were.
                    composer_.skipToGroupEnd();
                } else {
                    final Arrangement.HorizontalOrVertical spacing;
                    final Modifier baseModifier;
                    // Column children are spaced 8 apart and aligned to the start.
                    spacing = ComposeAdapters.spacedBy(8);
                    baseModifier = Modifier.Companion;
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer_, 6);
                    // The hash and the local map are read before the node starts, then written
                    // into it after it is created or reused.
                    int hash = composer_.getCompoundKeyHash();
                    CompositionLocalMap applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer_, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Create the layout node on first composition, otherwise reuse it
                    composer_.startReusableNode();
                    if (composer_.getInserting()) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_, measurePolicy);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_, applier);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion, and afterwards only when it differs
                    // from the remembered value.
                    if (composer_.getInserting() || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposeAdapters.setKey(hash, composer_, hash, setter);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer_, materialized);
                    MutableState mutableState = (MutableState) this.owner;
                    // Reading the value inside the composition ties this group to the state, so a
                    // change to the text causes recomposition.
                    final String value = (String) mutableState.getValue();
                    composer_.startReplaceGroup(1773614411);
                    Object remembered = composer_.rememberedValue();
                    // The setter is created only when the slot is empty, so every later
                    // composition reuses the first instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetter(mutableState, 8);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function1 onValueChange = (Function1) remembered;
                    composer_.endReplaceGroup();
                    // The field shows the current string, sends edits to the remembered setter,
                    // and uses a fixed composable from ScreenComposables as one of its slots.
                    OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, ScreenComposables.composable16, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer_, 1572912, 12582912, 0, 8257468);
                    final AfPointStep afPointStep = (AfPointStep) this.state;
                    // Both coordinates are scaled by 100 and truncated to int for the format
                    // arguments. For example, x = 0.456 gives 45.6 and then 45, and -0.456
                    // truncates toward zero to -45.
                    Object[] arr = new Object[]{(int) (afPointStep.x * 100.0), (int) (afPointStep.y * 100.0)};
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.af_point_position, arr, composer_, 0),
                            null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(TypographyKt.getLocalTypography()))).getBodySmall(), composer_, 0, 0, 65534);
                    // Closes the column node; it must follow the startReusableNode call above.
                    composer_.endNode();
                }
                break;
            }
            case 1: {
                Composer composer_ = (Composer) composer;
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    final Arrangement.HorizontalOrVertical spacing;
                    final Modifier baseModifier;
                    spacing = ComposeAdapters.spacedBy(8);
                    baseModifier = Modifier.Companion;
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer_, 6);
                    int hash = composer_.getCompoundKeyHash();
                    CompositionLocalMap applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer_, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer_.startReusableNode();
                    if (composer_.getInserting()) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_, measurePolicy);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_, applier);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_.getInserting() || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposeAdapters.setKey(hash, composer_, hash, setter);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer_, materialized);
                    // A fixed key for the replace group that holds the remembered setter; it
                    // differs from the key used in kind 0.
                    int groupKey = -668180745;
                    MutableState mutableState = (MutableState) this.owner;
                    final String value = (String) mutableState.getValue();
                    composer_.startReplaceGroup(groupKey);
                    Object remembered = composer_.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Follows the same pattern as kind 0 but builds setter variant 9.
                        remembered = new StateSetter(mutableState, 9);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function1 onValueChange = (Function1) remembered;
                    composer_.endReplaceGroup();
                    final Function2 lambda = ScreenComposables.composable32;
                    // The format array is allocated before the text field and filled after it with
                    // the step count and a range label.
                    final Object[] arr = new Object[2];
                    OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, lambda, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer_, 1572912, 12582912, 0, 8257468);
                    final FocusPresetStep step = (FocusPresetStep) this.state;
                    Object[] args = arr;
                    args[0] = step.steps;
                    // The range label is computed inside the composition from the step's datum, so
                    // it can depend on composition locals.
                    args[1] = DiagnosticsScreens.focusRangeLabel(step.datum, composer_);
                    String s = StringResources_androidKt.stringResource(R.string.position_range, args, composer_, 0);
                    ComposeAdapters.Text(s, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(TypographyKt.getLocalTypography()))).getBodySmall(), composer_, 0, 0, 65534);
                    composer_.endNode();
                }
                break;
            }
            case 2: {
                Composer composer_ = (Composer) composer;
                if ((((Number) param).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    int groupKey = 1216787947;
                    composer_.startReplaceGroup(groupKey);
                    AutofocusViewModel vm = (AutofocusViewModel) this.state;
                    // The action is rebuilt on the first composition or when the view model
                    // instance changes. Otherwise the remembered one is reused, so the button
                    // keeps a stable click handler.
                    boolean changed = composer_.changed(vm);
                    Object remembered = composer_.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Binds the view model and the MutableState from owner, with variant 4.
                        remembered = new app.autofocus.StepAction(vm, (MutableState) this.owner, 4);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function0 action = (Function0) remembered;
                    composer_.endReplaceGroup();
                    // The button content is a fixed singleton lambda, so only the action varies
                    // between compositions.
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
                    // Children are centered vertically and placed from the start.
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
                    final Object[] arr = new Object[2];
                    final Album target = (Album) this.state;
                    Object[] args = arr;
                    // The album's name and throw step count fill the two arguments of the profile
                    // row format string.
                    args[0] = target.name;
                    args[1] = target.throwSteps;
                    // Weight 1 with fill set to true gives the text all the width left after the
                    // icon button, which pushes the button to the end of the row.
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.profile_row, args, composer_, 0),
                            buttonScope.weight(companion, 1.0F, true), 0L, 0L,
                            null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            ((Typography) (composer_.consume(TypographyKt.getLocalTypography()))).getBodyMedium(),
                            composer_, 0, 0, 65532);
                    int groupKey = 363247510;
                    composer_.startReplaceGroup(groupKey);
                    AutofocusViewModel vm = (AutofocusViewModel) this.owner;
                    // The non-short-circuit OR calls both checks every time, so each records its
                    // slot. The action is rebuilt when either the view model or the album instance
                    // changes.
                    boolean changed = composer_.changed(vm) | composer_.changedInstance(target);
                    Object remembered = composer_.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Variant 1 of the profile action, bound to this view model and album.
                        remembered = new ProfileOrRemoveAction(vm, target, 1);
                        composer_.updateRememberedValue(remembered);
                    }
                    final Function0 action = (Function0) remembered;
                    composer_.endReplaceGroup();
                    IconButtonKt.IconButton(action, null, false, null, null, ComposeAdapters.lambda(ComposableSingletons.composable31),
                            composer_, 196608, 30);
                    // Closes the row node opened by startReusableNode.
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
                    // The state is shown as it is, so it must be a String. Weight 1 leaves the
                    // remaining width for the button.
                    ComposeAdapters.Text((String) this.state,
                            buttonScope.weight(companion, 1.0F, true), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(TypographyKt.getLocalTypography()))).getBodyMedium(),
                            composer_, 0, 0, 65532);
                    final Function2 lambda = ComposeAdapters.lambda(ComposableSingletons.composable50);
                    // The owner handler is passed in directly rather than remembered, so the
                    // button always uses the instance supplied to this lambda.
                    IconButtonKt.IconButton((Function0) this.owner, null, false, null, null, lambda, composer_, 196608, 30);
                    composer_.endNode();
                }
                break;
            }
        }
        // Every kind, including the skipped path, reaches this return of Unit.
        return Unit.INSTANCE;
    }
}
