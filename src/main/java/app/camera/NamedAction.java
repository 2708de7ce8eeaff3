/*
 * Zero-argument callback that starts a connection by name on its CameraConnector. Kind 1 calls
 * connectCurrent, while kind 0 and every other kind call connectHotspot.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NamedAction implements Function0<Object> {
    public final int kind;
    public final CameraConnector owner;
    public final String name;

    /**
     * The kind selector is the last constructor argument.
     */
    public NamedAction(CameraConnector cameraConnector, String str, int i) {
        this.kind = i;
        this.owner = cameraConnector;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.connectHotspot(this.name);
                return Unit.INSTANCE;
            case 1:
                this.owner.connectCurrent(this.name);
                return Unit.INSTANCE;
            default:
                this.owner.connectHotspot(this.name);
                return Unit.INSTANCE;
        }
    }
}
