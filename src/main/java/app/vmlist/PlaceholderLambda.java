/*
 * Four-argument item slot that takes a VmInstance, a size Modifier, the composer and a change
 * word, with two shared instances. NOOP draws nothing. RENDER_ITEM draws
 * VmListThumbnailsKt.VmThumbnail for the VM at the given size.
 */
package app.vmlist;

import app.vm.model.VmInstance;
import app.gallarel.VmListThumbnailsKt;

public final class PlaceholderLambda implements ya.g_2 {
   public static final PlaceholderLambda NOOP = new PlaceholderLambda(0);
   public static final PlaceholderLambda RENDER_ITEM = new PlaceholderLambda(1);
   public final int mode;

   public PlaceholderLambda(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object l(Object vmArg, Object sizeArg, Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         VmInstance vm = (VmInstance)vmArg;
         androidx.compose.ui.Modifier size = (androidx.compose.ui.Modifier)sizeArg;
         v0.f0_2 composer = (v0.f0_2)composerArg;
         ((Number)changedArg).intValue();
         za.j_2.g(vm, "$unused$var$");
         za.j_2.g(size, "$unused$var$");
         return ka.r_2.a;
      }
      default: {
         VmInstance vm = (VmInstance)vmArg;
         androidx.compose.ui.Modifier size = (androidx.compose.ui.Modifier)sizeArg;
         v0.f0_2 composer = (v0.f0_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         za.j_2.g(vm, "vm");
         za.j_2.g(size, "size");
         // The change word is masked with 126 (binary 1111110, bits 1 to 6) before it goes to
         // VmThumbnail. This drops bit 0 and every bit above 6.
         VmListThumbnailsKt.VmThumbnail(vm, size, composer, changed & 126);
         return ka.r_2.a;
      }
      }
   }
}
