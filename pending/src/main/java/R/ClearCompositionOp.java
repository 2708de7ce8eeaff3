package R;

import app.data.persistence.TemplateDatabase;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.ComposeHelpers;
import runtime.SlotTable;

// Removes the current group from the slot table.
public final class ClearCompositionOp extends Operation {
    /**
     * Shared instance with no arguments.
     */
    public static final ClearCompositionOp INSTANCE = new ClearCompositionOp(0, 0, 3);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // Removal and any notifications go through changes.
        ComposeHelpers.removeCurrentGroup(slots, changes);
    }

    public ClearCompositionOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
