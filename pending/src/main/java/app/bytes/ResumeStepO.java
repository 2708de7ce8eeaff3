/*
 * Keeps the locals of a suspended PtpIpCamera.readChunk call (camera, count, offset, length,
 * index). On resume it stores the result, flags label with the sign bit and re-enters readChunk
 * with itself as the continuation.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.readChunk.
 */
public final class ResumeStepO extends ContinuationImpl {
    public PtpIpCamera camera;
    public int count;
    public long offset;
    public long length;
    public int index;
    public Object result;
    public int label;
    public final PtpIpCamera owner;

    public ResumeStepO(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.readChunk(0L, this);
    }
}
