/*
 * Paints the logo for one animation frame from a LogoLayout and one VmBootStroke state per path.
 * When stroke 0 has a fill, every path first gets three glow strokes taken from logoWeights. Each
 * path is then filled. While a path's trace is visible, a prefix of its outline is extracted
 * through the layout's shared measurer and scratch path and stroked in a color between accent and
 * glow. strokes must hold at least as many entries as there are paths.
 */
package app.gartemex;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.graphics.ColorModifiers;
import app.graphics.PathMeasurer;
import androidx.compose.ui.graphics.AndroidPath;
import kotlin.jvm.internal.Intrinsics;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

public abstract class VmBootLogo {

   /** SVG path data of the logo pieces. */
   public static final List<String> logoPaths = ErrorHelper.asList(
      "M105 128 L194 115 Q205 113 216 119 L290 161 Q307 171 307 190 L307 304 Q307 324 324 334 L408 379 Q412 381 408 384 L319 397 Q307 399 296 393 L221 350 Q205 341 205 322 L205 209 Q205 190 188 180 L105 134 Q99 131 105 128 Z",
      "M101 149 L173 190 Q188 199 188 217 L188 329 Q188 334 184 331 L113 290 Q98 281 98 264 L98 151 Q98 147 101 149 Z",
      "M101 304 L276 398 Q280 401 275 403 L217 411 Q206 413 195 407 L112 360 Q98 352 98 335 L98 307 Q98 302 101 304 Z",
      "M237 109 L294 101 Q306 99 317 105 L400 152 Q414 160 414 177 L414 206 Q414 211 410 208 L236 114 Q232 111 237 109 Z",
      "M328 181 L399 222 Q414 231 414 248 L414 362 Q414 367 410 364 L339 323 Q324 314 324 297 L324 185 Q324 179 328 181 Z"
   );
   /** Glow passes as (width factor, alpha factor). */
   public static final List<Pair<Float, Float>> logoWeights = ErrorHelper.asList(new Pair(1.0F, 0.1F), new Pair(0.55F, 0.16F), new Pair(0.25F, 0.22F));

   public static final void drawVmBootLogo(DrawScope $this$drawVmBootLogo, LogoLayout logo, ArrayList<VmBootStroke> strokes, float globalAlpha, long glowColor) {
      Intrinsics.checkNotNullParameter($this$drawVmBootLogo, "$this$drawVmBootLogo");
      Intrinsics.checkNotNullParameter(logo, "logo");
      ArrayList<AndroidPath> paths = logo.paths;
      int index = 0;
      // The glow follows the fill of stroke 0 only. glowAlpha is the product, so globalAlpha 0.5
      // and fillAlpha 0.8 give 0.4.
      if (globalAlpha > 0.0F && ((VmBootStroke)strokes.get(0)).fillAlpha > 0.0F) {
         float glowAlpha = globalAlpha * ((VmBootStroke)strokes.get(0)).fillAlpha;
         // Width grows with glowAlpha. At strokeWidth 5 and glowAlpha 0.4, glowWidth is 8.4, so
         // the three passes are 8.4, about 4.6 and 2.1 wide at alphas 0.04, 0.064 and 0.088.
         float glowWidth = logo.strokeWidth * 4.2F * glowAlpha;
         if (!(glowWidth <= 0.0F)) {
            int size = paths.size();
            int i = 0;

            while (i < size) {
               AndroidPath path = paths.get(i);
               i++;

               for (Pair weight : logoWeights) {
                  float width = ((Number)weight.getFirst()).floatValue();
                  app.draw.DrawScope.drawPath$default($this$drawVmBootLogo, path, glowColor, ((Number)weight.getSecond()).floatValue() * glowAlpha, u1.d_2.stroke(glowWidth * width, 0.0F, 0, 0, null, 30), 48);
               }
            }
         }
      }

      int size = paths.size();
      int i = 0;

      while (i < size) {
         AndroidPath path = paths.get(i);
         i++;
         int next = index + 1;
         // index advances together with i and selects this path's stroke state and measured
         // length; it is checked for int overflow before use.
         if (index < 0) {
            ErrorHelper.throwIndexOverflow();
            throw null;
         }

         VmBootStroke stroke = (VmBootStroke)strokes.get(index);
         long fillColor;
         // Path 0 is filled with the surface color and every other path with the primary color.
         if (index == 0) {
            fillColor = VmBootColors.colorSurface;
         } else {
            fillColor = VmBootColors.colorPrimary;
         }

         float fillAlpha = stroke.fillAlpha;
         if (fillAlpha > 0.0F) {
            app.draw.DrawScope.drawPath$default($this$drawVmBootLogo, path, fillColor, fillAlpha, (Stroke)null, 56);
         }

         if (stroke.strokeAlpha > 0.0F) {
            float drawn = stroke.drawn;
            if (drawn > 0.0F) {
               PathMeasurer measurer = logo.pathMeasure;
               AndroidPath strokePath = logo.strokePath;
               // The shared scratch path is cleared so the previous path's segment does not carry
               // over. If the capped length is zero, it stays empty and the stroke below paints
               // nothing.
               strokePath.reset();
               // drawn is scaled by a fixed 1500 scaled-path units rather than by each path's
               // length, so every path traces at the same speed and shorter ones finish first. For
               // example, drawn 0.1 gives 150 units.
               float traceLength = drawn * 1500.0F;
               float fullLength = logo.lengths[index];
               if (traceLength > fullLength) {
                  traceLength = fullLength;
               }

               if (!(traceLength <= 0.0F)) {
                  // The measurer must be pointed at this path before extracting, because it still
                  // holds whichever path was set last.
                  measurer.setPath(paths.get(index));
                  measurer.extractSegment(0.0F, traceLength, strokePath);
               }

               // ignite 0 strokes in the accent color and 1 in the glow color, with values in
               // between blended by lerpColor.
               app.draw.DrawScope.drawPath$default($this$drawVmBootLogo, strokePath, ColorModifiers.lerpColor(VmBootColors.colorAccent, VmBootColors.colorGlow, stroke.ignite), stroke.strokeAlpha, u1.d_2.stroke(logo.strokeWidth, 0.0F, 0, 0, null, 30), 48);
            }
         }

         index = next;
      }

   }
}
