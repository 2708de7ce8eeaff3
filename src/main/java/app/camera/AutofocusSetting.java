/*
 * Zero-argument callback bound to a CameraConnector whose kind picks the action. Kinds 0 and 3,
 * and any value other than 1 or 2, read the autofocus_before_shot preference with false as the
 * default. Kind 1 calls resetToMock, and kind 2 returns the connector's current state value.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AutofocusSetting implements Function0<Object> {
    public final int kind;
    public final CameraConnector owner;

    public AutofocusSetting(CameraConnector cameraConnector, int i) {
        this.kind = i;
        this.owner = cameraConnector;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.owner.getAppSettings().prefs.getBoolean("autofocus_before_shot", false));
            case 1:
                this.owner.resetToMock();
                return Unit.INSTANCE;
            case 2:
                return this.owner.getState().getValue();
            case 3:
                return Boolean.valueOf(this.owner.getAppSettings().prefs.getBoolean("autofocus_before_shot", false));
            default:
                return Boolean.valueOf(this.owner.getAppSettings().prefs.getBoolean("autofocus_before_shot", false));
        }
    }
}
