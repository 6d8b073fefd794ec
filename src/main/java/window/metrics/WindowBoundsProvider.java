/*
 * Reports window bounds from the WindowManager's current window metrics. For an activity it
 * returns them as a bare Rect; for a context it pairs them with the display density of that
 * context's resources as WindowMetrics.
 */
package window.metrics;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import app.sdk.WindowMetrics;

import za.j_2;

public final class WindowBoundsProvider implements OutputAppender, LoadState {

    /**
     * These are two separate instances of a class that holds no state, so callers may use either
     * one.
     */
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider INSTANCE_COMPAT = new WindowBoundsProvider();

    @Override
    public final Rect currentBounds(Activity activity) {
        WindowManager systemService = activity.getSystemService(WindowManager.class);
        Rect bounds = systemService.getCurrentWindowMetrics().getBounds();
        j_2.f(bounds, "getBounds(...)");
        return bounds;
    }

    @Override
    public final WindowMetrics computeMetrics(ContextWrapper contextWrapper, DeviceProperty densityCompatHelper) {
        j_2.g(densityCompatHelper, "densityCompatHelper");
        WindowManager windowManager = contextWrapper.getSystemService(WindowManager.class);
        // Density comes from the resources' display metrics, not from the window metrics that
        // supply the bounds.
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        j_2.f(bounds, "getBounds(...)");
        return new WindowMetrics(bounds, density);
    }
}
