package app.focus;

import app.ui.TemplateEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A bound reference to TemplateEditorViewModel.moveStep(from, to), as the editor's step list takes it. */
public final class MoveStepTask extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public MoveStepTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object from, Object to) {
        ((TemplateEditorViewModel) this.receiver).moveStep(((Number) from).intValue(), ((Number) to).intValue());
        return Unit.INSTANCE;
    }
}
