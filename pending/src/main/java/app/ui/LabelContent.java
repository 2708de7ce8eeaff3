/*
 * Renders the string resource given by labelRes when the composition runtime invokes it with a
 * Composer and a change mask. Kind 0 builds a top-aligned row holding a hint icon and the text;
 * both use the scheme's onTertiaryContainer color, and the text uses bodySmall. ItemContent places
 * this row inside its tertiaryContainer surface. Kind 1 and every other kind emit the text alone
 * with default styling. Each kind skips its group when the change mask and the composer show that
 * nothing changed.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import functions.Function2;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.RowMeasurePolicy;
import layout.RowScopeKt;
import locals.CompositionLocals;
import material.Colors;
import material.LocalContentColorKt;
import material.LocalTextStyleKt;
import material.MaterialText;
import material.ScreenScaffold;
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
import runtime.CompositionLocal;
import runtime.ComposeHelpers;
import runtime.Composer;
import stdlib.Unit;
import update.ComposerUpdateKt;
import vector.ImageVector;

// Shows a string resource, as a hint row with an icon for kind 0 or as plain text otherwise.
public final class LabelContent implements Function2 {
    /**
     * String resource id, resolved on each composition whatever the kind.
     */
    public final int labelRes;
    /**
     * 0 selects the icon row; every other value falls back to plain text.
     */
    public final int kind;

    public LabelContent(int resId, int n) {
        this.kind = n;
        this.labelRes = resId;
    }

    @Override
    public final Object invoke(Object object, Object object_) {
        switch (this.kind) {
            case 0: {
                Composer composer_ = (Composer) object;
                // A mask whose low two bits are 2, such as 2 or 6, keeps the old output while the
                // composer is skipping.
                if ((((Number) object_).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    final Modifier companion = ModifierCompanion.INSTANCE;
                    final Modifier padded = PaddingKt.i(companion,
                            12);
                    final AlignmentVertical vertical = AlignmentCompanion.Top;
                    // Children are placed from the start and aligned to the top, so when the text
                    // wraps over several lines the icon stays at the top of the row instead of
                    // being centered.
                    final RowMeasurePolicy rowMeasurePolicy = RowScopeKt.rowMeasurePolicy(Arrangement.Start, vertical, composer_, 48);
                    // The hash and the locals are captured before the node starts, then written
                    // into it together with the measure policy and the modifier.
                    int hash = composer_.compoundKeyHash;
                    Applier applier = composer_.getCurrentCompositionLocalMap();
                    Modifier materialized = BoxKt.materializeModifier(composer_, padded);
                    LayoutNodeKt.Companion.getClass();
                    ComposeUiNodeFactory constructor = ComposeNode.Constructor;
                    // Create the layout node on first composition, otherwise reuse it
                    composer_.startReusableNode();
                    if (composer_.inserting) {
                        composer_.createNode(constructor);
                    } else {
                        composer_.useNode();
                    }
                    ComposeHelpers.set(ComposeNode.SetMeasurePolicy, composer_, rowMeasurePolicy);
                    ComposeHelpers.set(ComposeNode.SetResolvedCompositionLocals, composer_, applier);
                    ComposeNodeSetter setter = ComposeNode.SetCompositeKeyHash;
                    // The key hash is written on insertion, and afterwards only when it differs
                    // from the remembered value.
                    if (composer_.inserting || !Intrinsics.areEqual((composer_.rememberedValue()), hash)) {
                        ComposerUpdateKt.applyCompositeKeyHash(hash, composer_, hash, setter);
                    }
                    ComposeHelpers.set(ComposeNode.SetModifier, composer_, materialized);
                    final ImageVector x = CompositionLocals.hintIcon();
                    // One color-scheme local is read for both the icon tint and the text color, so
                    // the two always match.
                    final CompositionLocal compositionLocal = LocalTextStyleKt.LocalColorScheme;
                    final long tint = ((Colors) (composer_.consume(compositionLocal))).onTertiaryContainer;
                    ScreenScaffold.Icon(x, null,
                            SizeKt.k(PaddingKt.m(companion,
                                    0.0f, 0.0f, 8, 0.0f, 11), 20), tint,
                            composer_, 432, 0);
                    // The string is resolved here, inside the row and after the icon, so the text
                    // follows the icon horizontally in the same color.
                    MaterialText.Text(CoroutineUtilKt.stringResource(this.labelRes, composer_), null,
                            ((Colors) (composer_.consume(compositionLocal))).onTertiaryContainer, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) (composer_.consume(LocalContentColorKt.LocalTypography))).bodySmall,
                            composer_, 0, 0, 65530);
                    // Closes the row node started by startReusableNode and must stay paired with
                    // that call.
                    composer_.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer_ = (Composer) object;
                if ((((Number) object_).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    // Plain text with every default; this produces the same output as the default
                    // kind.
                    MaterialText.Text(CoroutineUtilKt.stringResource(this.labelRes, composer_), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer_, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer_ = (Composer) object;
                if ((((Number) object_).intValue() & 3) == 2 && composer_.getSkipping()) {
                    composer_.skipToGroupEnd();
                } else {
                    MaterialText.Text(CoroutineUtilKt.stringResource(this.labelRes, composer_), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer_, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
