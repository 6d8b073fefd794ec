/*
 * Ends one float-window animation: when the finished animator is still the one the holder tracks,
 * the holder is cleared, the animated view gets back full scale and opacity, and onEnd runs.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
   public final FloatAnimationHolder holder;
   public final ValueAnimator animator;
   public final RecoveryAction onEnd;

   public AnimatorEndListener(FloatAnimationHolder holder, ValueAnimator animator, RecoveryAction onEnd) {
      super();
      this.holder = holder;
      this.animator = animator;
      this.onEnd = onEnd;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      za.j_2.g(animation, "animation");
      FloatAnimationHolder holder = this.holder;
      // Ignore the end of an animation that has been superseded.
      if (holder.animator != this.animator) {
         return;
      }
      holder.animator = null;
      View view = holder.view;
      if (view != null) {
         view.setScaleX(1.0F);
         view.setScaleY(1.0F);
         view.setAlpha(1.0F);
      }
      holder.view = null;
      // onEnd runs last, after animator and view are cleared, so anything it starts on the same
      // holder finds the holder empty.
      this.onEnd.run();
   }
}
