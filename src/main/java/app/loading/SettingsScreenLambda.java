/*
 * Builds the settings screen body inside padding supplied by its host: a full-size, themed,
 * vertically scrolling column that stacks five cards, a divider and a back button. Each card gets
 * a body object made from some of the captured states, the settings store, the context and the
 * coroutine scope. Each body is remembered under its own fixed key. The card bodies receive the
 * same MutableState objects this instance captured, so they read and write one shared set of
 * values.
 */
package app.loading;

import android.content.Context;
import app.autofocus.ComposeAdapters;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.data.persistence.AppSettingsStore;
import app.ui.SettingsCardContent;
import app.ui.state.ComposeStateKt;
import app.ui.state.SpokenLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreenLambda implements Function3 {
    public final Function0 onBack;
    public final Function0 onAction;
    public final boolean enabled;
    public final Context context;
    public final MutableState spokenState;
    public final MutableState soundState;
    public final MutableState usbState;
    public final AppSettingsStore prefs;
    public final MutableState frameState;
    public final MutableState photoState;
    public final MutableState exposureState;
    public final MutableState levelState;
    public final MutableState autoFocusState;
    public final CoroutineScope cameraHolder;
    public final MutableState zoomState;

    /**
     * The arguments are stored out of order. The fifth goes to autoFocusState, the seventh to
     * usbState, the eighth to spokenState, the ninth to photoState, the tenth to exposureState and
     * the eleventh to soundState. The last three go to frameState, zoomState and levelState.
     */
    public SettingsScreenLambda(Function0 onBack, Function0 onAction, Context context, boolean z, MutableState mutableState, AppSettingsStore appSettingsStore, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CoroutineScope cameraController, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.onBack = onBack;
        this.onAction = onAction;
        this.context = context;
        this.enabled = z;
        this.autoFocusState = mutableState;
        this.prefs = appSettingsStore;
        this.usbState = mutableState2;
        this.spokenState = mutableState3;
        this.photoState = mutableState4;
        this.exposureState = mutableState5;
        this.soundState = mutableState6;
        this.cameraHolder = cameraController;
        this.frameState = mutableState7;
        this.zoomState = mutableState8;
        this.levelState = mutableState9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // If the caller left the padding bits unset, they are filled from composer.changed: 4 when
        // the padding differs and 2 when it is equal. Skipping needs the result & 19 to be 18.
        // Flags 16 with unchanged padding give 18 and can skip, while changed padding gives 20 &
        // 19 = 16 and recomposes.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills the whole area, insets it by the host's padding, and then paints the current
            // theme's background on that inset area.
            Modifier screenModifier = ComposeStateKt.backgroundModifier(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues), ComposeStateKt.currentTheme(composer, 0));
            // f goes to both padding and spacedBy, so changing it moves both.
            float f = 16;
            // The cards are taller than a phone's window, so the column scrolls as the shoot form's does.
            Modifier paddedModifier = ComposeAdapters.padding(ScrollKt.verticalScroll(screenModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), f);
            // Start-aligned column with 16 between cards.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(f), Alignment.Companion.getStart(), composer, 6);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Creates the column node on first composition or reuses it. The endNode after the
            // back button closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the stored one differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeAdapters.setKey(i, composer, i, setKeyHash);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            // One full-width modifier is shared by all five cards and the back button.
            Modifier fill = ComposeAdapters.fillMaxWidth(Modifier.Companion);
            Function0 onAction = this.onAction;
            Context context = this.context;
            boolean enabled = this.enabled;
            MutableState autoFocusState = this.autoFocusState;
            // Security card: onAction becomes its button's click, enabled picks its subtitle and
            // enables its switch, and autoFocusState is the state its switch shows and toggles.
            CardKt.Card(fill, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1773933460, true, new CardContentLambda(onAction, context, enabled, autoFocusState), composer, 54)), composer, 196614, 30);
            AppSettingsStore prefs = this.prefs;
            MutableState usbState = this.usbState;
            // Each Card passes a new body object on every run. rememberComposableLambda keeps one
            // lambda per constant key and gives it that latest body.
            CardKt.Card(fill, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(215229333, true, new SettingsCardContent(prefs, context, usbState, 5), composer, 54)), composer, 196614, 30);
            MutableState spokenState = this.spokenState;
            CardKt.Card(fill, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1960686988, true, new SpokenLambda(prefs, 2, spokenState), composer, 54)), composer, 196614, 30);
            MutableState soundState = this.soundState;
            MutableState photoState = this.photoState;
            MutableState exposureState = this.exposureState;
            // This card and the last one use the same body class with different kind values, 1 and
            // 2, and different arguments.
            CardKt.Card(fill, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(158363987, true, new SettingsCardContent(prefs, photoState, exposureState, soundState, 1), composer, 54)), composer, 196614, 30);
            CoroutineScope cameraHolder = this.cameraHolder;
            MutableState frameState = this.frameState;
            MutableState zoomState = this.zoomState;
            MutableState levelState = this.levelState;
            // Only this card receives the coroutine scope.
            CardKt.Card(fill, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2017552334, true, new SettingsCardContent(cameraHolder, frameState, zoomState, levelState, 2), composer, 54)), composer, 196614, 30);
            ComposeAdapters.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            // The back button comes after the divider, fills the width and runs onBack. Its label
            // is the cached fourthLambda, which wraps OutlinedButtonLambda kind 1.
            ButtonKt.OutlinedButton(this.onBack, fill, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaCache.fourthLambda), composer, 805306416, 508);
            // Closes the column node opened above, so it must come after every child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
