/*
 * Supplies the label content of a Material button's RowScope slot, choosing one of five bodies by
 * kind and reading one Boolean State each time it composes. Kinds 0 to 3 switch between two string
 * resources on that Boolean, and kind 2 also draws an icon ahead of its text. Any other kind shows
 * a small CircularProgressIndicator while the Boolean is true and the update_check text otherwise.
 * ReadingPanelLambda builds kind 0 with the same busy State that disables its TextButton, so the
 * label and the enabled flag change together.
 */
package app.nav;

import com.deesy.nikonautomator.R;

import app.autofocus.ComposeAdapters;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.widgets.StepViews;

import androidx.compose.foundation.layout.RowScope;

public final class ButtonLabelLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the body in invoke. The values 0 to 3 pick a two-string label, and every other value,
     * not only 4, picks the spinner-or-text body.
     */
    public final int kind;
    /**
     * Must hold a non-null Boolean, because every body unboxes getValue() and a null would throw
     * NullPointerException. Reading it during composition is what makes the label recompose when
     * the value changes.
     */
    public final State state;

    public ButtonLabelLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        State mutableState = this.state;
        switch (this.kind) {
            case 0:
                {
                    RowScope textButton = (RowScope) obj;
                    // Rejects a null receiver before the composer is touched. The receiver is not
                    // used otherwise.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    // Mask 17: the value 16 together with a true getSkipping() selects skipToGroupEnd() instead of the
                    // label.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        // Skipping keeps the output of the previous composition, so the State is
                        // not read on this pass.
                        composer.skipToGroupEnd();
                    } else {
                        // True shows update_downloading and false shows update_install.
                        ComposeAdapters.Text(StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.update_downloading : R.string.update_install,
                                composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope textButton = (RowScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same true-or-false choice as kind 0, but the two resources are given as
                        // raw integer ids rather than R.string names.
                        ComposeAdapters.Text(StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? 2131689709 : 2131689891,
                                composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope button = (RowScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$Button");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is composed before the text, so it comes first in the row.
                        // ComposeAdapters.padding and size build its modifier from the values 8
                        // and 20.
                        ComposeAdapters.Icon(StepViews.ButtonIcon(), null,
                                ComposeAdapters.size(ComposeAdapters.padding(
                                        Modifier.Companion, 0.0f, 0.0f, 8, 0.0f, 11), 20), 0L, composer, 432, 8);
                        // True shows capture_busy and false shows capture.
                        ComposeAdapters.Text(StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.capture_busy : R.string.capture,
                                composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope outlinedButton = (RowScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeAdapters.Text(StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.working : R.string.download_latest,
                                composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    RowScope outlinedButton = (RowScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) mutableState.getValue()) {
                        // The two branches use different replace-group keys. Switching between
                        // spinner and text therefore discards one group and composes the other
                        // instead of reusing its slots.
                        composer.startReplaceGroup(-2111811326);
                        ComposeAdapters.CircularProgressIndicator(0.0f, 0, 6, 0L, 0L,
                                ComposeAdapters.size(Modifier.Companion, 18), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2111808866);
                        // The false branch has a single fixed label, update_check.
                        ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.update_check, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
