/*
 * Color function that ignores its progress argument and returns the same color boxed as ColorUtils
 * for every call.
 */
package app.gartemex;

import kotlin.jvm.functions.Function1;
import app.graphics.ColorUtils;

public final class BootConstantColor implements Function1 {

   public BootConstantColor(long color) {
      this.color = color;
   }

   public final long color;

   @Override
   public final Object invoke(Object p1) {
      ((Number)p1).floatValue();
      return new ColorUtils(this.color);
   }
}
