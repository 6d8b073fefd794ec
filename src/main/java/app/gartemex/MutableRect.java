/*
 * Mutable float rectangle that can be intersected, shifted by a packed offset and tested for
 * emptiness. Instances also serve as the easing argument passed to VmBootSpecs.piecewiseEase. The
 * kind field only changes toString: the no-argument constructor gives the formatted form.
 */
package app.gartemex;

import app.helpers.CommonUtils;

public final class MutableRect implements VmBootEasing {
   public float left;
   public float top;
   public float right;
   public float bottom;
   public final int kind;

   public MutableRect(float left, float top, float right, float bottom) {
      this.kind = 0;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public MutableRect() {
      this.kind = 1;
      this.left = 0.0F;
      this.top = 0.0F;
      this.right = 0.0F;
      this.bottom = 0.0F;
   }

   @Override // java.lang.Object
   public String toString() {
      switch(this.kind) {
         case 1:
            return "MutableRect(" + CommonUtils.formatFloat(this.left) + ", " + CommonUtils.formatFloat(this.top) + ", " + CommonUtils.formatFloat(this.right) + ", " + CommonUtils.formatFloat(this.bottom) + ")";
         default:
            return super.toString();
      }
   }

   /**
    * Keeps the overlap of both rectangles: (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10).
    * Disjoint inputs leave left >= right, which isEmpty reports.
    */
   public void unionWith(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public boolean isEmpty() {
      return this.left >= this.right | this.top >= this.bottom;
   }

   public void offset(long j) {
      // The high 32 bits carry x and the low 32 bits carry y, each as raw float bits.
      float offsetX = Float.intBitsToFloat((int)(j >> 32));
      float offsetY = Float.intBitsToFloat((int)(j & 4294967295L));
      this.left += offsetX;
      this.top += offsetY;
      this.right += offsetX;
      this.bottom += offsetY;
   }

   // Cubic Bezier value at t with end points 0 and 1 and inner control values p1 and p2.
   public static float bezierInterpolate(float t, float p1, float p2) {
      float f3 = 1.0F - t;
      float f4 = 3.0F * f3;
      // Example: t 0.5, p1 0 and p2 1 give 0.125 + 0.375 = 0.5.
      return t * t * t + (f4 * t * t * p2 + f3 * f4 * t * p1);
   }
}
