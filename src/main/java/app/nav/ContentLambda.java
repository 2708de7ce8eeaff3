/*
 * Renders several Compose slot bodies from one captured payload, with kind choosing both the body
 * and the type the payload is cast to. Kind 1 lays out a padded column inside a Card and writes
 * one status line per connection state, plus the PTP response code, name and optional detail once
 * connected. Kinds 2 to 4 fill a TextButton with a full-width label built from an AfPointStep, a
 * Template or a FocusPresetStep. Each of kinds 1 to 4 checks the composer's skip condition first
 * and reads the payload only when it really composes.
 */
package app.nav;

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
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;




import app.camera.ConnectionState;
import app.camera.Connected;
import app.camera.Connecting;
import app.camera.Disabled;
import app.camera.Failed;
import app.camera.Idle;
import app.ptp.PtpResponse;
import app.autofocus.DiagnosticsScreens;
import app.steps.AfPointStep;
import app.steps.FocusPresetStep;
import app.steps.Template;


/**
 * Serves several content bodies, chosen by kind. The payload type is fixed by kind: 0 StepBase, 1
 * ConnectionState, 2 AfPointStep, 3 Template, 4 FocusPresetStep, and any other value c.g_2. A wrong pairing
 * fails with ClassCastException at the cast inside e, not at construction.
 */
public final class ContentLambda implements Function3 {
    /**
     * Fixed at construction, and invoke switches on it at every call, so one instance always
     * renders the same body.
     */
    public final int kind;
    /**
     * The reference is final, so showing a different step or state needs a new ContentLambda. The
     * object's own fields are read afresh on each composition.
     */
    public final Object payload;

