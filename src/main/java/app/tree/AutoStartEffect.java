/*
 * Effect coroutine that starts a run when its three conditions hold. Each pass reads the three
 * states at that moment. create copies the view model and the states into a fresh instance for
 * each launch. invoke builds that instance and runs its body at once.
 */
package app.tree;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

/**
 * Starts the run once, as soon as it has not started yet, the template is loaded and the ready flag is set.
 */
public final class AutoStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TemplateRunViewModel viewModel;
    public final MutableState startedState;
    public final MutableState templateState;
    public final MutableState readyState;

    public AutoStartEffect(TemplateRunViewModel viewModel, MutableState startedState, MutableState templateState, MutableState readyState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.startedState = startedState;
        this.templateState = templateState;
        this.readyState = readyState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. Otherwise the body runs straight
        // through, with no suspension point.
        ResultKt.throwOnFailure(result);
        MutableState startedState = this.startedState;
        // All three must hold. For example, not started and template present but ready false
        // leaves everything unchanged until a later pass sees ready true.
        if (!(Boolean) startedState.getValue() && this.templateState.getValue() != null && (Boolean) this.readyState.getValue()) {
            // Set before startRun, so the flag stays true even when startRun logs an abort and
            // returns early; a later pass then does not try again.
            startedState.setValue(Boolean.TRUE);
            this.viewModel.startRun();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoStartEffect effect = (AutoStartEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit, since the body never suspends.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState templateState = this.templateState;
        MutableState readyState = this.readyState;
        return new AutoStartEffect(this.viewModel, this.startedState, templateState, readyState, completion);
    }
}
