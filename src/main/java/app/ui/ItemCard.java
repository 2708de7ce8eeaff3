/*
 * Draws one step's card body as a horizontal row. The row holds a 1-based position marker, an icon
 * chosen from the step's concrete type, and a weighted column with the type label above the step
 * description, followed by fixed-size edit and delete icon buttons. The row and the column are
 * emitted as layout nodes through the composer: each is opened with startReusableNode and closed
 * with endNode. The column is nested inside the row, so its texts must come between its own open
 * and close. Clicks are not handled here; they go straight to the two Function0 callbacks supplied
 * by the caller.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.autofocus.ComposeAdapters;

import R.StepBase;
import app.steps.AfPointStep;
import app.steps.CallTemplateStep;
import app.steps.FocusPresetStep;
import app.steps.FocusStep;
import app.steps.SpeechStep;
import app.steps.LabelStep;
import app.steps.Leg;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.Step;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card content for one step: its number, type icon, label and description,
 * followed by edit and delete buttons.
 */
public final class ItemCard implements Function3 {

    public final Step item;
    public final int index;
    /**
     * Passed unchanged to StepBase.StepIndex together with the displayed number; it is not applied
     * to the row itself.
     */
    public final Modifier resId;
    /**
     * Given directly to the edit IconButton. The card does not wrap it, so the caller decides
     * everything a tap does.
     */
    public final Function0 edit_action;
    public final Function0 delete_action;

    public ItemCard(int index,
                    Modifier resId,
                    Step item,
                    Function0 edit_action,
                    Function0 delete_action) {
        this.index = index;
        this.resId = resId;
        this.item = item;
        this.edit_action = edit_action;
        this.delete_action = delete_action;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The Card's column scope is only null-checked here; layout uses the row and column nodes
        // built below.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // When the bits selected by 0x11 in the changed mask equal 16 and the composer allows
        // skipping, the whole body is skipped and its previous output kept. Any other combination
        // recomposes everything below.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float startPadding = 8;
            float padding = 2;
            // The row fills the card width, and startPadding (8) and padding (2) are handed to the
            // padding adapter. The same two values are reused for the icon's padding and the
            // column's padding, so changing either one alters all of them.
            Modifier rowModifier = ComposeAdapters.padding(fillWidth, startPadding, padding, padding, padding, 0);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Start arrangement with centred vertical alignment keeps the index, icon, text column
            // and buttons on one shared centre line even when the text column is taller than the
            // rest.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node.
            composer.startReusableNode();
            // On first insertion, a fresh layout node is created from the factory. On
            // recomposition the existing node is reused instead, so the card's children keep their
            // nodes.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeAdapters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeAdapters.set(setLocals, composer, rowLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, which avoids a needless update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeAdapters.setKey(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeAdapters.set(setModifier, composer, rowMaterialized);
            RowScope row = RowScopeInstance.INSTANCE;
            // Index is zero-based, so index 0 is shown as 1 and index 4 as 5.
            StepBase.StepIndex(this.index + 1, this.resId, composer, 0);

            final Step field = this.item;
            ImageVector imageVector;
            // The chain covers nine step types. A step of any other concrete type reaches the
            // final branch and throws NoWhenBranchMatchedException, so a new Step subtype needs
            // its own icon branch here before a card can show it.
            if (field instanceof PauseStep) {
                imageVector = androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
            } else if (field instanceof Leg) {
                imageVector = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            } else if (field instanceof RetryStep) {
                imageVector = androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
            } else if (field instanceof LabelStep) {
                imageVector = androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
            } else if (field instanceof AfPointStep) {
                imageVector = androidx.compose.material.icons.filled.PlaceKt.getPlace(Icons.Filled.INSTANCE);
            } else if (field instanceof FocusStep) {
                imageVector = androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
            } else if (field instanceof FocusPresetStep) {
                imageVector = androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE);
            } else if (field instanceof CallTemplateStep) {
                imageVector = androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(Icons.Filled.INSTANCE);
            } else {
                if (!(field instanceof SpeechStep)) {
                    throw new NoWhenBranchMatchedException();
                }
                imageVector = androidx.compose.material.icons.filled.NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
            }

            // The icon has no content description and is sized 20. startPadding is passed as the
            // third value to its padding adapter.
            ComposeAdapters.Icon(imageVector, null,
                    ComposeAdapters.size(ComposeAdapters.padding(companion, 0.0F, 0.0F,
                    startPadding, 0.0F, 11), 20), 0L, composer, 432, 8);
            // Weight 1 with fill set gives the column all the width left after the index, the icon
            // and the two 36-sized buttons, so the buttons keep their size whatever the text
            // length.
            Modifier columnModifier = ComposeAdapters.padding(RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), 0.0F, padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Emit the column layout node holding the two texts.
            composer.startReusableNode();
            // The column node reuses the row's factory and setter functions; only its measure
            // policy, locals, hash and modifier differ.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy);
            ComposeAdapters.set(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeAdapters.setKey(columnHash, composer, columnHash, setHash);
            }
            ComposeAdapters.set(setModifier, composer, columnMaterialized);
            // The type label uses the titleSmall style and the description below it uses
            // bodySmall. Both styles are read from LocalTypography, so they follow the current
            // theme.
            String typeLabel = StepBase.stepTypeLabel(field, composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
            ComposeAdapters.Text(typeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65534);
            ComposeAdapters.Text(StepBase.describeStep(field, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65534);
            // This endNode closes the column, so the buttons that follow are siblings of the
            // column inside the row.
            composer.endNode();
            float buttonSize = 36;
            Modifier editModifier = ComposeAdapters.size(companion, buttonSize);
            // Each button is 36 square and shows a shared icon lambda from ScreenLabels. Its
            // callback is passed straight through.
            IconButtonKt.IconButton(this.edit_action, editModifier, false, null, null, ScreenLabels.editIcon, composer, 196656, 28);
            Modifier deleteModifier = ComposeAdapters.size(companion, buttonSize);
            IconButtonKt.IconButton(this.delete_action, deleteModifier, false, null, null, ScreenLabels.deleteIcon, composer, 196656, 28);
            // Closes the row node opened at the top. Each startReusableNode above is paired with
            // exactly one endNode, in nested order.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
