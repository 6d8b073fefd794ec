package app.floatwindow;

import androidx.lifecycle.DefaultLifecycleObserver;

// Reports whether the owner is started to the given channel.
public final class LifecycleStateObserver implements DefaultLifecycleObserver {
   public final pb.r_2 visibleState;

   public LifecycleStateObserver(pb.r_2 visibleState) {
      this.visibleState = visibleState;
   }

   @Override
   public final void onStart(androidx.lifecycle.w_2 owner) {
      za.j_2.g(owner, "owner");
      // True is sent on every start and false on every stop, so the latest value follows the
      // started state.
      Boolean visible = Boolean.TRUE;
      ((pb.q_2) this.visibleState).p(visible);
   }

   @Override
   public final void onStop(androidx.lifecycle.w_2 owner) {
      za.j_2.g(owner, "owner");
      Boolean visible = Boolean.FALSE;
      ((pb.q_2) this.visibleState).p(visible);
   }
}
