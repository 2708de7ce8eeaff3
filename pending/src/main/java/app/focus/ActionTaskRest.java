package app.focus;

import app.coroutine.CoroutineLauncher;
import app.flow.CameraStateFlow;
import app.camera.ActionRerun;
import app.camera.ShutterTrigger;
import app.session.SessionController;

/**
 * ActionTask's kinds 14-16, 23 and 26, moved aside. Not compiled: CameraConnector has no mutex with
 * request flags (14-16); AutofocusViewModel has no focusing or focusResult (23); SessionController's
 * stop (26) exists nowhere.
 */
final class ActionTaskRest {
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                ((WifiViewModel) this.receiver).connectionManager.mutex.abortRequested = true;
                return Unit.INSTANCE;
            case 15:
                ((WifiViewModel) this.receiver).connectionManager.mutex.skipRequested = true;
                return Unit.INSTANCE;
            case 16:
                ((WifiViewModel) this.receiver).connectionManager.mutex.resetRequested = true;
                return Unit.INSTANCE;
            // The camera screen's buttons, bound to the view model's members of these names.
            case 23: {
                AutofocusViewModel autofocusViewModel = (AutofocusViewModel) this.receiver;
                CameraStateFlow focusing = autofocusViewModel.focusing;
                focusing.update(null, Boolean.FALSE);
                autofocusViewModel.focusResult.setValue(null);
                CameraConnector cameraConnector = autofocusViewModel.connector;
                Function0 lastAction = cameraConnector.lastAction;
                if (lastAction != null) {
                    Job actionJob = cameraConnector.actionJob;
                    // The old job is cancelled and actionJob cleared before the rerun launches.
                    // The rerun's own job is not stored here.
                    if (actionJob != null) {
                        actionJob.cancel(null);
                    }
                    cameraConnector.actionJob = null;
                    CoroutineLauncher.launch(cameraConnector.scope, null, null, new ActionRerun(cameraConnector, lastAction, null), 3);
                }
                return Unit.INSTANCE;
            }
            // Kinds 24 and 25: AF diagnostics and the property dump ("…" first; nothing without a camera).
            case 26:
                ((SessionController) this.receiver).stop();
                return Unit.INSTANCE;
        }
    }
}
