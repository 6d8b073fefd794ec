package app.core;

import android.content.Context;
import android.view.View;

import app.theme.SettingsObserver;

import java.util.Iterator;
import java.util.List;

/**
 * One disposal callback whose undo step is picked by kind. The types of owner and target depend on
 * that kind.
 */
public final class CleanupTask implements v0.y_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Arguments are owner, kind, target, in that order.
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
                u.m_2 value = (u.m_2) mutableState.getValue();
                // A pending value is handed to the collector, when present, before the state is
                // cleared. A null collector still clears it, and a null value does nothing.
                if (value != null) {
                    u.l_2 pending = new u.l_2(value);
                    androidx.compose.foundation.interaction.MutableInteractionSource collector = (androidx.compose.foundation.interaction.MutableInteractionSource) obj;
                    if (collector != null) {
                        collector.b(pending);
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
                ((CursorReader) obj2).s((androidx.lifecycle.l_2) obj);
                break;
            case 5:
                ((androidx.compose.animation.core.InfiniteTransition) obj2).a.j((o.c0_2) obj);
                break;
            case 6:
                ((o.q1_2) obj2).j.remove((o.q1_2) obj);
                break;
            case 7:
                o.q1_2 registry = (o.q1_2) obj2;
                registry.getClass();
                o.k1_2 holder = (o.k1_2) obj;
                o.j1_2 entry = (o.j1_2) holder.b.getValue();
                // Removes the entry only if the holder currently has one.
                if (entry != null) {
                    registry.i.remove(entry.a);
                    break;
                }
                break;
            case 8:
                ((o.q1_2) obj2).i.remove((o.n1_2) obj);
                break;
            case 9:
                ((androidx.lifecycle.LifecycleOwner) obj2).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) obj);
                break;
            case 10:
                ((androidx.navigation.NavBackStackEntry) obj2).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) obj);
                break;
            case 11:
                // Iterates the list held at disposal time, not at registration time.
                Iterator it = ((List) ((androidx.compose.runtime.State) obj2).getValue()).iterator();
                while (it.hasNext()) {
                    ((androidx.navigation.compose.ComposeNavigator) obj).onTransitionComplete((androidx.navigation.NavBackStackEntry) it.next());
                }
                break;
            default:
                w.n2 insets = (w.n2) obj2;
                View view = (View) obj;
                // Reference count: the view is detached only when the count reaches zero, so two
                // attachments need two disposals.
                insets.u--;
                if (insets.u == 0) {
                    y3.k_2.b(view, null);
                    y3.p_2.b(view, null);
                    view.removeOnAttachStateChangeListener(insets.v);
                    break;
                }
                break;
        }
    }
}
