/*
 * Tracks which guest reboot request is current using a generation counter, and runs its shutdown
 * and completion steps on an executor. createIntent validates a request, advances the generation
 * and makes the new intent current, which retires any earlier one. Every later step first checks
 * isCurrent, so work for a superseded intent stops quietly. Steps reach the executor through
 * EngineTaskRunnable, which calls back into runTask, and errors go to the RebootHooks rather than
 * to the caller. Hook calls are made outside the coordinator's synchronized blocks.
 */
package com.galtator.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class GuestRebootCoordinator {
   /**
    * Runs every dispatched task. A RuntimeException from execute, such as a rejection, is reported
    * to hooks.reportError instead of being thrown.
    */
   private final Executor executor;
   private final GuestRebootCoordinator.RebootHooks hooks;
   /**
    * Starts at 0 and only grows; each createIntent and each invalidation adds one, so an intent is
    * current only while its own generation is the latest.
    */
   private long generation;
   /**
    * Null between an invalidation and the next createIntent; isCurrent compares intents against
    * this field by identity.
    */
   private GuestRebootCoordinator.RebootIntent currentIntent;

   public GuestRebootCoordinator(Executor executor, GuestRebootCoordinator.RebootHooks hooks) {
      this.executor = executor;
      this.hooks = hooks;
   }

   public synchronized long getGeneration() {
      return this.generation;
   }

   public synchronized GuestRebootCoordinator.RebootIntent createIntent(
      String identity, long bootId, long deadline, long sequence, long checksum, Object owner
   ) {
      // Rejects the request unless identity is exactly 16 lowercase hex digits, bootId and
      // checksum are nonzero, deadline is not negative, sequence is positive and owner is set. For
      // example, "00ff00ff00ff00ff" passes, but the same string in upper case does not.
      if (identity != null && identity.matches("[0-9a-f]{16}") && bootId != 0L && deadline >= 0L && sequence > 0L && checksum != 0L && owner != null) {
         // Advancing first marks the old current intent shutdownScheduled, so its pending steps
         // see isCurrent as false.
         this.advanceGeneration();
         return this.currentIntent = new GuestRebootCoordinator.RebootIntent(this.generation, identity, bootId, deadline, sequence, checksum, owner);
      } else {
         throw new IllegalArgumentException("Invalid guest reboot identity");
      }
   }

   public synchronized GuestRebootCoordinator.RebootIntent createIntentIfCurrent(
      long expectedGeneration, String identity, long bootId, long deadline, long sequence, long checksum, Object owner
   ) {
      // Compare-and-create: returns null without side effects if another intent was created, or an
      // intent was invalidated, since the caller read getGeneration.
      return expectedGeneration != this.generation ? null : this.createIntent(identity, bootId, deadline, sequence, checksum, owner);
   }

   public synchronized boolean isCurrent(GuestRebootCoordinator.RebootIntent intent) {
      // All four conditions are needed: the intent must be the stored one, carry the live
      // generation and not have been retired by advanceGeneration.
      return intent != null
         && this.currentIntent == intent
         && intent.generation == this.generation
         && !intent.shutdownScheduled;
   }

   public synchronized void advanceGeneration() {
      this.generation++;
      if (this.currentIntent != null) {
         this.currentIntent.shutdownScheduled = true;
      }

      this.currentIntent = null;
   }

   public synchronized boolean invalidateIntent(GuestRebootCoordinator.RebootIntent intent) {
      if (!this.isCurrent(intent)) {
         return false;
      } else {
         this.advanceGeneration();
         return true;
      }
   }

   /**
    * Runs on the executor. A success of false, or a stop that never happens, surfaces as an
    * IllegalStateException, which runTask passes to hooks.reportError.
    */
   private void finishShutdown(GuestRebootCoordinator.RebootIntent intent, boolean success) throws InterruptedException {
      // A superseded intent returns silently, and so does a successful shutdown that has no
      // receipt.
      if (this.isCurrent(intent)) {
         if (success) {
            if (this.hooks.hasShutdownReceipt(intent)) {
               if (!this.hooks.waitForStop(intent)) {
                  throw new IllegalStateException("Guest reboot generation did not stop");
               } else if (this.isCurrent(intent) && this.hooks.hasShutdownReceipt(intent)) {
                  synchronized (this) {
                     // Setting completed under the lock makes completeReboot run at most once per
                     // intent, even if two shutdown tasks reach this point.
                     if (this.isCurrent(intent) && !intent.completed) {
                        intent.completed = true;
                     } else {
                        return;
                     }
                  }

                  // Called after leaving the lock, so a slow or blocking hook does not stall
                  // isCurrent and the other synchronized methods.
                  this.hooks.completeReboot(intent);
               }
            }
         } else {
            throw new IllegalStateException("Guest reboot shutdown did not complete");
         }
      }
   }

   public boolean cancel(GuestRebootCoordinator.RebootIntent intent) {
      synchronized (this) {
         // Only the first cancel of a current intent proceeds; the invalidated flag makes repeat
         // calls return false.
         if (!this.isCurrent(intent) || intent.invalidated) {
            return false;
         }

         intent.invalidated = true;
      }

      // Dispatched outside the lock; an EngineTransport built for this coordinator and intent runs
      // as the task.
      this.dispatchTask(intent, new EngineTransport(this, intent));
      return true;
   }

   private void finishIntent(GuestRebootCoordinator.RebootIntent intent) {
      if (this.isCurrent(intent) && this.hooks.hasShutdownReceipt(intent)) {
         // An EngineTransport for this coordinator and intent is handed to the hook as its
         // CompletionCallback.
         this.hooks.deliverResult(intent, new EngineTransport(this, intent));
      }
   }

   private void requestShutdown(GuestRebootCoordinator.RebootIntent intent, boolean success) {
      synchronized (this) {
         // The cancelled flag limits shutdown handling to one request per intent; a second call is
         // ignored whatever its success value.
         if (!this.isCurrent(intent) || intent.cancelled) {
            return;
         }

         intent.cancelled = true;
      }

      // The lambda captures success, and finishShutdown acts on it later on the executor thread.
      this.dispatchTask(intent, () -> this.finishShutdown(intent, success));
   }

   private void handleShutdownResult(GuestRebootCoordinator.RebootIntent intent, boolean success) {
      this.requestShutdown(intent, success);
   }

   private void runTask(
      GuestRebootCoordinator.RebootTask task,
      GuestRebootCoordinator.RebootIntent intent
   ) {
      try {
         // Any Exception, InterruptedException included, is routed to hooks.reportError, so
         // nothing propagates to the executor.
         task.run();
      } catch (Exception e) {
         this.hooks.reportError(intent, e);
      }
   }

   private void dispatchTask(
      GuestRebootCoordinator.RebootIntent intent,
      GuestRebootCoordinator.RebootTask task
   ) {
      try {
         // Kind 0 of EngineTaskRunnable calls runTaskFor, which comes back into runTask with this
         // task and intent.
         this.executor.execute(new EngineTaskRunnable(this, task, intent, 0));
      } catch (RuntimeException e) {
         this.hooks.reportError(intent, e);
      }
   }

   public synchronized <T> T callIfCurrent(GuestRebootCoordinator.RebootIntent intent, Callable<T> callable) throws Exception {
      // The callable runs while holding the coordinator lock, so the intent cannot be superseded
      // until it returns, but every synchronized method here blocks in the meantime.
      if (!this.isCurrent(intent)) {
         throw new IllegalStateException("Guest reboot intent was cancelled");
      } else {
         return callable.call();
      }
   }

   /**
    * Static entry points that let other classes in the package reach private steps;
    * EngineTaskRunnable uses runTaskFor.
    */
   public static void runTaskFor(GuestRebootCoordinator coordinator, RebootTask task, RebootIntent intent) {
      coordinator.runTask(task, intent);
   }

   public static void finishIntentFor(GuestRebootCoordinator coordinator, RebootIntent intent) {
      coordinator.finishIntent(intent);
   }

   public static void requestShutdownFor(GuestRebootCoordinator coordinator, RebootIntent intent, boolean success) {
      coordinator.handleShutdownResult(intent, success);
   }

   /**
    * Final request data plus four one-shot flags. Only createIntent builds intents, and the flags
    * are written inside the coordinator's synchronized blocks.
    */
   public static final class RebootIntent {
      final long generation;
      final String identity;
      final long sequence;
      final long checksum;
      final long timeoutNs;
      final long commitTimeoutNs;
      final Object owner;
      /**
       * cancelled is set by requestShutdown, invalidated by cancel and completed by
       * finishShutdown; each flag only goes from false to true.
       */
      private boolean cancelled;
      private boolean invalidated;
      private boolean completed;
      // Set once a newer generation has replaced this intent.
      private boolean shutdownScheduled;

      private RebootIntent(long generation, String identity, long bootId, long deadline, long sequence, long checksum, Object owner) {
         this.generation = generation;
         this.identity = identity;
         this.sequence = bootId;
         this.checksum = deadline;
         this.timeoutNs = sequence;
         this.commitTimeoutNs = checksum;
         this.owner = owner;
      }
   }

   public interface CompletionCallback {
      void complete(boolean success);
   }

   /**
    * Callbacks the coordinator drives. waitForStop may block, and a false return from it makes
    * finishShutdown fail.
    */
   public interface RebootHooks {
      boolean waitForStop(GuestRebootCoordinator.RebootIntent intent) throws InterruptedException;

      boolean hasShutdownReceipt(GuestRebootCoordinator.RebootIntent intent);

      void deliverResult(GuestRebootCoordinator.RebootIntent intent, GuestRebootCoordinator.CompletionCallback callback);

      void completeReboot(GuestRebootCoordinator.RebootIntent intent) throws InterruptedException;

      void reportError(GuestRebootCoordinator.RebootIntent intent, Exception error);
   }

   /**
    * A step run on the executor; any InterruptedException it throws is reported by runTask like
    * any other exception.
    */
   public interface RebootTask {
      void run() throws InterruptedException;
   }
}
