/*
 * Waits for anchorView's attach, then, unless the holder's generation has moved past token, builds
 * a ValueAnimator whose FloatAnimationListener scales target and moves it through scaler, and
 * whose AnimatorEndListener runs endCallback. Expanding runs fraction 0 to 1 over 280 ms;
 * collapsing runs 1 to 0 over 200 ms, travelling from the end position back to the start.
 */
package app.floatwindow;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

// Starts the scale/move animation once the anchor view is attached.
public class ViewAttachAnimator implements View.OnAttachStateChangeListener {
   public final View anchorView;
   public final int token;
   public final FloatAnimationHolder holder;
   public final int distance;
   public final int sizeA;
   public final int sizeB;
   public final View target;
   public final boolean expanding;
   public final TaskControl scaler;
   public final int startX;
   public final int endX;
   public final int startY;
   public final int endY;
   public final RecoveryAction endCallback;

   public ViewAttachAnimator(View anchorView, int token, FloatAnimationHolder holder, int distance, int sizeA, int sizeB, View target, boolean expanding, TaskControl scaler, int startX, int endX, int startY, int endY, RecoveryAction endCallback) {
      this.anchorView = anchorView;
      this.token = token;
      this.holder = holder;
      this.distance = distance;
      this.sizeA = sizeA;
      this.sizeB = sizeB;
      this.target = target;
      this.expanding = expanding;
      this.scaler = scaler;
      this.startX = startX;
      this.endX = endX;
      this.startY = startY;
      this.endY = endY;
      this.endCallback = endCallback;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      // Removed first so the listener fires once, even when the token check fails.
      this.anchorView.removeOnAttachStateChangeListener(this);
      FloatAnimationHolder holder = this.holder;
      int generation = holder.generation;
      // Only run if no newer animation was requested in the meantime.
      if (this.token == generation) {
         holder.animating = false;
         float distance = (float) this.distance;
         int sizeA = this.sizeA;
         // Start scales are distance over each size, with the size clamped to at least 1: distance
         // 120 and sizeA 480 give sx 0.25, while sizeA 0 divides by 1 and gives 120.
         float sx = distance / (float) (sizeA < 1 ? 1 : sizeA);
         int sizeB = this.sizeB;
         float ey = distance / (float) (sizeB < 1 ? 1 : sizeB);
         View target = this.target;
         // A top-left pivot keeps that corner fixed while scaling.
         target.setPivotX(0.0F);
         target.setPivotY(0.0F);
         // Recording target lets reset and AnimatorEndListener restore its scale and alpha.
         holder.view = target;
         boolean expanding = this.expanding;
         ValueAnimator animator = ValueAnimator.ofFloat(expanding ? 0.0F : 1.0F, expanding ? 1.0F : 0.0F);
         holder.animator = animator;
         animator.setDuration(expanding ? 280L : 200L);
         animator.setInterpolator(expanding ? new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
               : new PathInterpolator(0.3F, 0.0F, 1.0F, 1.0F));
         animator.addUpdateListener(new FloatAnimationListener(holder, animator, target, sx, ey, this.scaler, this.startX, this.endX, this.startY, this.endY));
         animator.addListener(new AnimatorEndListener(holder, animator, this.endCallback));
         float fraction = expanding ? 0.0F : 1.0F;
         // The first frame is applied by hand before start, so target shows the start scale, alpha
         // and position at once.
         FloatAnimationHolder.applyFrame(target, sx, ey, this.scaler, this.startX, this.endX, this.startY, this.endY, fraction);
         // Starts only if nothing replaced the holder's animator during that first frame's moveTo.
         if (holder.animator == animator) {
            animator.start();
         }
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
   }
}
