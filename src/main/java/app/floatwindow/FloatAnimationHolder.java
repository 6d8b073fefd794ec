/*
 * Shared state for one float-window animation: the running animator, the view it changes, and a
 * generation counter that pending starts compare against; applyFrame draws one frame and reset
 * abandons the animation.
 */
package app.floatwindow;

import android.animation.ValueAnimator;
import android.view.View;

public final class FloatAnimationHolder {
   public ValueAnimator animator;
   public View view;
   public boolean animating;
   /**
    * Bumped by reset; a ViewAttachAnimator whose token no longer matches does not start.
    */
   public int generation;
   public final ya.a_2 dispatcher;
   /** Whether animations run (dispatcher), under the name the overlay host asks it by. */
   public final ya.a_2 animationsEnabled;

   public FloatAnimationHolder() {
      ya.a_2 enabled = ya.a_2.of(AreAnimatorsEnabledRef.ANIMATORS_ENABLED);
      this.dispatcher = enabled;
      this.animationsEnabled = enabled;
   }

   // Interpolates scale, alpha and position for the given animation fraction.
   public static final void applyFrame(View view, float scaleX, float scaleY, TaskControl control, int startX, int endX, int startY, int endY, float fraction) {
      // Example: scaleX 0.5 at fraction 0.5 gives 0.75; fraction 0 keeps the start scale, alpha
      // 0.25 and start position, while fraction 1 gives scale 1, alpha 1 and the end position.
      view.setScaleX((1.0F - scaleX) * fraction + scaleX);
      view.setScaleY((1.0F - scaleY) * fraction + scaleY);
      view.setAlpha(0.75F * fraction + 0.25F);
      control.moveTo((int) ((endX - startX) * fraction + startX), (int) ((endY - startY) * fraction + startY));
   }

   public final void reset() {
      ++this.generation;
      this.animating = false;
      ValueAnimator animator = this.animator;
      this.animator = null;
      // Both listener sets are removed before cancel, so AnimatorEndListener does not run onEnd
      // and no update frame lands after reset.
      if (animator != null) {
         animator.removeAllListeners();
      }

      if (animator != null) {
         animator.removeAllUpdateListeners();
      }

      if (animator != null) {
         animator.cancel();
      }

      View view = this.view;
      if (view != null) {
         view.setScaleX(1.0F);
         view.setScaleY(1.0F);
         view.setAlpha(1.0F);
      }

      this.view = null;
   }
}
