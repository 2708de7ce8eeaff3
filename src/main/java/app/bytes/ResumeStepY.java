/*
 * Holds the state of a suspended PtpIpSession.transact call, including a kotlinx Mutex, a list, a
 * byte array and an index, and re-enters transact with itself on resume.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Suspension state for PtpIpSession.transact.
 */
public final class ResumeStepY extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex holder;
    public Object label;
    public int label2;
    public int index;
    public List list;
    public byte[] bytes;
    public Object result;
    public final PtpIpSession transport;

    public ResumeStepY(PtpIpSession transport, ContinuationImpl completion) {
        super(completion);
        this.transport = transport;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Here the resume value is stored in the Object field named label and the sign bit is set
        // on label2, so readers of this state must use those two fields.
        this.label = result;
        this.label2 |= Integer.MIN_VALUE;
        return this.transport.transact(0, null, null, this);
    }
}
