package t4;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import java.util.List;

/**
 * The lifecycle effect of one back stack entry in t4's dialog host (syncVisibleEntries): the entry joins [visible]
 * when it starts and leaves it when it stops; in inspection mode the list is left as it is. The observer goes when the
 * effect leaves the composition.
 */
public final class m_2 implements ya.c_2 {
    private final List<NavBackStackEntry> visible;
    private final NavBackStackEntry entry;
    private final boolean inInspectionMode;

    public m_2(List<NavBackStackEntry> visible, NavBackStackEntry entry, boolean inInspectionMode) {
        this.visible = visible;
        this.entry = entry;
        this.inInspectionMode = inInspectionMode;
    }

    @Override
    public Object g(Object scope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (inInspectionMode) {
                return;
            }
            if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) {
                visible.add(entry);
            }
            if (event == Lifecycle.Event.ON_STOP) {
                visible.remove(entry);
            }
        };
        entry.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> entry.getLifecycle().removeObserver(observer);
    }
}
