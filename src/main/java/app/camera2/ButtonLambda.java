/*
 * Supplies the content bodies drawn inside Compose buttons and one card, as shared Function3
 * instances whose fixed index selects a branch in invoke(). Each call receives the layout scope
 * the container provides, the current Composer and the changed flags. The body either emits its UI
 * or, when the flags and the composer allow, skips to the end of its group. Most bodies emit one
 * localized label, one adds a search icon before its label, and one builds a padded column node
 * holding a title and five help paragraphs. The instances keep only a final index, so one instance
 * can be shared by every call site.
 */
package app.camera2;

import com.deesy.nikonautomator.R;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.autofocus.ComposeAdapters;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;







/* Holder of Compose content lambdas, the body is selected by index */
public final class ButtonLambda implements Function3 {
	/**
	 * Nineteen shared instances cover indexes 0 to 18. Index 18 has no case of its own and runs
	 * the default branch. Because the bodies keep no state, one instance can serve any number of
	 * call sites.
	 */
	public static final ButtonLambda textButtonContent = new ButtonLambda(0);
	public static final ButtonLambda buttonContentOne = new ButtonLambda(1);
	public static final ButtonLambda buttonContentTwo = new ButtonLambda(2);
	public static final ButtonLambda outlinedButtonContentOne = new ButtonLambda(3);
	public static final ButtonLambda outlinedButtonContentTwo = new ButtonLambda(4);
	public static final ButtonLambda buttonContentThree = new ButtonLambda(5);
	public static final ButtonLambda outlinedButtonContentThree = new ButtonLambda(6);
	public static final ButtonLambda outlinedButtonContentFour = new ButtonLambda(7);
	public static final ButtonLambda outlinedButtonContentFive = new ButtonLambda(8);
	public static final ButtonLambda outlinedButtonContentSix = new ButtonLambda(9);
	public static final ButtonLambda outlinedButtonContentSeven = new ButtonLambda(10);
	public static final ButtonLambda cardContent = new ButtonLambda(11);
	public static final ButtonLambda outlinedButtonContentEight = new ButtonLambda(12);
	public static final ButtonLambda iconTextContent = new ButtonLambda(13);
	public static final ButtonLambda buttonContentFour = new ButtonLambda(14);
	public static final ButtonLambda outlinedButtonContentNine = new ButtonLambda(15);
	public static final ButtonLambda outlinedButtonContentTen = new ButtonLambda(16);
	public static final ButtonLambda outlinedButtonContentEleven = new ButtonLambda(17);
	public static final ButtonLambda textButtonDefaultContent = new ButtonLambda(18);
	/**
	 * Read only by invoke() to pick the body; it is final, so an instance never switches bodies
	 * after construction.
	 */
	public final int index;

	/**
	 * There is no range check: any int is accepted, and every value outside 0 to 17, negatives
	 * included, behaves like index 18.
	 */
	public ButtonLambda(int index) {
		this.index = index;
	}

