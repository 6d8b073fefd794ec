/*
 * Draws one frame of the boot loading animation into a Compose DrawScope on each call to g, with
 * the work chosen by the call field. Mode 0 reads progress from progressSource and computes fades
 * for the halo, rings, dust and per-path logo strokes from keyed curves in VmBootSpecs. It then
 * hands these to VmBootEffects and VmBootLogo. Mode 1 reads a CircuitFrame from frameSource and
 * works through the LogoLayout paths, using a PathMeasure and the trail and spark paths kept on
 * the layout. Each call recomputes its values from the current progress or frame.
 */
package app.gartemex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.TypefaceFallback;

import app.vmos.ui.CollectionSizesKt;
import kotlin.collections.IntIterator;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import kotlin.ranges.IntProgressionIterator;

import kotlin.Unit;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.vm2.FileHelpers;

import kotlin.jvm.internal.Ref.ObjectRef;
import za.Intrinsics;

/**
 * Draw callback whose mode is fixed by the constructor through call. Mode 0 draws halo, rings,
 * dust and logo strokes from progress. Mode 1 draws the circuit frame.
 * The fields hold different types in each mode.
 */
public final class LoadingIndicatorDrawer implements ya.c_2 {
   /**
    * 0 selects the progress-driven logo and 1 the circuit frame; g treats any value other than 0
    * as mode 1.
    */
   public final int call;
   /**
    * Progress supplier in both modes. It may be null, and null progress yields the static frames.
    */
   public final Object owner;
   public final float strokeWidth;
   public final Object config;
   /**
    * LogoLayout in both modes; it supplies the paths and, in mode 1, the segment lengths, the
    * PathMeasure and the scratch paths.
    */
   public final Object loaderState;
   /**
    * Holds a SpinnerState in mode 0 and a Function0 returning a CircuitFrame in mode 1.
    */
   public final Object trigger;

   public LoadingIndicatorDrawer(Function0 progressSource, SpinnerState spinnerState, float strokeWidth, VmBootPalette palette, LogoLayout logoLayout) {
      this.call = 0;
      this.owner = progressSource;
      this.trigger = spinnerState;
      this.strokeWidth = strokeWidth;
      this.config = palette;
      this.loaderState = logoLayout;
   }

   /** Mode 0 for a boot layout's variant, as the boot screen's logo box hands it (SpinnerState.of). */
   public LoadingIndicatorDrawer(Function0 progressSource, BootVariant variant, float strokeWidth, VmBootPalette palette, LogoLayout logoLayout) {
      this(progressSource, SpinnerState.of(variant), strokeWidth, palette, logoLayout);
   }

   /**
    * Mode 1 constructor; the circuit frame is pulled from frameSource on every draw.
    */
   public LoadingIndicatorDrawer(Function0 progressSource, float strokeWidth, VmBootPalette palette, LogoLayout logoLayout, Function0 frameSource) {
      this.call = 1;
      SpinnerState idle = SpinnerState.IDLE;
      this.owner = progressSource;
      this.strokeWidth = strokeWidth;
      this.config = palette;
      this.loaderState = logoLayout;
      this.trigger = frameSource;
   }

