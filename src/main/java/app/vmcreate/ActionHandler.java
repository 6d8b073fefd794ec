/*
 * Renders a VmCreateUiState through one of three composables, chosen by the index fixed at
 * construction: 0 and 1 both give AlbumImageSection, 2 gives SystemImageSection, and any other
 * value gives ImageCreateCard. Each invoke casts its first argument to the Composer and passes it
 * on with the stored state and helper. The second argument is not read, and the result is always
 * Unit.
 */
package app.vmcreate;

import app.floatwindow.ComposeLambda;
import com.galtator.plus.core.vmsdk.internal.ImageSourceComposables;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import kotlin.Unit;
import app.runtime2.Composer;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
   public final int index;
   public final VmCreateUiState state;
   public final ComposeLambda helper;

   /**
    * The switch index comes from the last argument; the int before it is not kept.
    */
   public ActionHandler(VmCreateUiState var1, ComposeLambda var2, int var3, int var4) {
      super();
      this.index = var4;
      this.state = var1;
      this.helper = var2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.index) {
         case 0: {
            int $dirty = v0.p_2.L(9);
            ImageSourceComposables.AlbumImageSection(this.state, this.helper, composer, $dirty);
            break;
         }
         case 1: {
            int $dirty = v0.p_2.L(9);
            ImageSourceComposables.AlbumImageSection(this.state, this.helper, composer, $dirty);
            break;
         }
         case 2: {
            int $dirty = v0.p_2.L(9);
            VmComposeUtils.SystemImageSection(this.state, this.helper, composer, $dirty);
            break;
         }
         default: {
            int $dirty = v0.p_2.L(1);
            VmComposeUtils.ImageCreateCard(this.state, this.helper, composer, $dirty);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
