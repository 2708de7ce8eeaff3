/*
 * Closes the sockets of a PtpIpSession as a coroutine body. invoke builds a fresh instance bound
 * to the completion and runs it at once, returning Unit.
 */
package app.bytes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Closes the sockets of a PtpIpSession.
 */
public final class CloseTransportAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PtpIpSession session;

   public CloseTransportAction(PtpIpSession session, Continuation completion) {
      super(2, completion);
      this.session = session;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body runs synchronously here, so any exception from closeSockets$app reaches the
      // caller directly.
      CloseTransportAction action = (CloseTransportAction) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CloseTransportAction(this.session, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume Result is thrown before the sockets are touched.
      ResultKt.throwOnFailure(result);
      this.session.closeSockets$app();
      return Unit.INSTANCE;
   }
}
