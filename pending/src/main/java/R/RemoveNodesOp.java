package R;

import app.data.persistence.TemplateDatabase;
import nodes.Applier;
import opargs.OpArgs;
import params.IntParameters;
import runtime.ChangeList;
import runtime.SlotTable;

// Removes child nodes of the current node.
public final class RemoveNodesOp extends Operation {
    /**
     * Shared instance that takes two int arguments, removeIndex and count.
     */
    public static final RemoveNodesOp INSTANCE = new RemoveNodesOp(2, 0, 2);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // db.current must be an Applier, or the cast throws ClassCastException.
        int removeIndex = args.intArg(0);
        int count = args.intArg(1);
        ((Applier) db.current).removeNodes(removeIndex, count);
    }

    @Override
    public final String intParameterName(int parameter) {
        return IntParameters.isAt(parameter, 0) ? "removeIndex" : IntParameters.isAt(parameter, 1) ? "count" : super.intParameterName(parameter);
    }

    public RemoveNodesOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