	/**
	 * Casts fix the call contract. receiver must be a RowScope (a ColumnScope for index 11), composerObj a
	 * Composer and changed a Number, or a ClassCastException is thrown. Every path returns Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object receiver, Object composerObj, Object changed) {
		// Each case repeats one pattern: cast the three arguments, null-check the receiver, then
		// either emit or skip. Only the string, the scope type, the null-check message and, in two
		// cases, the emitted content change.
		switch (this.index) {
			case 0: {
				// The cast runs before the null check. A receiver of the wrong type fails here
				// with ClassCastException, while a null receiver passes the cast and then fails in
				// checkNotNullParameter with $this$TextButton in its message.
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				// The cast is to Number rather than Integer, so any boxed numeric type is accepted
				// and reduced with intValue().
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				// Only bits 1 and 16 of flags are tested. The text is drawn unless bit 1 is clear,
				// bit 16 is set and composer.getSkipping() is true; then composer.skipToGroupEnd() runs instead. For
				// example, flags 16 gives 16 & 17 = 16, which can take the skipToGroupEnd() path, while flags
				// 17 gives 17 and always draws.
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// stringResource resolves the label through the composer's current context on
					// every call that is not skipped. The nulls and zeros after it, ending with
					// mask 131070, are the same in every plain Text call in this class.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.camera_info_close, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					// Skipping keeps what this group emitted on the previous composition, so the
					// label stays on screen without a new resource lookup.
					composer.skipToGroupEnd();
				}
				// Returning Unit meets the Function3 contract; callers get no result and rely only
				// on what was emitted.
				return Unit.INSTANCE;
			}
			case 1: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				// Here the null-check message names $this$Button, which changes only the exception
				// text when the receiver is null.
				Intrinsics.checkNotNullParameter(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connect, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Index 2 differs from index 1 only in the label resource; both use the Button
			// receiver message.
			case 2: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.open_live_view, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// The label id here is a raw int literal instead of an R.string field.
					// stringResource resolves it the same way, but the literal does not follow the
					// generated R class if resource ids are reassigned.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689519, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689841, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Index 5 is the third Button body; like indexes 1 and 2 it draws a single label.
			case 5: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connect_bridge, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 6: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689570, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// Index 7 draws R.string.debug_open, the same resource as index 12, so the two
					// instances render identical content.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.debug_open, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// The OutlinedButton bodies at indexes 3, 4, 6 to 10, 12 and 15 to 17 share this
			// one-label shape; index 13 alone adds an icon.
			case 8: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.open_focus_control, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689810, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 10: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connect_hotspot, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 11: {
				// Only this case casts to ColumnScope, so passing a RowScope here throws
				// ClassCastException; the other cases reject a ColumnScope the same way.
				ColumnScope scope = (ColumnScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$Card");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// The column is padded by 12 and its children are spaced 6 apart, aligned to
					// the start; the modifier and the policy are applied to the layout node
					// started below.
					Modifier modifier = ComposeAdapters.padding(Modifier.Companion, 12);
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
					// The hash is read from composer.getCompoundKeyHash() before m() and d() run, and the setter
					// below compares this saved value with composer.rememberedValue().
					int hash = composer.getCompoundKeyHash();
					// The locals and the materialized modifier are taken before the node starts,
					// so their values are ready for the setters that follow.
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
					Function0 factory = ComposeUiNode.Companion.getConstructor();
					// Starts the layout node that owns the column's children. During insertion a
					// new node is built from the factory; on recomposition useNode() reuses the
					// existing one, and the setters below update it in place.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					// Policy, locals, key hash and modifier are written after the node exists and
					// before any child is emitted, so the texts below become children of this node
					// and are laid out by the column policy.
					ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The hash setter runs when the composer is inserting or when rememberedValue() no longer equals the saved
					// hash. Otherwise it is skipped.
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
						ComposeAdapters.setKey(hash, composer, hash, setter);
					}
					ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
					// 65534 is 131070 with bit 16 (65536) cleared. In this call the argument at
					// that position is non-null, because it takes the style read through
					// composer.consume(LocalTypography). Keep the bit and the argument in step.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connection_help_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
					// The five body paragraphs keep the default style and follow the title in
					// resource order, help_1 to help_5; reordering these calls reorders them on
					// screen.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connection_help_1, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connection_help_2, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connection_help_3, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connection_help_4, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.connection_help_5, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					// This closes the sequence begun at composer.startReusableNode(), so the six texts above stay
					// inside it. Adding a return between the two calls would leave the sequence
					// unclosed.
					composer.endNode();
				} else {
					// The skip branch starts no node, so startReusableNode() and endNode() are
					// paired only inside the drawing branch.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 12: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// Same resource as index 7; changing the label of one instance leaves the
					// other unchanged.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.debug_open, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 13: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// Draws the filled search vector, sized to 18, ahead of the label in the same
					// row. The label's spacing prefix is added after the lookup, so translations
					// of scan_hotspot need no leading spaces of their own.
					ComposeAdapters.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, ComposeAdapters.size(Modifier.Companion, 18), 0L, composer, 432, 8);
					// The two leading spaces push the label away from what Icon emits just
					// before it.
					ComposeAdapters.Text("  " + StringResources_androidKt.stringResource(R.string.scan_hotspot, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 14: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$Button");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					// Another raw-id label, here on a Button receiver.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131690029, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Indexes 15, 16 and 17 each draw a raw-id label on an OutlinedButton receiver.
			case 15: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689834, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 16: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689833, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 17: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689607, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				RowScope scope = (RowScope) receiver;
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				// Reached for index 18 and any other unmatched index, and draws its TextButton
				// label from a raw resource id.
				Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				if ((flags & 17) != 16 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689551, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
