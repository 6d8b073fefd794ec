package app.vmcreate;

import app.vm.model.ScreenSpec;
import app.vm.model.VmDisplayConfig;

public abstract class ScreenConstants {
   /**
    * Built once at class load from VmDisplayConfig.DEFAULT.
    */
   public static final ScreenSpec DEFAULT_HOST_SCREEN;

   static {
      io.sentry.hints.i_2 companion = ScreenSpec.Companion;
      DEFAULT_HOST_SCREEN = io.sentry.hints.i_2.i(VmDisplayConfig.DEFAULT);
   }

   /** The same default host screen under the name the create coroutine reads. */
   public static final ScreenSpec defaultHostScreen = DEFAULT_HOST_SCREEN;
}
