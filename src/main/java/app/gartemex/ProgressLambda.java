/*
 * Holds the arguments of one call shaped (changed, String, String, composer, callback). When n is
 * invoked, it calls one of four functions again with them, chosen by variant.
 */
package app.gartemex;

import background.AddressUtil;

import app.screen.ScreenRefreshKt;

import app.ui.InfoTile;

import v0.f0_2;

public final class ProgressLambda implements ya.e_2 {
   public final int variant;
   public final String title;
   public final String backLabel;
   public final ya.a_2 onBack;
   public final int changed;

   public ProgressLambda(String title, String backLabel, ya.a_2 onBack, int changed, int variant) {
      this.variant = variant;
      this.title = title;
      this.backLabel = backLabel;
      this.onBack = onBack;
      this.changed = changed;
   }

   /**
    * Fixes variant 1 and takes onBack before backLabel. The other constructor takes variant from
    * its caller, and ProgressComponents passes 0 there.
    */
   public ProgressLambda(String title, ya.a_2 onBack, String backLabel, int changed) {
      this.variant = 1;
      this.title = title;
      this.onBack = onBack;
      this.backLabel = backLabel;
      this.changed = changed;
   }

   @Override
   public final Object n(Object o, Object o1) {
      // 0 calls ProgressTopBar, 1 AddressUtil.addressRow, 2 ScreenRefreshKt.presetItem, and any
      // other value InfoTile.tile. Each branch ORs 1 into changed before v0.p_2.L and casts o1 to
      // Integer, so o1 must be a non-null Integer.
      switch (this.variant) {
         case 0: {
            f0_2 composer = (f0_2)o;
            ((Integer)o1).intValue();
            int changedFlags = v0.p_2.L(this.changed | 0x1);
            ProgressComponents.ProgressTopBar(changedFlags, this.title, this.backLabel, composer, this.onBack);
            return ka.r_2.a;
         }
         case 1: {
            f0_2 composer = (f0_2)o;
            ((Integer)o1).intValue();
            int changedFlags = v0.p_2.L(this.changed | 0x1);
            AddressUtil.addressRow(changedFlags, this.title, this.backLabel, composer, this.onBack);
            return ka.r_2.a;
         }
         case 2: {
            f0_2 composer = (f0_2)o;
            ((Integer)o1).intValue();
            int changedFlags = v0.p_2.L(this.changed | 0x1);
            ScreenRefreshKt.presetItem(changedFlags, this.title, this.backLabel, composer, this.onBack);
            return ka.r_2.a;
         }
         default: {
            f0_2 composer = (f0_2)o;
            ((Integer)o1).intValue();
            int changedFlags = v0.p_2.L(this.changed | 0x1);
            InfoTile.tile(changedFlags, this.title, this.backLabel, composer, this.onBack);
            return ka.r_2.a;
         }
      }
   }
}
