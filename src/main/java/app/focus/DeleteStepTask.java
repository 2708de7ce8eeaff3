package app.focus;

import app.ui.TemplateEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bound reference to TemplateEditorViewModel.deleteStep(index), as the editor's step list takes it. */
public final class DeleteStepTask extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public DeleteStepTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object index) {
        ((TemplateEditorViewModel) this.receiver).deleteStep(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
