/*
 * Maps a progress value to a color that blends from startColor to endColor over the first 0.2 of
 * progress, then holds endColor, and returns it boxed as ColorUtils.
 */
package app.gartemex;

import kotlin.jvm.functions.Function1;
import app.graphics.ColorModifiers;
import app.graphics.ColorUtils;

public final class BootColorTween implements Function1 {

   public BootColorTween(long startColor, long endColor) {
      this.startColor = startColor;
      this.endColor = endColor;
   }

   public final long startColor;
   public final long endColor;

   @Override
   public final Object invoke(Object p1) {
      float it = ((Number)p1).floatValue();
      float fraction = it / 0.2F;
      // Progress past 0.2 is clamped, so 0.1 gives fraction 0.5 and 0.5 gives the end color.
      if (fraction > 1.0F) {
         fraction = 1.0F;
      }

      long color = ColorModifiers.lerpColor(this.startColor, this.endColor, fraction);
      return new ColorUtils(color);
   }
}
