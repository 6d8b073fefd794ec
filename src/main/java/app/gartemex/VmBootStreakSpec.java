/*
 * Immutable description of one radial streak as built by VmBootData.streakSpec. Equality compares
 * the three floats with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode folds
 * the same fields in declaration order with multiplier 31.
 */
package app.gartemex;

import app.hashing.HashMixer;

public final class VmBootStreakSpec {
   /**
    * When built through VmBootData.streakSpec, angle is in degrees and length has already been
    * divided by 390.
    */
   public VmBootStreakSpec(float angle, float length, float delay) {
      super();
      this.angle = angle;
      this.length = length;
      this.delay = delay;
   }

   public final float angle;
   public final float length;
   public final float delay;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VmBootStreakSpec)) {
         return false;
      } else {
         VmBootStreakSpec spec = (VmBootStreakSpec)other;
         if (Float.compare(this.angle, spec.angle) != 0) {
            return false;
         } else if (Float.compare(this.length, spec.length) != 0) {
            return false;
         } else {
            return Float.compare(this.delay, spec.delay) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Float.hashCode(this.angle) * 31;
      int mixed = HashMixer.mixFloat(this.length, result, 31);
      return Float.hashCode(this.delay) + mixed;
   }

   public String toString() {
      return "VmBootStreakSpec(angle=" + this.angle + ", length=" + this.length + ", delay=" + this.delay + ")";
   }
}
