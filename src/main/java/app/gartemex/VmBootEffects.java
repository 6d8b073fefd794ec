/*
 * DrawScope helpers for the boot animation's radial effects: a soft halo made of stacked filled
 * circles, a stroked ring and glowing dust specks. drawStreak is the shared routine. It samples a
 * color function and an alpha function from the outer edge inward and layers circles so that the
 * combined opacity at each sampled radius equals the alpha function's value there. drawVmBootHalo
 * calls it with a constant color and the quadratic falloff of BootEasingFunction kind 1.
 */
package app.gartemex;

import java.util.List;

import kotlin.Pair;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;
import app.graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.vm2.FileHelpers;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

public abstract class VmBootEffects {
   public static final List<Pair<Float, Float>> haloStops = ErrorHelper.asList(new Pair(0.42F, 0.22F), new Pair(0.32F, 0.7F), new Pair(0.26F, 1.0F));

   /**
    * Draws nested circles from the outside in; each circle adds the alpha step
    * between the previous and the current value of fraction.
    */
   public static final void drawStreak(DrawScope $this$drawStreak, long center, float radius, int steps, Function1 colorAt, final Function1 fraction) {
      // A radius of zero or less draws nothing.
      if (!(radius <= 0.0F)) {
         int i = steps;
         float filledTo = 0.0F;

         // i counts down from steps to 1, so segStart runs 1, (steps - 1) / steps and so on down
         // to 1 / steps; the centre itself is never sampled.
         for (; i > 0; i--) {
            float segStart = (float)i / (float)steps;
            // Once coverage reaches 1, any further circle would be hidden, so the loop stops
            // early.
            if (filledTo >= 1.0F) {
               break;
            }

            float level = FileHelpers.coerceInFloat(((Number)fraction.invoke(segStart)).floatValue(), 0.0F, 1.0F);
            // A sample that does not exceed the coverage already drawn would add nothing. It is
            // skipped, so filledTo only ever rises.
            if (level <= filledTo) {
               continue;
            }

            ColorUtils segColor = (ColorUtils)colorAt.invoke(segStart);
            // With source-over blending, layer alpha (level - filledTo) / (1 - filledTo) lifts
            // coverage to exactly level. For example, filledTo 0.5 and level 0.75 give a layer
            // alpha of 0.5, and 0.5 + 0.5 × 0.5 = 0.75.
            app.draw.DrawScope.drawCircle$default(
               $this$drawStreak,
               segColor.value,
               radius * segStart,
               center,
               (level - filledTo) / (1.0F - filledTo),
               (Stroke)null,
               112
            );
            filledTo = level;
         }

      }
   }

   public static final void drawVmBootDust(DrawScope $this$drawVmBootDust, long center, float globalAlpha, VmBootDustSpec spec, VmBootFade state, long color) {
      Intrinsics.checkNotNullParameter($this$drawVmBootDust, "$this$drawVmBootDust");
      float alpha = state.alpha;
      // A speck with zero or negative alpha is skipped. Otherwise it is drawn as a wide faint glow
      // at 2.6 times the radius and 0.35 of the alpha, then a core circle at its clamped alpha.
      if (!(alpha <= 0.0F)) {
         float scale = state.scale;
         float driftX = spec.driftX;
         float driftY = spec.driftY;
         long driftXBits = Float.floatToRawIntBits(driftX);
         driftXBits <<= 32;
         // x in the high 32 bits, y in the low 32 bits
         long packed = (long)Float.floatToRawIntBits(driftY) & 4294967295L | driftXBits;
         long offset = r1.a_2.f(globalAlpha, packed);
         long pos = r1.a_2.e(center, offset);
         // Half the normalised spec size, shrunk by globalAlpha and the fade state's scale.
         float radius = spec.size / 2.0F * globalAlpha * scale;
         app.draw.DrawScope.drawCircle$default($this$drawVmBootDust, color, radius * 2.6F, pos, alpha * 0.35F, (Stroke)null, 112);
         app.draw.DrawScope.drawCircle$default($this$drawVmBootDust, color, radius, pos, FileHelpers.coerceInFloat(alpha, 0.0F, 1.0F), (Stroke)null, 112);
      }
   }

   public static final void drawVmBootHalo(DrawScope $this$drawVmBootHalo, long center, float radius, long color, float alpha) {
      Intrinsics.checkNotNullParameter($this$drawVmBootHalo, "$this$drawVmBootHalo");
      if (!(alpha <= 0.0F)) {
         alpha = FileHelpers.coerceInFloat(alpha, 0.0F, 1.0F);
         // Fourteen layers are used, and each layer's alpha is alpha × (1 - t)². The outer edge
         // gets 0, the half radius a quarter of alpha, and the innermost sample at t = 1/14 about
         // 0.86 of it.
         drawStreak($this$drawVmBootHalo, center, radius, 14, new BootConstantColor(color), new BootEasingFunction(1, alpha));
      }
   }

   public static final void drawVmBootRing(DrawScope $this$drawVmBootRing, long center, float radius, float width, long color, float alpha) {
      Intrinsics.checkNotNullParameter($this$drawVmBootRing, "$this$drawVmBootRing");
      // Both a non-positive alpha and a non-positive radius skip drawing; otherwise a circle
      // outline of the given stroke width is drawn.
      if (!(alpha <= 0.0F) && !(radius <= 0.0F)) {
         alpha = FileHelpers.coerceInFloat(alpha, 0.0F, 1.0F);
         app.draw.DrawScope.drawCircle$default($this$drawVmBootRing, color, radius, center, alpha, u1.d_2.stroke(width, 0.0F, 0, 0, null, 30), 96);
      }
   }
}
