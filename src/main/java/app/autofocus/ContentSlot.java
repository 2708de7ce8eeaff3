/*
 * Replays one of two DiagnosticsScreens composables, CameraScreen or BitmapViewer, with a saved
 * view model, action and flags whenever it is invoked with a Composer.
 */
package app.autofocus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentSlot implements Function2 {
    public final int changed;
    public final PhotoSearchViewModel viewModel;
    public final Function0 action;
    /**
     * Fixed by which constructor runs: 0 for the (action, view model) order, 1 for the (view
     * model, action) order; invoke branches on it.
     */
    public final int kind;

    public ContentSlot(Function0 actionLambda, PhotoSearchViewModel photoSearchViewModel, int i) {
        this.kind = 0;
        this.action = actionLambda;
        this.viewModel = photoSearchViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches set the lowest flag bit and pass the result through updateChangedFlags
        // before calling; only the target composable differs.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                DiagnosticsScreens.CameraScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.action, (Composer) obj, this.viewModel);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhotoSearchViewModel photoSearchViewModel = this.viewModel;
                DiagnosticsScreens.BitmapViewer(updatedFlags, this.action, (Composer) obj, photoSearchViewModel);
                return Unit.INSTANCE;
        }
    }

    /**
     * The swapped parameter order is what selects kind 1, so callers must pick the overload that
     * matches the screen they want.
     */
    public ContentSlot(PhotoSearchViewModel photoSearchViewModel, Function0 actionLambda, int i) {
        this.kind = 1;
        this.viewModel = photoSearchViewModel;
        this.action = actionLambda;
        this.changed = i;
    }
}
