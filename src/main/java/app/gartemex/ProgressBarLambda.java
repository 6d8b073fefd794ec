/*
 * Holds the arguments of one ProgressBar call. When n is invoked with a composer and an Integer,
 * it calls ProgressBar again with them and with the stored changed flags, bit 0 set, passed
 * through v0.p_2.L.
 */
package app.gartemex;

import v0.f0_2;

public final class ProgressBarLambda implements ya.e_2 {
   public final float progress;
   public final boolean done;
   public final int changed;

   public ProgressBarLambda(final int changed, final float progress, final boolean done) {
      this.progress = progress;
      this.done = done;
      this.changed = changed;
   }

   @Override
   public final Object n(final Object o, final Object o2) {
      final f0_2 composer = (f0_2)o;
      ((Integer)o2).intValue();
      final int changedFlags = v0.p_2.L(this.changed | 0x1);
      ProgressComponents.ProgressBar(this.progress, this.done, composer, changedFlags);
      return ka.r_2.a;
   }
}
