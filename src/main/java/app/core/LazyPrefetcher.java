/*
 * Schedules a prefetch request for one item index on the executor held by the current root node,
 * and returns the request as its handle. Requests for a BootPropertyAliases executor join its
 * pending list tagged 1 when forward and 0 otherwise, and its handler is posted only while its
 * posted flag is false. Any other executor runs the request directly. With no root node, a shared
 * handle is returned and nothing is queued. Every request built here shares the one pendingQueue.
 */
package app.core;

import io.sentry.config.MineUiKt;
import app.measure.ConstraintsKt;
import kotlin.jvm.functions.Function1;

public final class LazyPrefetcher {
   public final Function1 dispatcher;
   public PrefetchRoot rootNode;
   public final TypefaceFallback pendingQueue = new TypefaceFallback(0);
   public int pendingCount;
   public int startIndex = -1;
   public int endIndex = -1;

   public LazyPrefetcher(Function1 dispatcher) {
      this.dispatcher = dispatcher;
   }

   /**
    * delayNanos becomes the request's constraints value. Callers must set rootNode first,
    * otherwise they get the shared no-op handle.
    */
   public final PrefetchHandle schedule(int index, long delayNanos, boolean isForward, Function1 onPrefetchReady) {
      PrefetchRoot root = this.rootNode;
      if (root != null) {
         PrefetchExecutor scheduler = (PrefetchExecutor)root.executor;
         boolean handlerScheduler = scheduler instanceof BootPropertyAliases;
         TypefaceFallback queue = this.pendingQueue;
         PrefetchRequest request = new PrefetchRequest(root, index, queue, onPrefetchReady);
         request.constraints = new ConstraintsKt(delayNanos);
         // Both branches differ only in the tag paired with the request (1 forward, 0 otherwise).
         // The posted flag keeps several calls in a row from posting the same runnable more than
         // once.
         if (handlerScheduler) {
            if (isForward) {
               BootPropertyAliases aliases = (BootPropertyAliases)scheduler;
               aliases.pendingRequests.add(new PairHolder(1, request));
               if (!aliases.posted) {
                  aliases.posted = true;
                  aliases.handler.post(aliases);
               }
            } else {
               BootPropertyAliases aliases = (BootPropertyAliases)scheduler;
               aliases.pendingRequests.add(new PairHolder(0, request));
               if (!aliases.posted) {
                  aliases.posted = true;
                  aliases.handler.post(aliases);
               }
            }
         } else {
            scheduler.execute(request);
         }

         // Runs on both executor paths, after hand-off and before the request is returned as the
         // handle.
         MineUiKt.applyScopedStorageFlag(index, "compose:lazy:schedule_prefetch:index");
         return request;
      } else {
         return HostSdCardContinuation.shared;
      }
   }
}
