package R;

import app.data.persistence.TemplateDatabase;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.ComposeHelpers;
import runtime.SlotTable;

// Resets the writer to the beginning of the slot table.
public final class ResetWriterOp extends Operation {
    public static final ResetWriterOp INSTANCE = new ResetWriterOp(0, 0, 3);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // Resetting is rejected while an insert is open.
        if (slots.insertCount != 0) {
            ComposeHelpers.fail("Cannot reset when inserting");
            throw null;
        }
        // Marks are recalculated before the cursor is rewound.
        slots.recalculateMarks();
        slots.currentGroup = 0;
        // The number of groups in use, which is capacity minus the gap.
        slots.currentEnd = slots.capacity() - slots.groupGapLength;
        slots.currentSlot = 0;
        slots.currentSlotEnd = 0;
        slots.nodeCount = 0;
    }

    public ResetWriterOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
