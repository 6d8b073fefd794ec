/*
 * Builds fixed-size thread pools whose daemon threads carry a numbered name prefix and exit after
 * 60 seconds idle.
 */
package com.galtator.sdk;

import app.core.IconFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadPools {
   private NamedThreadPools() {
   }

   public static ThreadPoolExecutor newThreadPool(int threadCount, String namePrefix) {
      AtomicInteger counter = new AtomicInteger();
      // Core and maximum sizes are both threadCount, and the unbounded queue holds extra tasks
      // instead of growing the pool. A threadCount below 1 makes the ThreadPoolExecutor
      // constructor throw.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), r -> newThread(namePrefix, counter, r));
      // Lets even core threads time out after the 60-second keep-alive, so an idle pool holds no
      // threads.
      executor.allowCoreThreadTimeOut(true);
      return executor;
   }

   private static Thread newThread(String namePrefix, AtomicInteger counter, Runnable r) {
      // The counter belongs to one pool and gives 1 to its first thread.
      Thread thread = new Thread(r, IconFactory.builderOf(namePrefix, "-").append(counter.incrementAndGet()).toString());
      // Daemon threads do not keep the JVM alive.
      thread.setDaemon(true);
      return thread;
   }
}
