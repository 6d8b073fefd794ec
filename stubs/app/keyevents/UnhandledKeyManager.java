// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager (not public in androidx.core),
// under the name NavigationUi.handleUnhandledKey gives it: the per-view record of views with unhandled-key listeners,
// the key codes they captured and the last event dispatched, which that method keeps in a view tag. Data only.
package app.keyevents;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyManager {
    /** Views that registered an unhandled-key listener, shared by all managers. */
    public static final ArrayList<WeakReference<View>> VIEWS_WITH_LISTENERS = new ArrayList<>();

    public WeakHashMap<View, Boolean> viewsWithListeners;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastDispatchedEvent;
}
