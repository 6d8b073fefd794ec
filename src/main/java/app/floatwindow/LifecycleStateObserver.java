/*
 * Sends TRUE into visibleState on each start and FALSE on each stop; the other lifecycle events
 * keep DefaultLifecycleObserver's empty defaults, so resume and pause send nothing.
 */
package app.floatwindow;

import androidx.lifecycle.DefaultLifecycleObserver;

// Reports whether the owner is started to the given channel.
public final class LifecycleStateObserver implements DefaultLifecycleObserver {
   public final kotlinx.coroutines.channels.ProducerScope visibleState;

   public LifecycleStateObserver(kotlinx.coroutines.channels.ProducerScope visibleState) {
      this.visibleState = visibleState;
   }

   @Override
   public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
      za.j_2.g(owner, "owner");
      Boolean visible = Boolean.TRUE;
      // Sent through pb.ChannelSends.trySend from the lifecycle callback itself, without a
      // coroutine.
      pb.ChannelSends.trySend(this.visibleState, visible);
   }

   @Override
   public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
      za.j_2.g(owner, "owner");
      Boolean visible = Boolean.FALSE;
      pb.ChannelSends.trySend(this.visibleState, visible);
   }
}
