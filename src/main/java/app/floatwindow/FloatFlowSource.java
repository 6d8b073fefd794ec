/*
 * Flow that collects upstream through a PreferenceLoader wrapped around the downstream collector;
 * kind 0 builds the loader with 16 and every other kind with 26. collect passes
 * COROUTINE_SUSPENDED back when upstream suspends and otherwise returns ka.r_2.a, dropping
 * upstream's own result.
 */
package app.floatwindow;

import app.coroutines.PreferenceLoader;
import app.sync.SuspendDelegate;

public final class FloatFlowSource implements kotlinx.coroutines.flow.Flow {
   public final int kind;
   public final SuspendDelegate upstream;

   public FloatFlowSource(SuspendDelegate upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      switch (this.kind) {
         case 0: {
            PreferenceLoader loader = new PreferenceLoader(collector, 16);
            Object result = this.upstream.a(loader, continuation);
            return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ka.r_2.a : result;
         }
         default: {
            PreferenceLoader loader = new PreferenceLoader(collector, 26);
            Object result = this.upstream.a(loader, continuation);
            return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ka.r_2.a : result;
         }
      }
   }
}
