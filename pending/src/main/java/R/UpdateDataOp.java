package R;

import app.data.persistence.TemplateDatabase;
import locals.CompositionLocals;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.SlotTable;

// Updates the data of the current group.
public final class UpdateDataOp extends Operation {
    /**
     * Shared instance that takes one object argument, data.
     */
    public static final UpdateDataOp INSTANCE = new UpdateDataOp(0, 1, 1);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // Writes the data to the current group.
        slots.updateData(args.objectArg(0));
    }

    @Override
    public final String objectParameterName(int parameter) {
        return CompositionLocals.isAt(parameter, 0) ? "data" : super.objectParameterName(parameter);
    }

    public UpdateDataOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
