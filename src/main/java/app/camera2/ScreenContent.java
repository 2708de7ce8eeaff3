/*
 * Restarts one of five composables as a Compose recompose lambda: Wi-Fi controls, a retry-step
 * editor, a leg editor, an option picker or a template card. Four untyped slots (first to fourth)
 * hold the arguments, and their meaning depends on kind. The constructors fill the slots for a
 * given kind, and invoke casts each slot to the type its branch expects. A slot filled for one
 * kind and read by another fails with a ClassCastException.
 */
package app.camera2;

import androidx.compose.runtime.Composer;

import R.AppUtils;

import R.StepBase;

import app.steps.RetryStep;

import app.steps.Leg;

import app.steps.SoundableStep;

import app.steps.Template;

import app.ui.TemplateEditorViewModel;

import app.autofocus.DiagnosticsScreens;

import accessibility.HostAddresses;

import java.util.List;

import kotlin.Unit;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object fourth;
    // Selects the composable rendered by this lambda
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * Changed flags from the original call; each branch sets bit 0 before updateChangedFlags and
     * passes the result as the restarted composable's changed argument.
     */
    public final int flags;

    /**
     * Always sets kind 4, so this instance takes the default branch and draws a TemplateCard. The
     * template goes into fourth and the three Function0 arguments go into first, second and third
     * in order.
     */
    public ScreenContent(Template template, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onDuplicate, int i) {
        this.kind = 4;
        this.fourth = template;
        this.first = onEdit;
        this.second = onDismiss;
        this.third = onDuplicate;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    kotlin.jvm.functions.Function0 onThird = (kotlin.jvm.functions.Function0) this.third;
                    WifiViewModel wifiViewModel = (WifiViewModel) this.fourth;
                    AppUtils.WifiControls((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, onThird, wifiViewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Slots are read out of order here: second and third come first in the call,
                    // followed by the Function0 in first and the Function1 in fourth.
                    StepBase.RetryStepEditor((RetryStep) this.second, (List) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.fourth, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    StepBase.LegEditor((Leg) this.second, (TemplateEditorViewModel) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.fourth, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    DiagnosticsScreens.OptionPicker((String) this.first, (String) this.second, (List) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 3 lands here, including the kind 4 that the template
            // constructor sets.
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    HostAddresses.TemplateCard((Template) this.fourth, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor: slots are filled in argument order, followed by flags and then kind as
     * the last argument.
     */
    public ScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    /**
     * Puts the step in second, the list in third, the Function0 in first and the Function1 in
     * fourth, which is the layout that branches 1 and 2 read back.
     */
    public ScreenContent(SoundableStep soundableStep, Object list, kotlin.jvm.functions.Function0 actionLambda, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.second = soundableStep;
        this.third = list;
        this.first = actionLambda;
        this.fourth = function1;
        this.flags = i;
    }
}
