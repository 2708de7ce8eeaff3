package R;

import app.data.persistence.TemplateDatabase;
import functions.ActionLambda;
import locals.CompositionLocals;
import opargs.OpArgs;
import runtime.ChangeList;
import runtime.SlotTable;

import java.util.ArrayList;

// Step for remembering a side effect in the composition.
public final class SideEffectOp extends Operation {
    /**
     * Shared instance that takes one object argument, effect, and no int arguments.
     */
    public static final SideEffectOp INSTANCE = new SideEffectOp(0, 1, 1);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        // The effect is only queued in changes.sideEffects here and is not run.
        ActionLambda effect = (ActionLambda) args.objectArg(0);
        ((ArrayList) changes.sideEffects).add(effect);
    }

    @Override
    public final String objectParameterName(int parameter) {
        return CompositionLocals.isAt(parameter, 0) ? "effect" : super.objectParameterName(parameter);
    }

    public SideEffectOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
