package app.ui.util;

import java.util.ArrayList;

/**
 * The listeners of a view inside a pooling container (a RecyclerView's item views), kept in the view's
 * pooling_container_listener_holder_tag; onRelease tells each, last added first, that the container
 * let the view go for good.
 */
public final class PoolingContainerListener {
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public final void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).run();
        }
    }
}
