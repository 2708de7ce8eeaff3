package app.tree;

import app.coroutine.CoroutineScope;

import app.functions.Function2;

import app.lang.FailureUtils;
import app.lang.Unit;

import app.runtime.MutableValue;

import app.suspendimpl.SuspendBlock;

import app.suspension.Continuation;

/**
 * Starts the run once, as soon as it has not started yet, the template is loaded and the ready flag is set.
 */
public final class AutoStartEffect extends SuspendBlock implements Function2 {

    public final TemplateRunViewModel viewModel;
    public final MutableValue startedState;
    public final MutableValue templateState;
    public final MutableValue readyState;

    public AutoStartEffect(TemplateRunViewModel viewModel, MutableValue startedState, MutableValue templateState, MutableValue readyState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.startedState = startedState;
        this.templateState = templateState;
        this.readyState = readyState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FailureUtils.throwOnFailure(result);
        MutableValue startedState = this.startedState;
        // All three conditions must hold. The started flag is set before startRun, so a rerun of
        // the effect cannot start twice, and it stays true even when startRun returns early.
        if (!(Boolean) startedState.getValue() && this.templateState.getValue() != null && (Boolean) this.readyState.getValue()) {
            startedState.setValue(Boolean.TRUE);
            this.viewModel.startRun();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy through create and runs its body at once; the body never suspends,
        // so Unit is returned directly.
        AutoStartEffect effect = (AutoStartEffect) this.create((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The copy shares the same state holders and view model; the scope value is not used.
        MutableValue templateState = this.templateState;
        MutableValue readyState = this.readyState;
        return new AutoStartEffect(this.viewModel, this.startedState, templateState, readyState, completion);
    }
}
