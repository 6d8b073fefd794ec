package app.floatwindow;

import android.view.View;
import android.view.WindowManager;
import com.galtator.logger.VMOSLogger;
import java.util.LinkedHashMap;

/**
 * The float's overlay windows, one view per FloatItemType (views), added to and removed from the window manager
 * that its holder carries (bridge, also c: device.PluginStateHolder, whose delegate is the WindowManager). A window
 * that cannot be shown or removed is logged and the float is let go (onFailure, the controller's release).
 */
public final class ListHolder {
    public final Object bridge;
    public final Object c;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final LinkedHashMap views = new LinkedHashMap();
    /**
     * The child layer tracking of a graphics layer, the role R8 merged into this class (NavigationUi.drawRenderNode):
     * whether children are being tracked, the first child (dependency) or all of them (dependencySet), and those of
     * the previous draw (oldDependency, oldDependencySet).
     */
    public boolean tracking;
    public Object dependency;
    public Object dependencySet;
    public Object oldDependency;
    public Object oldDependencySet;
    /** Runs a window task (a removal the overlay host hands it) at once, on the caller's (main) thread. */
    public final ya.c_2 dispatcher = task -> ((kotlin.jvm.functions.Function0) task).invoke();

    public ListHolder(Object windowManagerHolder, kotlin.jvm.functions.Function1 onFailure) {
        this.bridge = windowManagerHolder;
        this.c = windowManagerHolder;
        this.onFailure = onFailure;
    }

    private WindowManager windowManager() {
        return (WindowManager) ((device.PluginStateHolder) this.c).delegate;
    }

    /** Shows the window of [type] with [params]: its view is made by [factory] the first time, then only moved. */
    public final void attach(FloatItemType type, WindowManager.LayoutParams params, ya.a_2 factory) {
        View view = (View) this.views.get(type);
        try {
            if (view == null) {
                View created = (View) factory.a();
                windowManager().addView(created, params);
                this.views.put(type, created);
            } else {
                windowManager().updateViewLayout(view, params);
            }
        } catch (RuntimeException error) {
            t(error, "show " + type);
        }
    }

    /** A window operation failed: logged, and the float is released. */
    public final void t(Throwable error, String message) {
        VMOSLogger.wt("VmFloatWindows", "float window operation failed: %s", message, error);
        this.onFailure.invoke(error);
    }
}
