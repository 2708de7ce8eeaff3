package app.feature.state;

import screens.ComposeStateKt;

import R.StepBase;

// ComposableWrapper's mode 1 and default. Not compiled: StepBase.DismissibleDialog and
// screens.ComposeStateKt.ActionContent exist nowhere.
final class ComposableWrapperRest {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 1:
                StepBase.DismissibleDialog(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ComposeStateKt.ActionContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
    }
}
