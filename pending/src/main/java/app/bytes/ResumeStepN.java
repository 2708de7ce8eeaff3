/*
 * Keeps the locals of a suspended PtpIpCamera.readRange call (count, offset, length, index, a
 * PtpResult cache and the camera). On resume it re-enters readRange with itself, so the saved
 * fields rather than the zero arguments carry the state.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.readRange.
 */
public final class ResumeStepN extends ContinuationImpl {
    public int count;
    public long offset;
    public long length;
    public int index;
    public PtpIpCamera owner;
    public Object result;
    public int label;
    public final PtpIpCamera owner2;
    public PtpResult cache;

    public ResumeStepN(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label marks this continuation as resumed under the Kotlin
        // convention.
        label |= Integer.MIN_VALUE;
        return this.owner2.readRange(0L, 0L, this);
    }
}
