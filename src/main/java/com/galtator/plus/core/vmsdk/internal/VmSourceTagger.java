/*
 * Returns la.z_2.O applied to one pair keyed "source", whose value is "repair" when isRepair is
 * set, else "upgrade" when isUpgrade is set, else "create"; repair wins when both flags are true.
 * g runs a fresh copy bound to the given continuation.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class VmSourceTagger extends qa.i_2 implements ya.c_2 {
   public final boolean isRepair;
   public final boolean isUpgrade;

   public VmSourceTagger(boolean isRepair, boolean isUpgrade, kotlin.coroutines.Continuation completion) {
      super(1, completion);
      this.isRepair = isRepair;
      this.isUpgrade = isUpgrade;
   }

   @Override
   public final Object g(Object completion) {
      return (new VmSourceTagger(this.isRepair, this.isUpgrade, (kotlin.coroutines.Continuation)completion)).t(ka.r_2.a);
   }

   @Override
   public final Object t(Object o) {
      a9.b_2.F(o);
      String source = this.isRepair ? "repair" : (this.isUpgrade ? "upgrade" : "create");
      return la.z_2.O(new kotlin.Pair("source", source));
   }
}
