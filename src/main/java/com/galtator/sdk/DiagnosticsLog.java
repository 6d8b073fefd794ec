/*
 * Runs small callbacks while swallowing and counting LinkageError and RuntimeException failures.
 * It also keeps a ring buffer of recent events and notes the first cancellation. The buffer's
 * appends go through runSafely, so their failures show up in summary.
 */
package com.galtator.sdk;

import java.util.concurrent.atomic.AtomicInteger;

final class DiagnosticsLog {
   private static final AtomicInteger failureCount = new AtomicInteger();
   private static volatile String lastFailure = "none";

   private DiagnosticsLog() {
   }

   public static void runSafely(Runnable runnable) {
      try {
         runnable.run();
      } catch (LinkageError | RuntimeException e) {
         lastFailure = e.getClass().getName();
         failureCount.incrementAndGet();
      }
   }

   public static String summary() {
      // Example output: "failures=2,lastFailure=java.lang.IllegalStateException". lastFailure
      // reads "none" until a failure is caught.
      return "failures=" + failureCount.get() + ",lastFailure=" + lastFailure;
   }

   public static final class CancellationEventLog {
      /**
       * Fixed ring of 16 slots; head is the next slot to write, and size stops growing at 16.
       */
      private final String[] events = new String[16];
      private int size;
      private int head;
      private String firstCancellation = "none";

      public synchronized void logEvent(String event, boolean cancellation) {
         runSafely(() -> this.appendEvent(event, cancellation));
      }

      private void appendEvent(String event, boolean cancellation) {
         String entry = System.nanoTime() + ":" + event;
         // Recorded only once: the stored entry has a timestamp prefix, so it never equals "none"
         // again.
         if (cancellation && "none".equals(this.firstCancellation)) {
            this.firstCancellation = entry;
         }

         this.events[this.head] = entry;
         this.head = (this.head + 1) % this.events.length;
         this.size = Math.min(this.size + 1, this.events.length);
      }

      public synchronized String dump() {
         StringBuilder builder = new StringBuilder("firstCancellation=");
         builder.append(this.firstCancellation).append(",events=[");

         for(int i = 0; i < this.size; ++i) {
            // Walks from the oldest entry. After 18 events head is 2 and size is 16, so i = 0
            // gives index -14, which wraps to slot 2, the slot holding the third event.
            int index = this.head - this.size + i;
            builder.append(this.events[(index + this.events.length) % this.events.length]).append(';');
         }

         return builder.append(']').toString();
      }
   }
}
