/*
 * Value holder for two brand colors, compared with ColorUtils.colorsEqual and printed through
 * ColorUtils.colorToString.
 */
package app.gartemex;

import app.graphics.ColorUtils;

/** Brand colors of the boot animation. */
public final class VmBootPalette {
   public final long brand;
   public final long brandInk;

   public VmBootPalette(long brand, long brandInk) {
      this.brand = brand;
      this.brandInk = brandInk;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VmBootPalette)) {
         return false;
      } else {
         VmBootPalette p = (VmBootPalette)other;
         if (!ColorUtils.colorsEqual(this.brand, p.brand)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.brandInk, p.brandInk)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int seed = ColorUtils.HASH_SEED;
      // The hash combines as 31 × hash(brand) + hash(brandInk) over the raw long values, in the
      // same field order that equals checks.
      int result = Long.hashCode(this.brand) * 31;
      return Long.hashCode(this.brandInk) + result;
   }

   public String toString() {
      return "VmBootPalette(brand=" + ColorUtils.colorToString(this.brand)
         + ", brandInk=" + ColorUtils.colorToString(this.brandInk) + ")";
   }
}
