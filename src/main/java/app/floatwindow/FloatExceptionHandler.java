/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key; kind 0 serves a
 * VmFloatService and kind 1 an ImageLoader, fixed by which constructor is used.
 */
package app.floatwindow;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FloatExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements nb.x_2 {
   public final int kind;
   public final Object target;

   public FloatExceptionHandler(coil.ImageLoader loader) {
      super(CoroutineExceptionHandler.Key);
      this.kind = 1;
      this.target = loader;
   }

   public FloatExceptionHandler(VmFloatService service) {
      super(CoroutineExceptionHandler.Key);
      this.kind = 0;
      this.target = service;
   }

   @Override
   public final void q(Throwable exception, kotlin.coroutines.CoroutineContext context) {
      switch (this.kind) {
         case 0: {
            VMOSLogger.et("VmFloatService", "float coroutine failed; closing float", exception);
            VmFloatService service = (VmFloatService) this.target;
            // The failure is logged first, then DispatchRunnable2 is posted to the service's
            // mainHandler so it runs on that handler's thread rather than inside the failing
            // coroutine.
            service.mainHandler.post(new DispatchRunnable2(0, service));
            return;
         }
         default: {
            ((coil.ImageLoader) this.target).getClass();
            return;
         }
      }
   }
}
