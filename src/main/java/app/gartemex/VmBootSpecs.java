package app.gartemex;

import java.util.ArrayList;

import app.vm2.FileHelpers;

public abstract class VmBootSpecs {
   /**
    * Fully traced, stroke hidden, fully ignited and fully filled.
    */
   public static final VmBootStroke defaultStroke = new VmBootStroke(1.0F, 0.0F, 1.0F, 1.0F);
   public static final VmBootWordmark defaultTransform = new VmBootWordmark(1.0F, 4.6F, 0.0F);
   public static final VmBootFade dustFrame = new VmBootFade(0.2F, 1.0F);
   /**
    * Bezier control points (x1, y1, x2, y2); piecewiseEase solves x with left and right, then
    * reads y from top and bottom.
    */
   public static final MutableRect easeInOut = new MutableRect(0.42F, 0.0F, 0.58F, 1.0F);
   public static final MutableRect easeOut = new MutableRect(0.0F, 0.0F, 0.58F, 1.0F);
   public static final MutableRect igniteEase = new MutableRect(0.05F, 0.7F, 0.1F, 1.0F);
   public static final MutableRect fillEase = new MutableRect(0.1F, 0.6F, 0.2F, 1.0F);
   public static final MutableRect strokeEase = new MutableRect(0.1F, 0.72F, 0.2F, 1.0F);
   public static final MutableRect easeIn = new MutableRect(0.45F, 0.0F, 0.75F, 0.32F);
   /** Progress at which each reveal slot starts. */
   public static final float[] sparkOffsets = new float[]{0.7F, 0.74F, 0.78F, 0.82F, 0.86F};
   /** Path index revealed in each slot. */
   public static final int[] sparkOrder = new int[]{1, 2, 0, 3, 4};

   /**
    * Interpolates between the (x, y) keyframe pairs in stops, easing each span
    * with the given cubic bezier; x is solved by 24 bisection steps.
    */
   public static final float piecewiseEase(float t, MutableRect curve, float... stops) {
      // stops are flat (x, y) pairs in ascending x, and there must be at least one pair; an odd
      // trailing value is ignored.
      int n = stops.length / 2;
      int iteration = 0;
      // Before the first x the first y is returned, and past the last x the last y (see the end).
      if (t <= stops[0]) {
         return stops[1];
      } else {
         for (int i = 1; i < n; i++) {
            int idx = 2 * i;
            float nextX = stops[idx];
            if (t > nextX) {
               continue;
            }

            int back = (i - 1) * 2;
            float prevX = stops[back];
            float prevY = stops[back + 1];
            float nextY = stops[idx + 1];
            // A zero-width or backward span jumps straight to its end value.
            if (nextX <= prevX) {
               return nextY;
            }

            float span = nextY - prevY;
            float x = (t - prevX) / (nextX - prevX);
            float r = 0.0F;
            if (!(x <= 0.0F)) {
               float hi = 1.0F;
               if (x >= 1.0F) {
                  r = 1.0F;
               } else {
                  float guess = x;

                  // 24 halvings narrow the parameter to about 6e-8 of the span.
                  for (; iteration < 24; iteration++) {
                     if (MutableRect.bezierInterpolate(guess, curve.left, curve.right) < x) {
                        r = guess;
                     } else {
                        hi = guess;
                     }

                     guess = (r + hi) * 0.5F;
                  }

                  r = MutableRect.bezierInterpolate(guess, curve.top, curve.bottom);
               }
            }

            // With stops (0, 0, 1, 10) and easeInOut, t 0.5 solves to 0.5 and returns 5.
            return span * r + prevY;
         }

         return stops[(n - 1) * 2 + 1];
      }
   }

   public static float clampProgress(float p) {
      // NaN becomes 0; everything else is clamped to [0, 1].
      if (Float.isNaN(p)) {
         return 0.0F;
      } else {
         return FileHelpers.coerceInFloat(p, 0.0F, 1.0F);
      }
   }

   /**
    * Frame state for the given progress: trace fraction, trace alpha, the reveal
    * of each path and, while loading, the sweep position.
    */
   public static VmInstallFrame strokeFrame(float progress, Float loadingTick) {
      // Tracing completes at progress 0.7; progress 0.35 gives 0.5.
      float trace = clampProgress(progress) / 0.7F;
      if (trace > 1.0F) {
         trace = 1.0F;
      }

      float traceAlpha;
      // The trace is hidden only at full progress.
      if (clampProgress(progress) >= 1.0F) {
         traceAlpha = 0.0F;
      } else {
         traceAlpha = 1.0F;
      }

      ArrayList<Float> reveals = new ArrayList<>(5);

      for (int path = 0; path < 5; path++) {
         // slot of this path in the reveal order
         int slot = 0;
         // sparkOrder holds each of 0 to 4 once, so every path finds its slot.
         while (true) {
            if (slot >= 5) {
               slot = -1;
               break;
            }

            if (path == sparkOrder[slot]) {
               break;
            }

            slot++;
         }

         float start = sparkOffsets[slot];
         float x = clampProgress(progress);
         if (!(x <= 0.7F)) {
            // Progress from 0.7 to 1 is squeezed into 0.7 to 0.88, so the last slot (0.86 to 0.88)
            // finishes exactly at progress 1.
            x = (x - 0.7F) / 0.3F * 0.18F + 0.7F;
         }

         float end = 0.02F + start;
         // Each reveal ramps from 0 to 1 over 0.02 of x; progress 0.725 gives x 0.715 and reveals
         // path 1 to 0.75.
         reveals.add(end <= start ? (x >= end ? 1.0F : 0.0F) : FileHelpers.coerceInFloat((x - start) / (end - start), 0.0F, 1.0F));
      }

      Float tick;
      // The sweep only runs while a tick is given and tracing is unfinished.
      if (loadingTick != null && clampProgress(progress) < 0.7F) {
         // the sweep repeats every 1100 ticks
         float scan = loadingTick / 1100 % 1.0F;
         // A negative tick wraps into [0, 1); -275 gives -0.25, then 0.75.
         tick = scan < 0.0F ? scan + 1.0F : scan;
      } else {
         tick = null;
      }

      return new VmInstallFrame(trace, traceAlpha, reveals, tick);
   }

   /** The wordmark at rest (no progress): defaultTransform, under the name the spinner reads. */
   public static final VmBootWordmark defaultWordmark = defaultTransform;

   /** The wordmark's curve: the standard ease-in-out. */
   public static final VmBootEasing wordmarkEase = easeInOut;

   /** The dust with no progress: the still dust frame. */
   public static final VmBootFade dustOpacity = dustFrame;

   /** piecewiseEase over a curve held under its easing name. */
   public static final float piecewiseEase(float t, VmBootEasing curve, float... stops) {
      return piecewiseEase(t, (MutableRect) curve, stops);
   }
}
