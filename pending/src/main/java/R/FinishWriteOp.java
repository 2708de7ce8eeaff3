package R;

import app.data.persistence.TemplateDatabase;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.SlotTable;

// Finishes the current write step on the slot table.
public final class FinishWriteOp extends Operation {
    /**
     * Shared instance with no arguments.
     */
    public static final FinishWriteOp INSTANCE = new FinishWriteOp(0, 0, 3);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // Ends the write step on the slot table.
        slots.finish();
    }

    public FinishWriteOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
