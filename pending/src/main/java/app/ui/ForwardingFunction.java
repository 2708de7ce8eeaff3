/*
 * Holds the arguments of one option-list composable so it can be drawn again later: invoke takes a
 * Composer, sets the lowest bit of the stored changed flags, and passes the list, the content and
 * action functions and the new flags to one of three StepBase composables chosen by variant.
 */
package app.ui;

import java.util.List;
import J2.Function0;
import J2.Function1;
import J2.Function2;
import Q.Composer;
import R.StepBase;
import w2.Unit;

public final class ForwardingFunction implements Function2 {
    public final int variant;
    public final Function0 $action;
    public final Function1 $content;
    public final int changed;
    public final List $options;

    /**
     * Argument order differs from field order: the fourth int is the changed flags and the fifth
     * picks the variant.
     */
    public ForwardingFunction(List list, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$options = list;
        this.$content = function1;
        this.$action = function0;
        this.changed = i;
    }

    @Override // J2.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = Q.d_2.updateChangedFlags(this.changed | 1);
                StepBase.OptionGroupWide(this.$options, this.$content, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = Q.d_2.updateChangedFlags(this.changed | 1);
                StepBase.ListSection(this.$options, this.$content, this.$action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 draws OptionGroup, so an unexpected value lands
            // here and does not throw.
            default:
                int updateChangedFlags3 = Q.d_2.updateChangedFlags(this.changed | 1);
                StepBase.OptionGroup(this.$options, this.$content, this.$action, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
