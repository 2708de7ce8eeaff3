package R;

import app.data.persistence.TemplateDatabase;
import nodes.Applier;
import opargs.OpArgs;
import params.IntParameters;
import runtime.ChangeList;
import runtime.SlotTable;

// Moves child nodes of the current node.
public final class MoveNodesOp extends Operation {
    /**
     * Shared instance that takes three int arguments, from, to and count, and no object arguments.
     */
    public static final MoveNodesOp INSTANCE = new MoveNodesOp(3, 0, 2);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // db.current must be an Applier, or the cast throws ClassCastException.
        int from = args.intArg(0);
        int to = args.intArg(1);
        int count = args.intArg(2);
        ((Applier) db.current).moveNodes(from, to, count);
    }

    @Override
    public final String intParameterName(int parameter) {
        return IntParameters.isAt(parameter, 0) ? "from" : IntParameters.isAt(parameter, 1) ? "to" : IntParameters.isAt(parameter, 2) ? "count" : super.intParameterName(parameter);
    }

    public MoveNodesOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
