/*
 * Restarts one of several composables as a Compose recompose lambda: the composer and a flags
 * integer arrive as the two arguments, and kind chooses which screen is called with the stored
 * value. Each branch casts value to the type it needs (WifiViewModel, ConnectionState or
 * AutofocusViewModel). A creator that pairs a kind with the wrong object gets a ClassCastException
 * when that branch runs.
 */
package app.camera2;

import androidx.compose.runtime.Composer;

import R.AppUtils;

import app.camera.ConnectionState;

import app.log.License;

import app.autofocus.AutofocusViewModel;

import app.autofocus.DiagnosticsScreens;


import kotlin.Unit;

public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {
    // Selects the composable rendered by this lambda
    public final int kind;
    public final Object value;
    /**
     * Changed flags captured from the original call; each branch sets bit 0 before
     * updateChangedFlags rebuilds them for the restarted call.
     */
    public final int flags;

    public ComposeWrapper(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    AppUtils.WifiScreen((WifiViewModel) value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    AppUtils.ConnectionStatus((ConnectionState) value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // The licence row this restarted (LicenseItem) is not in the tree; the licence screen is state/ComposeState.kt LicenseInfo.
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 and 2 lands here, so value must then be an
            // AutofocusViewModel.
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    DiagnosticsScreens.CalibrationPanel((AutofocusViewModel) value, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
