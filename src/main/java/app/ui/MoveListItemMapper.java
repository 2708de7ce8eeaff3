/*
 * Moves one step of a Template from fromIndex to toIndex and returns a copy carrying the reordered
 * list. If either index is out of range or the two are equal, the same instance comes back
 * unchanged.
 */
package app.ui;

import app.steps.Template;
import java.util.ArrayList;

public final class MoveListItemMapper implements kotlin.jvm.functions.Function1 {
    public final int fromIndex;
    public final int toIndex;

    public MoveListItemMapper(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final Object invoke(Object template) {
        Template t = (Template) template;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "it");
        Template result = t;
        // toIndex is checked against the size before removal, and that still works because after
        // removal the last valid insert position is size minus 1.
        if (this.fromIndex >= 0
                && this.fromIndex < t.steps.size()
                && this.toIndex >= 0
                && this.toIndex < t.steps.size()
                && this.fromIndex != this.toIndex) {
            ArrayList list = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) t.steps);
            // For steps [A, B, C] with from 0 and to 2, removal leaves [B, C] and inserting at 2
            // gives [B, C, A]. The work is done on a copy, so t.steps is not modified.
            list.add(this.toIndex, list.remove(this.fromIndex));
            result = Template.copy(
                    t,
                    null,
                    list,
                    0L,
                    null,
                    59);
        }
        return result;
    }
}