    public ContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        // Changed flags from the caller, used only in the skip test of each body.
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 (the step editor in its padding) waits in
                // pending/src/main/java/app/nav/ContentLambdaRest.java: StepEditLambda and
                // StepViews.StepContent exist nowhere.
                return Unit.INSTANCE;
            case 1:
                {
                    ColumnScope card = (ColumnScope) obj;
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    // A skipped pass reuses the earlier column and never reads the payload.
                    if ((intValue & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // This and the following steps are the inline form of a Column. They use
                        // padding 12 through ComposeAdapters, the ComposeAdapters.spacedBy(4)
                        // arrangement and start alignment.
                        Modifier modifier = ComposeAdapters.padding(Modifier.Companion, 12);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(4), Alignment.Companion.getStart(), composer2, 6);
                        // Read from the enclosing group before startReusableNode, and handed to
                        // the node through the setters below.
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        // The first composition creates a new layout node from the factory. Later
                        // passes reuse the existing node, and the setters below then only update
                        // it.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting, or when the value remembered at
                        // this slot differs from the current hash. Otherwise the node keeps the
                        // value it already has.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            ComposeAdapters.setKey(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        // The modifier is set last, after the measure policy, the locals and the
                        // key hash.
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer2, materializedModifier);
                        ConnectionState cameraState = (ConnectionState) this.payload;
                        // Idle and Disabled are compared by equality with their single INSTANCE.
                        // The other three states carry data and are matched with instanceof.
                        if (Intrinsics.areEqual(cameraState, Idle.INSTANCE)) {
                            // Each state uses its own replace-group key, so a change of state
                            // replaces the status group rather than reusing the previous branch's
                            // slots.
                            composer2.startReplaceGroup(438064001);
                            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.status_idle, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer2, 0, 0, 131070);
                            composer2.endReplaceGroup();
                        } else if (Intrinsics.areEqual(cameraState, Disabled.INSTANCE)) {
                            composer2.startReplaceGroup(438067072);
                            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.status_disabled, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer2, 0, 0, 131070);
                            composer2.endReplaceGroup();
                        } else if (cameraState instanceof Connecting) {
                            composer2.startReplaceGroup(438070149);
                            // Shows the phase followed by one ellipsis character (U+2026), in the
                            // default text style.
                            ComposeAdapters.Text(((Connecting) cameraState).phase + "\u2026", null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                            composer2.endReplaceGroup();
                        } else if (cameraState instanceof Connected) {
                            composer2.startReplaceGroup(695352961);
                            String header = StringResources_androidKt.stringResource(R.string.status_connected, composer2, 0);
                            // Consumed here for the header and again for the detail line. Both
                            // lookups go through composer.consume, so a change in the theme's
                            // typography reaches this text.
                            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            ComposeAdapters.Text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer2.consume(typographyLocal)).getTitleMedium(), composer2, 0, 0, 65534);
                            Connected connected = (Connected) cameraState;
                            PtpResponse ptpResponse = connected.info;
                            // The second line is the response code and the name joined by one
                            // space.
                            ComposeAdapters.Text(ptpResponse.code + " " + ptpResponse.name, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                            String detail = connected.info.detail;
                            // A null detail leaves out the third line entirely. Otherwise the
                            // detail is formatted into status_detail in the bodySmall style.
                            if (detail != null) {
                                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.status_detail, new Object[]{detail}, composer2, 0), null, 0L, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((Typography) composer2.consume(typographyLocal)).getBodySmall(), composer2, 0, 0, 65534);
                            }
                            // Closes the Connected group whether or not the detail line was drawn.
                            composer2.endReplaceGroup();
                        } else {
                            // Any ConnectionState other than the five handled ones closes its group
                            // and throws NoWhenBranchMatchedException. Adding a state therefore needs a branch here.
                            if (!(cameraState instanceof Failed)) {
                                composer2.startReplaceGroup(438063219);
                                composer2.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer2.startReplaceGroup(438086765);
                            // The Failed message is formatted into status_failed and coloured with
                            // ComposeAdapters.error applied to the current ColorScheme.
                            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.status_failed, new Object[]{((Failed) cameraState).message}, composer2, 0), null,
                                    ComposeAdapters.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer2, 0, 0, 131066);
                            composer2.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode. Every branch except the
                        // throwing one reaches it.
                        composer2.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope textButton = (RowScope) obj;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The label is the name, two spaces, then x and y scaled by 100 and
                        // truncated toward zero by the int cast. For example, x 0.257 and y 0.5
                        // give "(25%, 50%)", and x -0.257 would give -25%.
                        AfPointStep afPointStep = (AfPointStep) this.payload;
                        ComposeAdapters.Text(afPointStep.name + "  (" + ((int) (afPointStep.x * 100.0d)) + "%, "
                                + ((int) (afPointStep.y * 100.0d)) + "%)", SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0,
                                131068);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope textButton = (RowScope) obj;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Shows only the template's name, filling the button's width.
                        ComposeAdapters.Text(((Template) this.payload).name, SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope textButton = (RowScope) obj;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        FocusPresetStep spanStep = (FocusPresetStep) this.payload;
                        Object[] formatArgs = new Object[2];
                        // Boxed into the array passed to stringResource, which formats
                        // position_range with these arguments in order.
                        formatArgs[0] = spanStep.steps;
                        // The second format argument comes from DiagnosticsScreens.focusRangeLabel,
                        // and the first is steps.
                        formatArgs[1] = DiagnosticsScreens.focusRangeLabel(spanStep.datum, composer2);
                        // The result is the name, two spaces, then the formatted range in
                        // parentheses, filling the width like the kind 2 and 3 labels.
                        ComposeAdapters.Text(spanStep.name + "  (" + StringResources_androidKt.stringResource(R.string.position_range, formatArgs, composer2, 0) + ")",
                                SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    }
                    return Unit.INSTANCE;
                }
            // The default (the TopAppBar export action) waits in
            // pending/src/main/java/app/nav/ContentLambdaRest.java: ScopedAction exists nowhere.
            default:
                return Unit.INSTANCE;
        }
    }
}
