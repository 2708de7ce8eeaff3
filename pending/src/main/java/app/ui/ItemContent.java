/*
 * Renders one of three pieces of UI for an item, chosen by kind, when the composition runtime
 * invokes this two-argument lambda with a Composer and a change mask. Kind 0 draws an icon and
 * kind 1 draws a text label, each looked up from the item's ordinal. Any other kind builds a
 * column that holds a description string and, for ordinals 5 to 7, a rounded surface whose content
 * is a LabelContent of kind 0. In every kind, an ordinal outside 0 to 8 throws
 * NoWhenBranchMatchedException. Each kind first checks the change mask and skips its group when
 * nothing needs recomposing.
 */
package app.ui;

import app.persistentmap.ComposableLambdaKt;
import errors.NoWhenBranchMatchedException;
import functions.Function2;
import icons.IconSet;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.Spacing;
import locals.CompositionLocals;
import material.Colors;
import material.LocalContentColorKt;
import material.LocalTextStyleKt;
import material.MaterialText;
import material.ScreenScaffold;
import material.Surfaces;
import material.Typography;
import modifier.AlignmentCompanion;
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
import shape.Shapes;
import stdlib.Unit;
import update.ComposerUpdateKt;
import vector.ImageVector;

// Icon, label or description for a single item, chosen by kind.
public final class ItemContent implements Function2 {
    /**
     * Supplies the ordinal that selects the icon, label, description and optional hint. All four
     * tables use the same 0 to 8 ordering, so the entries at one ordinal belong together.
     */
    public final ByteReader item;
    /**
     * Selects the branch in invoke: 0 gives the icon, 1 gives the label, and any other value gives
     * the description column with its optional hint.
     */
    public final int kind;

    public ItemContent(ByteReader informationType, int n) {
        this.kind = n;
        this.item = informationType;
    }

