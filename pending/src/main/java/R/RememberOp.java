package R;

import app.data.persistence.TemplateDatabase;
import locals.CompositionLocals;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.RememberObserver;
import runtime.SlotTable;

import java.util.ArrayList;

// Step for remembering an object in the composition.
public final class RememberOp extends Operation {
    /**
     * Shared instance that takes one object argument, value, and no int arguments.
     */
    public static final RememberOp INSTANCE = new RememberOp(0, 1, 1);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // The value is only queued in changes.remembers and is not notified here. It must be a
        // RememberObserver.
        RememberObserver value = (RememberObserver) args.objectArg(0);
        ((ArrayList) changes.remembers).add(value);
    }

    @Override
    public final String objectParameterName(int parameter) {
        return CompositionLocals.isAt(parameter, 0) ? "value" : super.objectParameterName(parameter);
    }

    public RememberOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
