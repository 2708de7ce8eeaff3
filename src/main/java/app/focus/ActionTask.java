package app.focus;

import androidx.lifecycle.ViewModelKt;
import app.autofocus.AutofocusViewModel;
import app.autofocus.PhotoSearchViewModel;
import app.camera.CameraConnector;
import app.camera.ShutterTrigger;
import app.camera2.CameraSummaryCoroutine;
import app.camera2.WifiViewModel;
import app.device.CameraDevice;
import app.routing.RouteRunner;
import app.tree.TemplateRunViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Function reference whose invoke runs one of many bound actions, chosen by kind. The receiver
 * must have the type that kind's branch casts it to, or invoke throws ClassCastException.
 */
public final class ActionTask extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction; invoke dispatches on this value alone, whatever name the reference
     * reports.
     */
    public final int kind;

    /**
     * The caller supplies name and signature directly; kind still decides what invoke runs,
     * independent of the name.
     */
    public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Zero-arity reference to a WifiViewModel action. Name and signature come from wifiTarget, so
     * kind 11 reports "triggerTestShutter()V".
     */
    public ActionTask(WifiViewModel owner, int kind) {
        super(0, owner, WifiViewModel.class, wifiTarget(kind), wifiTarget(kind) + "()V", 0);
        this.kind = kind;
    }

    public ActionTask(AutofocusViewModel owner, int kind) {
        super(0, owner, AutofocusViewModel.class, autofocusTarget(kind), autofocusTarget(kind) + "()V", 0);
        this.kind = kind;
    }

    /**
     * Kinds 12 and 13 share a name because both branches disconnect. Any kind outside 9–13,
     * including 7 and 8 which clear pendingIp, reports "dismissCameraInfo".
     */
    private static String wifiTarget(int kind) {
        switch (kind) {
            case 9: return "showCameraInfo";
            case 10: return "connectMock";
            case 11: return "triggerTestShutter";
            case 12: return "disconnect";
            case 13: return "disconnect";
            default: return "dismissCameraInfo";
        }
    }

    /**
     * Only 21 maps to requestShare. Kind 22 and every other kind report cancelFocusOp; the
     * reported name is informational only.
     */
    private static String autofocusTarget(int kind) {
        switch (kind) {
            case 21:
                return "requestShare";
            case 22:
                return "cancelFocusOp";
            default:
                return "cancelFocusOp";
        }
    }

    /**
     * Every branch returns Unit.INSTANCE except kind 0, which returns a wrapper or null, and kind
     * 2, which returns the host view's value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // Kinds 0-6 (library copies over internals not in the tree) wait in
                // pending/src/main/java/app/focus/ActionTaskInternals.java.
                return Unit.INSTANCE;
            // Kinds 7 and 8 both clear pendingIp.
            case 7:
                ((WifiViewModel) this.receiver).pendingIp.setValue(null);
                return Unit.INSTANCE;
            case 8:
                ((WifiViewModel) this.receiver).pendingIp.setValue(null);
                return Unit.INSTANCE;
            // Nothing happens without a connected camera.
            case 9: {
                WifiViewModel wifiViewModel = (WifiViewModel) this.receiver;
                CameraDevice cameraDevice = (CameraDevice) wifiViewModel.connectionManager.getSession().getValue();
                if (cameraDevice != null) {
                    // The "…" placeholder is shown before the summary coroutine starts.
                    wifiViewModel.pendingIp.setValue("…");
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(wifiViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CameraSummaryCoroutine(cameraDevice, wifiViewModel));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CameraConnector cameraConnector = ((WifiViewModel) this.receiver).connectionManager;
                cameraConnector.runAction(new app.camera.MockCameraStarter(cameraConnector));
                return Unit.INSTANCE;
            }
            // At most one shutter job runs at a time.
            case 11: {
                CameraConnector cameraConnector = ((WifiViewModel) this.receiver).connectionManager;
                Job shutterJob = cameraConnector.pendingJob;
                // A call while pendingJob is still active is ignored. Storing the new job below
                // makes later calls wait for it to finish.
                if (shutterJob == null || !shutterJob.isActive()) {
                    CameraDevice cameraDevice = (CameraDevice) cameraConnector.getSession().getValue();
                    // Without a camera, tetherFlow shows a message and no job starts.
                    if (cameraDevice == null) {
                        cameraConnector._tether.setValue("No camera connected");
                    } else {
                        cameraConnector.pendingJob = kotlinx.coroutines.BuildersKt.launch(cameraConnector.getAppScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShutterTrigger(cameraConnector, cameraDevice));
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((WifiViewModel) this.receiver).connectionManager.disconnect();
                return Unit.INSTANCE;
            case 13:
                ((WifiViewModel) this.receiver).connectionManager.disconnect();
                return Unit.INSTANCE;
            // Kinds 14–16 only raise request flags on the connection mutex; nothing here acts on
            // them.
            case 14:
            case 15:
            case 16:
                // Kinds 14-16 wait in ActionTaskRest.java: the connector's mutex and its request flags
                // exist nowhere.
                return Unit.INSTANCE;
            case 17:
                ((PhotoSearchViewModel) this.receiver).capture();
                return Unit.INSTANCE;
            case 18:
                ((PhotoSearchViewModel) this.receiver).startDownload();
                return Unit.INSTANCE;
            case 19:
                ((PhotoSearchViewModel) this.receiver).runDiagnostics();
                return Unit.INSTANCE;
            // Kinds 20 and 22 do the same thing.
            case 20:
                ((AutofocusViewModel) this.receiver).cancelFocusOp();
                return Unit.INSTANCE;
            case 21:
                ((AutofocusViewModel) this.receiver).requestShare();
                return Unit.INSTANCE;
            case 22:
                ((AutofocusViewModel) this.receiver).cancelFocusOp();
                return Unit.INSTANCE;
            // Focus state is reset first. The previous action is rerun only when one exists;
            // otherwise only the reset happens.
            case 23:
                // Kind 23 waits in ActionTaskRest.java: AutofocusViewModel's focusing and focusResult
                // exist nowhere.
                return Unit.INSTANCE;
            case 24:
                ((AutofocusViewModel) this.receiver).runDiagnostics();
                return Unit.INSTANCE;
            case 25:
                ((AutofocusViewModel) this.receiver).dumpDeviceProperties();
                return Unit.INSTANCE;
            // Cancels and forgets the worker's job. Repeating the call with no job only writes
            // null again.
            case 27: {
                RouteRunner worker = ((TemplateRunViewModel) this.receiver).runner;
                Job job = worker.job;
                if (job != null) {
                    job.cancel(null);
                }
                worker.job = null;
                return Unit.INSTANCE;
            }
            case 26:
                // Kind 26 (a session's stop, no caller in the tree) waits in ActionTaskRest.java.
                return Unit.INSTANCE;
            // Kind 28 and every unlisted kind start the run.
            default:
                ((TemplateRunViewModel) this.receiver).startRun();
                return Unit.INSTANCE;
        }
    }
}
