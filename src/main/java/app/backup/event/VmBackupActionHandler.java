/*
 * Replays one of two backup composables with a captured VmBackupUiState and result callback. Kind
 * 0 draws ReadStateContent; any other kind draws VmBackupDialogs.
 */
package app.backup.event;

public final class VmBackupActionHandler implements ya.e_2 {
   public final int $kind;
   public final VmBackupUiState $state;
   public final ya.c_2 $onResult;

   /**
    * The changed argument is not kept; n passes v0.p_2.L(1) to whichever composable it calls.
    */
   public VmBackupActionHandler(VmBackupUiState state, ya.c_2 onResult, int changed, int kind) {
      this.$kind = kind;
      this.$state = state;
      this.$onResult = onResult;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      v0.f0_2 composer = (v0.f0_2)composerArg;
      switch(this.$kind) {
      case 0: {
         int changed = v0.p_2.L(1);
         ReadStateComponents.ReadStateContent(this.$state, this.$onResult, composer, changed);
         break;
      }
      default: {
         int changed = v0.p_2.L(1);
         ReadStateComponents.VmBackupDialogs(this.$state, this.$onResult, composer, changed);
         break;
      }
      }

      return ka.r_2.a;
   }
}
