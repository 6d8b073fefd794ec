/*
 * Draw action that fills a bar covering $fraction of the drawing area's first dimension and then a
 * head strip ending at the bar's right edge. Every $kind draws the same way; the default case only
 * swaps the operands of the multiplication, which gives the same product. Sizes and offsets are
 * built by packing two floats into one long, the first in the high 32 bits and the second in the
 * low 32 bits.
 */
package app.backup.event;

public final class BarDrawAction implements ya.c_2 {
   public final int $kind;
   public final Float $fraction;
   public final long $startColor;
   public final long $endColor;
   public final float $headWidth;

   public BarDrawAction(Float fraction, long startColor, long endColor, float headWidth, int kind) {
      this.$kind = kind;
      this.$fraction = fraction;
      this.$startColor = startColor;
      this.$endColor = endColor;
      this.$headWidth = headWidth;
   }

   // Draws the filled part of the bar, then a head of $headWidth at its right end
   @Override
   public final Object g(Object receiver) {
      switch(this.$kind) {
      case 0: {
         androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)receiver;
         // The high half of the long from u1.d_2.e is read back as a float; e.g. with 400 there
         // and $fraction 0.25, barWidth is 100. A null $fraction throws NullPointerException here.
         float barWidth = this.$fraction.floatValue() * Float.intBitsToFloat((int)(u1.d_2.e(scope) >> 32));
         float height = Float.intBitsToFloat((int)(u1.d_2.e(scope) & 4294967295L));
         // The low half is masked with 4294967295L because widening an int to long copies its sign
         // bit; without the mask a float whose sign bit is set would fill the high half with ones
         // and corrupt the first value.
         long barSize = (long)Float.floatToRawIntBits(barWidth) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
         // The bar starts at offset 0L, which packs x 0 and y 0.
         u1.d_2.x0(scope, this.$startColor, 0L, barSize, 0.0F, 122);
         // The head's x is barWidth minus what d0 returns for $headWidth, so the head ends exactly
         // where the bar ends: with barWidth 100 and 8 from d0, it spans 92 to 100. When $fraction
         // is 0 the x is negative and the head sits left of the origin.
         long headOffset = (long)Float.floatToRawIntBits(barWidth - u1.d_2.d0(scope, this.$headWidth)) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
         float headWidthPx = u1.d_2.d0(scope, this.$headWidth);
         float headHeight = Float.intBitsToFloat((int)(u1.d_2.e(scope) & 4294967295L));
         long headSize = (long)Float.floatToRawIntBits(headWidthPx) << 32 | (long)Float.floatToRawIntBits(headHeight) & 4294967295L;
         // Drawn after the bar, so the head paints over the bar's last stretch in $endColor.
         u1.d_2.x0(scope, this.$endColor, headOffset, headSize, 0.0F, 120);
         break;
      }
      case 1: {
         androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)receiver;
         float barWidth = this.$fraction.floatValue() * Float.intBitsToFloat((int)(u1.d_2.e(scope) >> 32));
         float height = Float.intBitsToFloat((int)(u1.d_2.e(scope) & 4294967295L));
         long barSize = (long)Float.floatToRawIntBits(barWidth) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
         u1.d_2.x0(scope, this.$startColor, 0L, barSize, 0.0F, 122);
         long headOffset = (long)Float.floatToRawIntBits(barWidth - u1.d_2.d0(scope, this.$headWidth)) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
         float headWidthPx = u1.d_2.d0(scope, this.$headWidth);
         float headHeight = Float.intBitsToFloat((int)(u1.d_2.e(scope) & 4294967295L));
         long headSize = (long)Float.floatToRawIntBits(headWidthPx) << 32 | (long)Float.floatToRawIntBits(headHeight) & 4294967295L;
         u1.d_2.x0(scope, this.$endColor, headOffset, headSize, 0.0F, 120);
         break;
      }
      default: {
         androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope)receiver;
         float barWidth = Float.intBitsToFloat((int)(u1.d_2.e(scope) >> 32)) * this.$fraction.floatValue();
         float height = Float.intBitsToFloat((int)(u1.d_2.e(scope) & 4294967295L));
         long barSize = (long)Float.floatToRawIntBits(barWidth) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
         u1.d_2.x0(scope, this.$startColor, 0L, barSize, 0.0F, 122);
         long headOffset = (long)Float.floatToRawIntBits(barWidth - u1.d_2.d0(scope, this.$headWidth)) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
         float headWidthPx = u1.d_2.d0(scope, this.$headWidth);
         float headHeight = Float.intBitsToFloat((int)(u1.d_2.e(scope) & 4294967295L));
         long headSize = (long)Float.floatToRawIntBits(headWidthPx) << 32 | (long)Float.floatToRawIntBits(headHeight) & 4294967295L;
         u1.d_2.x0(scope, this.$endColor, headOffset, headSize, 0.0F, 120);
         break;
      }
      }

      return ka.r_2.a;
   }
}
