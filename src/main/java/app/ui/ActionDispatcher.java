/*
 * Stores the arguments of one step-row or host-address composable and replays them: invoke casts
 * its first argument to a Composer, sets the lowest bit of the saved changed flags, and calls the
 * composable chosen by variant with the stored values. What the Object fields hold depends on
 * which constructor ran, so each switch branch casts them to the types that constructor put there.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import R.StepBase;
import accessibility.HostAddresses;
import app.steps.AfPointStep;
import app.steps.FocusPresetStep;
import app.steps.FocusStep;
import app.steps.LabelStep;
import app.steps.PauseStep;
import app.steps.SpeechStep;
import app.steps.Step;
import app.settings.SettingsViewModel;
import kotlin.Unit;

/**
 * Restart lambda for step rows. Variants 0 to 5 redraw one StepBase composable with $holder as the
 * step, and variant 6 redraws HostAddresses.HostAddressesPanel.
 */
public final class ActionDispatcher implements Function2 {
    public final int variant;
    public final int changed;
    /**
     * Holds a Function0 action for variants 0 to 5 and a SettingsViewModel for variant 6; the
     * switch casts it to match.
     */
    public final Object $action;
    public final Function1 $content;
    /**
     * Holds the Step for variants 0 to 5 and a second Function1 for variant 6.
     */
    public final Object $holder;

    /**
     * This constructor always sets variant 6. It stores the second Function1 in $holder and the
     * view model in $action, which is the reverse of how the other constructor uses those fields.
     */
    public ActionDispatcher(Function1 function1, Function1 function12, SettingsViewModel hostInfo, int i) {
        this.variant = 6;
        this.$content = function1;
        this.$holder = function12;
        this.$action = hostInfo;
        this.changed = i;
    }

    /**
     * The step's runtime type must match the variant, since each case casts $holder to one
     * concrete step class: variant 4, for example, needs a PauseStep, and any other Step there
     * throws ClassCastException.
     */
    public ActionDispatcher(Step step, Function0 function0, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$holder = step;
        this.$action = function0;
        this.$content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Each branch rebuilds the flags from the same stored changed value, so repeated
                // calls pass the same flags every time.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.TextStepItem((AfPointStep) this.$holder, (Function0) this.$action, this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.NoteEditor((SpeechStep) this.$holder, (Function0) this.$action, this.$content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.TimedStepItem((FocusPresetStep) this.$holder, (Function0) this.$action, this.$content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.TextStepEditor((LabelStep) this.$holder, (Function0) this.$action, this.$content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.DurationStepItem((PauseStep) this.$holder, (Function0) this.$action, this.$content, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.RepeatStepItem((FocusStep) this.$holder, (Function0) this.$action, this.$content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            // Reached for variant 6 and for any value outside 0 to 5, so only objects made by the
            // first constructor belong here, as it alone puts a Function1 in $holder and a
            // SettingsViewModel in $action.
            default:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.$holder;
                HostAddresses.HostAddressesPanel(this.$content, function1, (SettingsViewModel) this.$action, composer, updateChangedFlags7);
                return Unit.INSTANCE;
        }
    }
}
