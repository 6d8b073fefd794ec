package app.vm2;

import app.vm.model.VmStatusCode;

public abstract class InstallErrorSwitchMap {
   public static final int[] WhenMappings;

   static {
      // Indexed by VmStatusCode ordinal.
      int[] mappings = new int[VmStatusCode.values().length];
      // Unlisted ordinals stay 0; reordering VmStatusCode changes which constants map here.
      mappings[24] = 1;
      mappings[25] = 2;
      WhenMappings = mappings;
   }
}
