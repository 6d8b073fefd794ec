/*
 * Turns progress into an alpha: kind 0 holds amplitude up to 0.2 and then fades linearly to zero
 * at 0.64, and any other kind gives amplitude times (1 - t) squared.
 */
package app.gartemex;

import kotlin.jvm.functions.Function1;
import app.vm2.FileHelpers;

public final class BootEasingFunction implements Function1 {
   public final int kind;

   public BootEasingFunction(int kind, float amplitude) {
      this.kind = kind;
      this.amplitude = amplitude;
   }

   public final float amplitude;
   @Override
   public final Object invoke(Object p1) {
      // The argument must be a Float, not another Number type.
      float it = (Float)p1;
      switch (this.kind) {
         case 0:
            // At t = 0.42 the factor is (0.64 - 0.42) / 0.44 = 0.5, so half of amplitude.
            return !(it <= 0.2F) ? this.amplitude * FileHelpers.coerceInFloat((0.64F - it) / 0.44F, 0.0F, 1.0F) : this.amplitude;
         default:
            // At t = 0.5 this gives a quarter of amplitude, and 0 at t = 1.
            float left = 1.0F - it;
            return this.amplitude * left * left;
      }
   }
}
