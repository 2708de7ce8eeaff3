/*
 * Keeps UsbTransport.transact's state across a suspension: parameters, payload, mutex, op code,
 * last result and a state label. It resumes by calling transact again with this object.
 */
package app.usb.ptp;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransportContinuation extends ContinuationImpl {
   public Object savedValue;
   public List params;
   public byte[] dataOut;
   public kotlinx.coroutines.sync.Mutex lock;
   public int opCode;
   public Object result;
   public int label;
   public final UsbTransport transport;

   public TransportContinuation(UsbTransport transport, ContinuationImpl completion) {
      super(completion);
      this.transport = transport;
   }

   // Re-enters transact with the stored state.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entry; the 0 and null arguments are placeholders
      // because the real values are held in this object's fields.
      this.label |= Integer.MIN_VALUE;
      return this.transport.transact(0, null, null, this);
   }
}
