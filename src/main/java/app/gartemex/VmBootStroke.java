/*
 * Per-path animation state read by VmBootLogo.drawVmBootLogo. drawn sets how much outline is
 * traced, strokeAlpha and ignite set the trace's opacity and color, and fillAlpha sets the fill.
 * equals and hashCode use all four floats in declaration order, with Float.compare semantics.
 */
package app.gartemex;

import app.hashing.HashMixer;

/** Animated state of one logo path. */
public final class VmBootStroke {
   public VmBootStroke(float drawn, float strokeAlpha, float ignite, float fillAlpha) {
      super();
      this.drawn = drawn;
      this.strokeAlpha = strokeAlpha;
      this.ignite = ignite;
      this.fillAlpha = fillAlpha;
   }

   /**
    * Multiplied by 1500 and capped at the path's measured length to give the traced length; zero
    * or less draws no trace.
    */
   public final float drawn;
   /**
    * Zero or less skips the trace entirely, whatever drawn is.
    */
   public final float strokeAlpha;
   /**
    * Blend factor for lerpColor: 0 gives the accent color and 1 the glow color.
    */
   public final float ignite;
   /**
    * Opacity of the path's fill. Stroke 0's value also gates the glow around every path and scales
    * both its alpha and its width.
    */
   public final float fillAlpha;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VmBootStroke)) {
         return false;
      } else {
         VmBootStroke stroke = (VmBootStroke)other;
         if (Float.compare(this.drawn, stroke.drawn) != 0) {
            return false;
         } else if (Float.compare(this.strokeAlpha, stroke.strokeAlpha) != 0) {
            return false;
         } else if (Float.compare(this.ignite, stroke.ignite) != 0) {
            return false;
         } else {
            return Float.compare(this.fillAlpha, stroke.fillAlpha) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Float.hashCode(this.drawn) * 31;
      int mixed = HashMixer.mixFloat(this.strokeAlpha, result, 31);
      int mixed2 = HashMixer.mixFloat(this.ignite, mixed, 31);
      return Float.hashCode(this.fillAlpha) + mixed2;
   }

   public String toString() {
      return "VmBootStroke(drawn=" + this.drawn
         + ", strokeAlpha=" + this.strokeAlpha
         + ", ignite=" + this.ignite
         + ", fillAlpha=" + this.fillAlpha + ")";
   }
}
