package app.loading;

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import app.camera.CameraController;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.PaddingValues;
import app.compose.material.CardKt;
import app.compose.runtime.ComposeHelpers;
import app.compose.runtime.Composer;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.MutableState;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.BoxKt;
import app.compose.ui.Modifier;
import app.compose.ui.node.ComposeNode;
import app.compose.ui.node.ComposeNodeCompanion;
import app.compose.ui.node.ComposeNodeSetter;
import app.compose.ui.node.ComposeUiNodeFactory;
import app.compose.update.ComposerUpdateKt;
import app.data.persistence.AppSettingsStore;
import app.persistentmap.ComposableLambdaKt;
import app.ui.SettingsCardContent;
import app.ui.cards.MultiStateCardContent;
import app.ui.state.ComposeStateKt;
import app.ui.state.SpokenLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings screen body: five cards, a divider and a back button stacked in one column, placed
 * using the padding it receives.
 */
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
    public final CameraController cameraHolder;
    public final MutableState zoomState;

    /**
     * The arguments are not in field order. The first state is autoFocusState. After the settings
     * store come usbState, spokenState, photoState, exposureState and soundState. The three after
     * the camera controller are frameState, zoomState and levelState.
     */
    public SettingsScreenLambda(Function0 onBack, Function0 onAction, Context context, boolean z, MutableState mutableState, AppSettingsStore appSettingsStore, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CameraController cameraController, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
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
        // If bits 1-2 are zero, the padding has not been reported, so it is compared here: 4 if
        // changed, 2 if not. With intValue 16 and the same padding, 18 & 19 = 18, and a skipping
        // composer skips. A new padding gives 20 & 19 = 16, so the body re-runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier screenModifier = ComposeStateKt.backgroundModifier(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, paddingValues), ComposeStateKt.currentTheme(composer));
            // f goes to both a_2.i and spacedBy, so changing it moves both.
            float f = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(screenModifier, f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(f), AlignmentCompanion.START, composer, 6);
            int i = composer.currentCompoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialize = BoxKt.materialize(composer, paddedModifier);
            ComposeNode.Companion.getClass();
            ComposeUiNodeFactory constructor = ComposeNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeCompanion.SetMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(ComposeNodeCompanion.SetCompositionLocalMap, composer, localMap);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposerUpdateKt.update(i, composer, i, setKeyHash);
            }
            ComposeHelpers.set(ComposeNodeCompanion.SetModifier, composer, materialize);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            Function0 onAction = this.onAction;
            Context context = this.context;
            boolean enabled = this.enabled;
            MutableState autoFocusState = this.autoFocusState;
            // The first card's button calls onAction, and its switch reflects autoFocusState.
            // enabled reaches that card as its checked flag.
            CardKt.Card(fill, null, null, null, null, ComposableLambdaKt.rememberComposable(-1773933460, new CardContentLambda(onAction, context, enabled, autoFocusState), composer), composer, 196614, 30);
            AppSettingsStore prefs = this.prefs;
            MutableState usbState = this.usbState;
            CardKt.Card(fill, null, null, null, null, ComposableLambdaKt.rememberComposable(215229333, new SettingsCardContent(prefs, context, usbState, 5), composer), composer, 196614, 30);
            MutableState spokenState = this.spokenState;
            CardKt.Card(fill, null, null, null, null, ComposableLambdaKt.rememberComposable(-1960686988, new SpokenLambda(prefs, 2, spokenState), composer), composer, 196614, 30);
            MutableState soundState = this.soundState;
            MutableState photoState = this.photoState;
            MutableState exposureState = this.exposureState;
            // One content class serves two cards, and the last argument tells them apart. This one
            // takes the settings store, and the next takes the camera controller.
            CardKt.Card(fill, null, null, null, null, ComposableLambdaKt.rememberComposable(158363987, new MultiStateCardContent(prefs, photoState, exposureState, soundState, 1), composer), composer, 196614, 30);
            CameraController cameraHolder = this.cameraHolder;
            MutableState frameState = this.frameState;
            MutableState zoomState = this.zoomState;
            MutableState levelState = this.levelState;
            CardKt.Card(fill, null, null, null, null, ComposableLambdaKt.rememberComposable(-2017552334, new MultiStateCardContent(cameraHolder, frameState, zoomState, levelState, 2), composer), composer, 196614, 30);
            CardKt.Divider(null, 0.0F, 0L, composer, 0, 7);
            // The back button ends the column, and fourthLambda supplies its label.
            CardKt.OutlinedButton(this.onBack, fill, false, null, null, null, null, null, null, ComposableLambdaCache.fourthLambda, composer, 805306416, 508);
            // This closes the column opened above. Every card, the divider and the button are its
            // children.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
