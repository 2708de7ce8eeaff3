package app.camera2;

import Q.p_2;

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

import w2.y_2;

/**
 * Holds the arguments of one of five composables and replays them on each call. The role of first
 * through fourth depends on kind, and the casts fail if they do not match.
 */
public final class ScreenContent implements J2.e_2 {
    public final Object first;
    public final Object fourth;
    // Selects the composable rendered by this lambda
    public final int kind;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * This constructor always selects kind 4, the default branch, which renders TemplateCard with
     * the template in fourth.
     */
    public ScreenContent(Template template, J2.a_2 onEdit, J2.a_2 onDismiss, J2.a_2 onDuplicate, int i) {
        this.kind = 4;
        this.fourth = template;
        this.first = onEdit;
        this.second = onDismiss;
        this.third = onDuplicate;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    // The low bit of flags is always forced on before being passed as the changed
                    // value. The same holds in each branch.
                    int changed = Q.d_2.W(this.flags | 1);
                    J2.a_2 onThird = (J2.a_2) this.third;
                    WifiViewModel wifiViewModel = (WifiViewModel) this.fourth;
                    AppUtils.WifiControls((J2.a_2) this.first, (J2.a_2) this.second, onThird, wifiViewModel, composer, changed);
                    return y_2.a;
                }
            case 1:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    StepBase.RetryStepEditor((RetryStep) this.second, (List) this.third, (J2.a_2) this.first, (J2.c_2) this.fourth, composer, changed);
                    return y_2.a;
                }
            case 2:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    StepBase.LegEditor((Leg) this.second, (TemplateEditorViewModel) this.third, (J2.a_2) this.first, (J2.c_2) this.fourth, composer, changed);
                    return y_2.a;
                }
            case 3:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    DiagnosticsScreens.OptionPicker((String) this.first, (String) this.second, (List) this.third, (J2.c_2) this.fourth, composer, changed);
                    return y_2.a;
                }
            default:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    HostAddresses.TemplateCard((Template) this.fourth, (J2.a_2) this.first, (J2.a_2) this.second, (J2.a_2) this.third, composer, changed);
                    return y_2.a;
                }
        }
    }

    /**
     * Stores arguments in positional order, with flags before kind.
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
     * The step is stored in second and the action in first, matching the slots the kind 1 and 2
     * branches read.
     */
    public ScreenContent(SoundableStep soundableStep, Object list, J2.a_2 actionLambda, J2.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.second = soundableStep;
        this.third = list;
        this.first = actionLambda;
        this.fourth = function1;
        this.flags = i;
    }
}
