package R;

import app.data.persistence.TemplateDatabase;
import functions.Function2;
import locals.CompositionLocals;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.SlotTable;

// Runs an update block against the current node with the given value.
public final class ApplyUpdateOp extends Operation {
    /**
     * Shared instance that takes two object arguments, value and block.
     */
    public static final ApplyUpdateOp INSTANCE = new ApplyUpdateOp(0, 2, 1);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // block must be a Function2. It is invoked with db.scope() first and the value second.
        Object node = args.objectArg(0);
        ((Function2) args.objectArg(1)).invoke(db.scope(), node);
    }

    @Override
    public final String objectParameterName(int parameter) {
        return CompositionLocals.isAt(parameter, 0) ? "value" : CompositionLocals.isAt(parameter, 1) ? "block" : super.objectParameterName(parameter);
    }

    public ApplyUpdateOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
