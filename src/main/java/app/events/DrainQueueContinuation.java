/*
 * Resumption record for EventQueue.drainQueue: on resume, invokeSuspend stores the result, marks
 * state with the sign bit and hands itself back to drainQueue.
 */
package app.events;

import coroutines.internal.InterceptedContinuation;

public final class DrainQueueContinuation extends InterceptedContinuation {
   public int state;
   public EventQueue caller;
   public Object value;
   public final EventQueue owner;

   public DrainQueueContinuation(EventQueue owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Flag the state so the resumed call continues where it suspended.
      this.state |= Integer.MIN_VALUE;
      return EventQueue.drainQueue(this.owner, this);
   }
}