    /**
     * Called as a composable lambda. The first argument must be a Composer and the second a Number
     * carrying change bits, or the casts throw ClassCastException. Every path, including the
     * skipped one, returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object_) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                // If the low two bits equal 2 and the composer is skipping, the previous output is
                // kept. For example, a mask of 6 gives 6 & 3 = 2 and skips, while a mask of 0 or 1
                // always recomposes.
                if ((((Number) object_).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon;
                    // Maps each ordinal to an icon. A new value of the item type needs a case here
                    // and in the label and description tables, or it falls into the throwing
                    // default.
                    switch (this.item.ordinal()) {
                        case 0: {
                            icon = CompositionLocals.illustrationIcon();
                            break;
                        }
                        case 1: {
                            icon = IconSet.likePhoneEyeIcon();
                            break;
                        }
                        case 2: {
                            icon = IconSet.handCursorIcon();
                            break;
                        }
                        case 3: {
                            icon = CoroutineUtilKt.usbEyeIcon();
                            break;
                        }
                        case 4: {
                            icon = CompositionLocals.asteriskIcon();
                            break;
                        }
                        case 5: {
                            icon = IconSet.pulsatingTargetIcon();
                            break;
                        }
                        case 6: {
                            icon = CompositionLocals.monaLisaIcon();
                            break;
                        }
                        case 7: {
                            icon = CoroutineUtilKt.usbEyeVideoIcon();
                            break;
                        }
                        case 8: {
                            icon = CoroutineUtilKt.tvIcon();
                            break;
                        }
                        default: {
                            // Reached for any ordinal outside 0 to 8, so no icon is drawn and
                            // composition fails.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    ScreenScaffold.Icon(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                if ((((Number) object_).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int labelRes;
                    // Label string ids use the same ordinals as the icons. The ids do not rise
                    // with the ordinal, so each case must be edited on its own.
                    switch (this.item.ordinal()) {
                        case 0: {
                            labelRes = 2131689707;
                            break;
                        }
                        case 1: {
                            labelRes = 2131689705;
                            break;
                        }
                        case 2: {
                            labelRes = 2131689708;
                            break;
                        }
                        case 3: {
                            labelRes = 2131689706;
                            break;
                        }
                        case 4: {
                            labelRes = 2131689704;
                            break;
                        }
                        case 5: {
                            labelRes = 2131689700;
                            break;
                        }
                        case 6: {
                            labelRes = 2131689702;
                            break;
                        }
                        case 7: {
                            labelRes = 2131689703;
                            break;
                        }
                        case 8: {
                            labelRes = 2131689701;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The id is resolved inside the composition, so the label is read again
                    // whenever this group recomposes.
                    String s = CoroutineUtilKt.stringResource(labelRes, composer);
                    MaterialText.Text(s, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                if ((((Number) object_).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Spacing spacing;
                    final Modifier baseModifier;
                    // Column children are spaced 12 apart and aligned to the start. The policy is
                    // built before the node starts so it can be set right after the node is
                    // created or reused.
                    spacing = Arrangement.spacedBy(12);
                    baseModifier = ModifierCompanion.INSTANCE;
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, AlignmentCompanion.Start, composer, 6);
                    // The compound key hash and the current local map are captured before the node
                    // starts, because they describe this position in the composition and are
                    // written into the node below.
                    int hash = composer.compoundKeyHash;
                    Applier applier = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BoxKt.materializeModifier(composer, baseModifier);
                    LayoutNodeKt.Companion.getClass();
                    ComposeUiNodeFactory constructor = ComposeNode.Constructor;
                    // Create the layout node on first composition, otherwise reuse it
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeNode.SetMeasurePolicy, composer, measurePolicy);
                    ComposeHelpers.set(ComposeNode.SetResolvedCompositionLocals, composer, applier);
                    ComposeNodeSetter setter = ComposeNode.SetCompositeKeyHash;
                    // The key hash is written on first insertion, and afterwards only when the
                    // remembered value differs from the current hash, so an unchanged
                    // recomposition skips the update.
                    if (composer.inserting || !Intrinsics.areEqual((composer.rememberedValue()), hash)) {
                        ComposerUpdateKt.applyCompositeKeyHash(hash, composer, hash, setter);
                    }
                    // The modifier is set last among the node properties, after the measure
                    // policy, the locals and the key hash.
                    ComposeHelpers.set(ComposeNode.SetModifier, composer, materialized);
                    String s;
                    ByteReader item_ = this.item;
                    int titleRes;
                    // Description ids follow the same ordinal order as the labels. Each case
                    // resolves its string at once, so s is always assigned before the Text call.
                    switch (item_.ordinal()) {
                        case 0: {
                            titleRes = 2131689697;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 1: {
                            titleRes = 2131689695;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 2: {
                            titleRes = 2131689698;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 3: {
                            titleRes = 2131689696;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 4: {
                            titleRes = 2131689694;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 5: {
                            titleRes = 2131689690;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 6: {
                            titleRes = 2131689692;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 7: {
                            titleRes = 2131689693;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        case 8: {
                            titleRes = 2131689691;
                            s = CoroutineUtilKt.stringResource(titleRes, composer);
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The description uses the theme's bodyMedium style, read from the typography
                    // local.
                    MaterialText.Text(s, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer.consume(LocalContentColorKt.LocalTypography))).bodyMedium,
                            composer, 0, 0, 65534);
                    // Only some items show an extra hint below the description
                    Number hint;
                    // Ordinals 5, 6 and 7 share one hint id. Every other ordinal yields null, and
                    // then no surface is drawn.
                    switch (item_.ordinal()) {
                        case 5:
                        case 6:
                        case 7: {
                            hint = 2131689699;
                            break;
                        }
                        default: {
                            hint = null;
                        }
                    }
                    // The replace group wraps the conditional surface, so adding or removing it
                    // between recompositions does not shift the slots of the content that follows.
                    composer.startReplaceGroup(-404101256);
                    if (hint != null) {
                        int hintRes = hint.intValue();
                        int labelKind = 0;
                        // The surface background comes from the color scheme's tertiaryContainer,
                        // which pairs with the onTertiaryContainer colors used inside LabelContent
                        // kind 0.
                        long textColor = ((Colors) (composer.consume(LocalTextStyleKt.LocalColorScheme))).tertiaryContainer;
                        // The corners are rounded by 8. The inner LabelContent is remembered under
                        // a fixed key, so its lambda is reused across recompositions and receives
                        // the hint id with kind 0, the icon row.
                        Surfaces.surface(null, Shapes.roundedCorner(8), textColor,
                                0L, 0.0f, 0.0f, null,
                                ComposableLambdaKt.rememberComposableLambda(-1707863925, new LabelContent(hintRes, labelKind), composer), composer, 12582912, 121);
                    }
                    // end(false) closes the replace group and end(true) closes the column node
                    // opened by startReusableNode. Swapping or dropping either call breaks the
                    // group structure.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
