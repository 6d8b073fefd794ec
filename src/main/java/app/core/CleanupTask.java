/*
 * Undoes one earlier registration when disposed. `kind` picks which: removing a lifecycle or
 * listener observer, unregistering a content observer, dropping an animation or child transition,
 * cancelling a pending press, finishing navigation transitions, or releasing window-inset
 * accessors for a view. `owner` is what the registration was made on and `target` is what was
 * registered. `a()` performs a single undo and holds no state of its own beyond these three final
 * fields.
 */
package app.core;

import android.content.Context;
import android.view.View;

import app.theme.SettingsObserver;

import java.util.Iterator;
import java.util.List;

public final class CleanupTask implements v0.y_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The argument order is owner, kind, target, which differs from the order of the fields.
     */
    public CleanupTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // v0.y_2
    public final void a() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ((AppInventory) obj2).c.j(obj);
                break;
            case 1:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.foundation.interaction.PressInteraction.Press value = (androidx.compose.foundation.interaction.PressInteraction.Press) mutableState.getValue();
                // A press still recorded at disposal gets a matching Cancel. Without it, anything
                // watching the interaction source would keep seeing the press as active.
                if (value != null) {
                    androidx.compose.foundation.interaction.PressInteraction.Cancel pending = new androidx.compose.foundation.interaction.PressInteraction.Cancel(value);
                    androidx.compose.foundation.interaction.MutableInteractionSource collector = (androidx.compose.foundation.interaction.MutableInteractionSource) obj;
                    if (collector != null) {
                        // `tryEmit` does not suspend, and no source at all is allowed. The stored
                        // press is cleared in either case.
                        collector.tryEmit(pending);
                    }
                    mutableState.setValue(null);
                    break;
                }
                break;
            case 2:
                ((f0.e2_2) obj2).c.remove((ya.c_2) obj);
                break;
            case 3:
                ((Context) obj2).getContentResolver().unregisterContentObserver((SettingsObserver) obj);
                break;
            case 4:
                ((androidx.lifecycle.Lifecycle) obj2).removeObserver((androidx.lifecycle.AppLifecycleObserver) obj);
                break;
            case 5:
                ((androidx.compose.animation.core.InfiniteTransition) obj2).removeAnimation$animation_core((androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) obj);
                break;
            case 6:
                ((androidx.compose.animation.core.Transition) obj2).removeTransition$animation_core((androidx.compose.animation.core.Transition) obj);
                break;
            case 7:
                androidx.compose.animation.core.Transition registry = (androidx.compose.animation.core.Transition) obj2;
                registry.getClass();
                androidx.compose.animation.core.Transition.DeferredAnimation holder = (androidx.compose.animation.core.Transition.DeferredAnimation) obj;
                androidx.compose.animation.core.Transition.DeferredAnimation.DeferredAnimationData entry = holder.getData$animation_core();
                // A deferred animation whose data was never created registered nothing, so there
                // is nothing to remove.
                if (entry != null) {
                    registry.removeAnimation$animation_core(entry.getAnimation());
                    break;
                }
                break;
            case 8:
                ((androidx.compose.animation.core.Transition) obj2).removeAnimation$animation_core((androidx.compose.animation.core.Transition.TransitionAnimationState) obj);
                break;
            case 9:
                ((androidx.lifecycle.LifecycleOwner) obj2).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) obj);
                break;
            case 10:
                ((androidx.navigation.NavBackStackEntry) obj2).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) obj);
                break;
            case 11:
                // Reads the list in the state as it is at disposal and reports every entry in it
                // as having completed its transition.
                Iterator it = ((List) ((androidx.compose.runtime.State) obj2).getValue()).iterator();
                while (it.hasNext()) {
                    ((androidx.navigation.compose.ComposeNavigator) obj).onTransitionComplete((androidx.navigation.NavBackStackEntry) it.next());
                }
                break;
            default:
                // Reached by kind 12 and by any kind that has no case of its own.
                androidx.compose.foundation.layout.WindowInsetsHolder insets = (androidx.compose.foundation.layout.WindowInsetsHolder) obj2;
                View view = (View) obj;
                insets.decrementAccessors(view);
                break;
        }
    }
}
