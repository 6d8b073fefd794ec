/*
 * Immutable value of three floats, alpha, letterSpacing and rise, with field-by-field equality, a
 * hash built from all three and a toString listing them.
 */
package app.gartemex;

import id.HashMixer;

public final class VmBootWordmark {
   public final float alpha;
   public final float letterSpacing;
   public final float rise;

   public VmBootWordmark(float alpha, float letterSpacing, float rise) {
      this.alpha = alpha;
      this.letterSpacing = letterSpacing;
      this.rise = rise;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VmBootWordmark)) {
         return false;
      } else {
         VmBootWordmark wordmark = (VmBootWordmark)other;
         // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
         if (Float.compare(this.alpha, wordmark.alpha) != 0) {
            return false;
         } else if (Float.compare(this.letterSpacing, wordmark.letterSpacing) != 0) {
            return false;
         } else {
            return Float.compare(this.rise, wordmark.rise) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // alpha's hash is multiplied by 31 and combined with letterSpacing through
      // HashMixer.mixFloat, then rise's Float.hashCode is added.
      int result = Float.hashCode(this.alpha) * 31;
      int mixed = HashMixer.mixFloat(this.letterSpacing, result, 31);
      return Float.hashCode(this.rise) + mixed;
   }

   @Override
   public final String toString() {
      return "VmBootWordmark(alpha=" + this.alpha + ", letterSpacing=" + this.letterSpacing + ", rise=" + this.rise + ")";
   }
}