   @Override
   public final Object g(Object p1) {
      switch (this.call) {
         case 0: {
            Function0 progressSource = (Function0) this.owner;
            SpinnerState spinnerState = (SpinnerState) this.trigger;
            VmBootPalette colorPalette = (VmBootPalette) this.config;
            LogoLayout logoLayout = (LogoLayout) this.loaderState;
            DrawScope drawScope = (DrawScope) p1;
            MutableRect easeInOut = VmBootSpecs.easeInOut;
            Intrinsics.g(drawScope, "$this$Canvas");
            // Null when there is no source. Null progress picks dustFrame for the halo and
            // defaultStroke for every path, and skips the rings and dust entirely.
            Float currentProgress = progressSource != null ? (Float) progressSource.invoke() : null;
            boolean active = spinnerState.isActive();
            float strokeWidth = this.strokeWidth;
            // An active state hands off to drawBootAnimation. Any other non-IDLE state draws the
            // halo, rings and dust. IDLE draws none of these, only the logo below.
            if (active) {
               VmBootScreen.drawBootAnimation(drawScope, currentProgress, strokeWidth, colorPalette);
            } else if (spinnerState != SpinnerState.IDLE) {
               float bootScale = VmBootScreen.BOOT_SCALE;
               VmBootFade haloFade;
               if (currentProgress == null) {
                  haloFade = VmBootSpecs.dustFrame;
               } else {
                  float progress = currentProgress;
                  // The floats after the easing alternate position and target, with positions
                  // rising from 0 to 1. Here the keys peak at alpha 0.5 at progress 0.5 and return
                  // to 0 at 1.
                  float alpha = VmBootSpecs.piecewiseEase(progress, easeInOut, 0.0F, 0.0F, 0.22F, 0.0F, 0.5F, 0.5F, 0.76F, 0.34F, 0.86F,
                        0.34F, 1.0F, 0.0F);
                  float scale = VmBootSpecs.piecewiseEase(progress, easeInOut, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F, 1.0F, 0.76F, 1.08F, 0.86F,
                        1.08F, 1.0F, 0.6F);
                  haloFade = new VmBootFade(alpha, scale);
               }

               // The halo size argument is 1.3255816 times strokeWidth times the fade scale, so
               // strokeWidth 10 at scale 1.08 gives about 14.3.
               VmBootEffects.drawVmBootHalo(drawScope, u1.d_2.n0(drawScope), 1.3255816F * strokeWidth * haloFade.scale, VmBootScreen.progressColor, haloFade.alpha);
               if (currentProgress != null) {
                  // Three rings share one cycle, each lagging the previous one by 340/3200 =
                  // 0.10625 of it.
                  for (int i = 0; i < 3; i++) {
                     float phase = (currentProgress - i * 340.0F / 3200) % 1.0F;
                     // Java's % keeps the sign of the dividend, so lagging phases can come out
                     // negative and are wrapped. For example, progress 0.1 with ring 2 gives 0.1 -
                     // 0.2125 = -0.1125, which wraps to 0.8875.
                     if (phase < 0.0F) {
                        phase += 1.0F;
                     }

                     MutableRect fillEase = VmBootSpecs.fillEase;
                     float ringAlpha = VmBootSpecs.piecewiseEase(phase, fillEase, 0.0F, 0.0F, 0.34F, 0.0F, 0.44F, 0.5F, 0.86F, 0.0F, 1.0F, 0.0F);
                     float ringScale = VmBootSpecs.piecewiseEase(phase, fillEase, 0.0F, 0.5F, 0.34F, 0.5F, 0.86F, 3.1F, 1.0F, 3.1F);
                     // Ring size is 0.3755814 x strokeWidth x ringScale and its line width is
                     // strokeWidth x 0.017441861, so both track strokeWidth.
                     VmBootEffects.drawVmBootRing(drawScope, u1.d_2.n0(drawScope), 0.3755814F * strokeWidth * ringScale, strokeWidth * 0.017441861F,
                           VmBootScreen.progressColor, ringAlpha);
                  }

                  for (VmBootDustSpec vmBootDustSpec : (List<VmBootDustSpec>) VmBootDustSpecs.dustSpecs) {
                     // The long from u1.d_2.e is treated as two floats in raw bits: the high half
                     // is read here and the low half on the next line. Each half is scaled by the
                     // spec's x or y.
                     float x = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) * vmBootDustSpec.x;
                     float y = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) * vmBootDustSpec.y;
                     // Repacks x and y in the same high/low layout. Masking y's bits stops its
                     // sign extension from overwriting x.
                     long packedOffset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

                     // delayMillis becomes a fraction of a 3200 cycle, so delayMillis 800 shifts
                     // this particle's phase by 0.25.
                     float dustPhase = (currentProgress - vmBootDustSpec.delayMillis / 3200.0F) % 1.0F;
                     if (dustPhase < 0.0F) {
                        dustPhase += 1.0F;
                     }

                     float dustAlpha = VmBootSpecs.piecewiseEase(dustPhase, easeInOut, 0.0F, 0.0F, 0.3F, 0.0F, 0.5F, 0.5F, 0.72F, 0.18F, 0.88F,
                           0.0F, 1.0F, 0.0F);
                     float dustScale = VmBootSpecs.piecewiseEase(dustPhase, easeInOut, 0.0F, 0.3F, 0.3F, 0.3F, 0.5F, 1.0F, 0.72F, 0.7F, 0.88F,
                           0.3F, 1.0F, 0.3F);
                     VmBootEffects.drawVmBootDust(drawScope, packedOffset, strokeWidth, vmBootDustSpec, new VmBootFade(dustAlpha, dustScale),
                           colorPalette.brand);
                  }
               }
            }

            float bootScale = VmBootScreen.BOOT_SCALE;
            int pathCount = logoLayout.paths.size();
            // Holds one stroke per path, in the same order as logoLayout.paths, which
            // drawVmBootLogo receives alongside them.
            ArrayList strokes = new ArrayList(pathCount);

            for (int i = 0; i < pathCount; i++) {
               VmBootStroke stroke;
               if (currentProgress == null) {
                  stroke = VmBootSpecs.defaultStroke;
               } else if (spinnerState.isActive()) {
                  // Active strokes stagger by i*50/3400 of a cycle, so path 3 lags 150/3400, about
                  // 0.044.
                  float phase = (currentProgress - i * 50 / 3400.0F) % 1.0F;
                  if (phase < 0.0F) {
                     phase += 1.0F;
                  }

                  float drawn = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.28F, 0.0F, 0.31F, 0.04666668F, 0.56F, 1.0F, 0.86F,
                        1.0F, 1.0F, 0.0F);
                  float strokeAlpha = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.28F, 0.0F, 0.31F, 1.0F, 0.63F, 1.0F, 0.75F,
                        0.0F, 1.0F, 0.0F);
                  float ignite = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.56F, 0.0F, 0.63F, 1.0F, 0.86F, 1.0F, 1.0F, 0.0F);
                  float fillAlpha = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.63F, 0.0F, 0.75F, 1.0F, 0.86F, 1.0F, 1.0F, 0.0F);
                  stroke = new VmBootStroke(drawn, strokeAlpha, ignite, fillAlpha);
               } else {
                  // Other states stagger by i*100/3200, so path 3 lags 0.09375.
                  float phase = (currentProgress - i * 100 / 3200.0F) % 1.0F;
                  if (phase < 0.0F) {
                     phase += 1.0F;
                  }

                  float drawn = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.32F, 1.0F, 0.96F, 1.0F, 1.0F, 0.0F);
                  float strokeAlpha = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.95F, 0.32F, 0.95F, 0.4F, 1.0F, 0.54F, 0.0F, 1.0F,
                        0.0F);
                  float ignite = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.32F, 0.0F, 0.4F, 1.0F, 0.84F, 1.0F, 0.96F, 0.0F,
                        1.0F, 0.0F);
                  float fillAlpha = VmBootSpecs.piecewiseEase(phase, easeInOut, 0.0F, 0.0F, 0.4F, 0.0F, 0.54F, 1.0F, 0.84F, 1.0F, 0.96F, 0.0F,
                        1.0F, 0.0F);
                  stroke = new VmBootStroke(drawn, strokeAlpha, ignite, fillAlpha);
               }

               strokes.add(stroke);
            }

            // The ignite pass, with its scale and glow, runs only while active with a known
            // progress. Otherwise the logo is drawn unscaled with glow 0.
            if (spinnerState.isActive() && currentProgress != null) {
               float progress = currentProgress;
               MutableRect igniteEase = VmBootSpecs.igniteEase;
               float igniteAlpha = VmBootSpecs.piecewiseEase(progress, igniteEase, 0.0F, 0.0F, 0.27F, 0.0F, 0.31F, 1.0F, 0.86F, 1.0F, 1.0F,
                     0.0F);
               float igniteScale = VmBootSpecs.piecewiseEase(progress, igniteEase, 0.0F, 1.32F, 0.27F, 1.32F, 0.31F, 1.02F, 0.4F, 1.0F, 0.86F,
                     1.0F, 1.0F, 0.72F);
               float glow = VmBootSpecs.piecewiseEase(progress, igniteEase, 0.0F, 0.0F, 0.27F, 0.0F, 0.31F, 1.0F, 0.4F, 0.35F, 0.7F, 0.35F,
                     0.77F, 0.92F, 0.86F, 0.54F, 1.0F, 0.0F);
               // With igniteAlpha at or below 0, the active logo is not drawn at all in this
               // frame.
               if (!(igniteAlpha <= 0.0F)) {
                  long center = u1.d_2.n0(drawScope);
                  androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
                  long savedSize = u1.d_2.e(drawScope);
                  // The canvas is saved before the transform. The finally block hands drawContext
                  // and savedSize, captured before scaling, to a_2.w even when drawing throws.
                  drawContext.getCanvas().save();
                  try {
                     // Scale the logo around the center while it ignites.
                     app.graphics.DrawTransforms.scale(drawContext.getTransform(), igniteScale, igniteScale, center);
                     int capacity = CollectionSizesKt.sizeHint(strokes, 10);
                     ArrayList scaledStrokes = new ArrayList(capacity);
                     int size = strokes.size();
                     int i = 0;
                     while (i < size) {
                        Object item = strokes.get(i);
                        i++;
                        VmBootStroke stroke = (VmBootStroke) item;
                        // Only the alphas take igniteAlpha, while drawn and ignite pass through
                        // unchanged; for example, stroke alpha 0.8 at igniteAlpha 0.5 becomes 0.4.
                        float strokeAlpha = stroke.strokeAlpha * igniteAlpha;
                        float fillAlpha = stroke.fillAlpha * igniteAlpha;
                        scaledStrokes.add(new VmBootStroke(stroke.drawn, strokeAlpha, stroke.ignite, fillAlpha));
                     }
                     VmBootLogo.drawVmBootLogo(drawScope, logoLayout, scaledStrokes, glow, VmBootColors.colorOverlay);
                  } finally {
                     org.bouncycastle.jcajce.provider.digest.a_2.w(drawContext, savedSize);
                  }
               }
            } else {
               VmBootLogo.drawVmBootLogo(drawScope, logoLayout, strokes, 0.0F, VmBootColors.colorOverlay);
            }

            return Unit.INSTANCE;
         }
         default: {
            SpinnerState running = SpinnerState.RUNNING;
            Function0 progressSource = (Function0) this.owner;
            VmBootPalette colorPalette = (VmBootPalette) this.config;
            LogoLayout logoLayout = (LogoLayout) this.loaderState;
            Function0 frameSource = (Function0) this.trigger;
            DrawScope drawScope = (DrawScope) p1;
            Intrinsics.g(drawScope, "$this$Canvas");
            // Uses the RUNNING constant rather than a stored state, so this branch depends only on
            // RUNNING.isActive.
            if (running.isActive()) {
               VmBootScreen.drawBootAnimation(drawScope, progressSource != null ? (Float) progressSource.invoke() : null, this.strokeWidth, colorPalette);
            }

            // Fetched once per draw; its pathAlphas must hold an entry for every path index.
            CircuitFrame frame = (CircuitFrame) frameSource.invoke();
            int flags = CircuitColors.flags;
            float lineWidth = logoLayout.strokeWidth;
            float[] lengths = logoLayout.segmentLengths;
            PathMeasure pathMeasure = new androidx.compose.ui.graphics.AndroidPathMeasure(logoLayout.pathMeasure.measure);
            androidx.compose.ui.graphics.drawscope.Stroke baseStroke = u1.d_2.stroke(lineWidth, 0.0F, 0, 1, null, 22);
            ArrayList paths = logoLayout.paths;
            int size = paths.size();
            for (int i = 0; i < size; i++) {
               u1.d_2.t0(drawScope, (Path) paths.get(i), VmBootColors.trackColor, 0.42F, baseStroke, 48);
            }

            int pathCount = paths.size();
            // index advances in step with position. If index has wrapped negative,
            // ErrorHelper.throwIndexOverflow runs before pathAlphas is read.
            int index = 0;
            int position = 0;
            while (position < pathCount) {
               Object item = paths.get(position);
               position++;
               int nextIndex = index + 1;
               if (index < 0) {
                  ErrorHelper.throwIndexOverflow();
                  throw null;
               }

               Path path = (Path) item;
               float alpha = ((Number) frame.pathAlphas.get(index)).floatValue();
               if (alpha > 0.0F) {
                  // Path 0 takes firstPathColor and the rest take pathColor; paths with alpha 0 or
                  // less are skipped.
                  u1.d_2.t0(drawScope, path, index == 0 ? VmBootColors.firstPathColor : VmBootColors.pathColor, alpha, null, 56);
               }
               index = nextIndex;
            }

            // The trace is skipped unless both its fraction and its alpha are above zero.
            if (frame.traceFraction > 0.0F && frame.traceAlpha > 0.0F) {
               androidx.compose.ui.graphics.drawscope.Stroke traceStroke = u1.d_2.stroke(logoLayout.strokeWidth, 0.0F, 1, 1, null, 18);
               Iterator iterator = ErrorHelper.indices(paths).iterator();
               while (((IntProgressionIterator) iterator).hasNext()) {
                  int pathIndex = ((IntIterator) iterator).nextInt();
                  float fraction = frame.traceFraction;
                  // trailPath is one shared Path on the layout, reset for each index, so each
                  // iteration overwrites the previous trail.
                  Path trailPath = logoLayout.trailPath;
                  trailPath.reset();
                  float length = lengths[pathIndex];
                  // Example: fraction 0.5 on a path of length 200 takes the segment from 0 to 100.
                  // An end of 0 leaves trailPath empty after the reset.
                  float end = FileHelpers.clamp(fraction, 0.0F, 1.0F) * length;
                  if (!(end <= 0.0F)) {
                     pathMeasure.setPath((Path) paths.get(pathIndex), false);
                     // startWithMoveTo true begins each segment at its own start point rather than
                     // joining it to the last point already in trailPath.
                     pathMeasure.getSegment(0.0F, end, trailPath, true);
                  }
                  u1.d_2.t0(drawScope, trailPath, CircuitColors.traceColor, frame.traceAlpha, traceStroke, 48);
               }
            }

            Float spark = frame.sparkFraction;
            if (spark != null) {
               float sparkFraction = spark;
               float sparkWidth = logoLayout.strokeWidth * 1.1F;
               androidx.compose.ui.graphics.drawscope.Stroke sparkStroke = u1.d_2.stroke(sparkWidth, 0.0F, 1, 0, null, 26);
               Iterator iterator = ErrorHelper.indices(paths).iterator();
               while (((IntProgressionIterator) iterator).hasNext()) {
                  int pathIndex = ((IntIterator) iterator).nextInt();
                  Path sparkPath = logoLayout.sparkPath;
                  float stop = lengths[pathIndex];
                  // The spark starts at sparkFraction of the path and spans 0.030666666 of its
                  // length, cut at the path end. For example, length 300 at fraction 0.99 gives
                  // 297 to 306.2, cut to 300.
                  float start = stop * sparkFraction;
                  if (!(start >= stop)) {
                     sparkPath.reset();
                     pathMeasure.setPath((Path) paths.get(pathIndex), false);
                     float end = 0.030666666F * stop + start;
                     if (!(end > stop)) {
                        stop = end;
                     }
                     pathMeasure.getSegment(start, stop, sparkPath, true);
                  } else {
                     // A spark starting at or past the path end draws nothing for that path.
                     sparkPath = null;
                  }
                  if (sparkPath != null) {
                     u1.d_2.t0(drawScope, sparkPath, CircuitColors.sparkColor, 0.0F, sparkStroke, 52);
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
