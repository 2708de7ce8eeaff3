package app.log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.FailureUtils;

// Continuation for the suspending DebugLog.uploadLog call.
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebugLog debugLog;

    public SuspendContinuation(DebugLog debugLog, Continuation continuation) {
        super(continuation);
        this.debugLog = debugLog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells uploadLog this continuation is being resumed rather than
        // newly created.
        this.label |= Integer.MIN_VALUE;
        Object objUploadLog = this.debugLog.uploadLog(null, null, null, this);
        // The suspension marker is passed up unchanged.
        if (objUploadLog == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objUploadLog;
        }
        // Any other result is wrapped before it is returned.
        return FailureUtils.box(objUploadLog);
    }
}
