/*
 * Resumption record for EventQueue.uploadPending: on resume, invokeSuspend saves the incoming
 * result in value, sets the sign bit of state and re-enters uploadPending with this same object.
 */
package app.events;

import coroutines.internal.InterceptedContinuation;

public final class UploadPendingContinuation extends InterceptedContinuation {
   public int state;
   public Object value;
   public EventQueue caller;
   public final EventQueue owner;

   public UploadPendingContinuation(EventQueue owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Flag the state so the resumed call continues where it suspended.
      this.state |= Integer.MIN_VALUE;
      return EventQueue.uploadPending(this.owner, this);
   }
}
