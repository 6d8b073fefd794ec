/*
 * Draws the wrapped content, then a dashed rounded-rectangle outline over it in one color. The
 * stroke width, corner radius and dash length are fixed at construction.
 */
package app.feedback;

import s1.l0_2;

public final class GradientBorderDraw implements ya.c_2 {
   public final long color;
   public final float strokeWidth;
   public final float cornerRadius;
   public final float dashLength;

   public GradientBorderDraw(float strokeWidth, float cornerRadius, float dashLength, long color) {
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.cornerRadius = cornerRadius;
      this.dashLength = dashLength;
   }

   @Override
   public final Object g(Object value) {
      androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope)value;
      scope.drawContent();
      float stroke = this.strokeWidth;
      // The top-left is inset by half the stroke and the size shrinks by a full stroke, which
      // keeps the line inside the bounds: stroke 2 on a 100 by 40 area gives top-left (1, 1) and
      // size 98 by 38.
      float half = stroke / 2;
      // offsets, sizes and radii are packed as two float bit patterns in one long
      long topLeft = (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
      androidx.compose.ui.graphics.drawscope.DrawScope drawScope = scope;
      // Takes the first float from the high 32 bits and the second from the low 32 bits of the
      // value u1.d_2.e returns for the scope.
      float width = Float.intBitsToFloat((int)(u1.d_2.e(drawScope) >> 32)) - stroke;
      float height = Float.intBitsToFloat((int)(u1.d_2.e(drawScope) & 0xffffffffL)) - stroke;
      long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      float radius = this.cornerRadius;
      long corner = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
      float dash = this.dashLength;
      androidx.compose.ui.graphics.drawscope.Stroke style = u1.d_2.stroke(stroke, 0.0F, 0, 0, l0_2.a(new float[]{dash, dash}), 14);
      u1.d_2.v(scope, this.color, topLeft, size, corner, style, 0.0F, 224);
      return ka.r_2.a;
   }
}
