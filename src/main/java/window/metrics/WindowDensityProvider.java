/*
 * Reads both density and bounds for a context from the WindowManager's current window metrics. As
 * a result, both values in the WindowMetrics it builds come from the window metrics rather than
 * from resource display metrics.
 */
package window.metrics;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import app.sdk.WindowMetrics;

import za.j_2;

public final class WindowDensityProvider implements DeviceProperty, LoadState {

    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();
    public static final WindowDensityProvider INSTANCE_COMPAT = new WindowDensityProvider();

    @Override
    public final float currentDensity(ContextWrapper contextWrapper) {
        WindowManager systemService = contextWrapper.getSystemService(WindowManager.class);
        return systemService.getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final WindowMetrics computeMetrics(ContextWrapper contextWrapper, DeviceProperty densityCompatHelper) {
        j_2.g(densityCompatHelper, "densityCompatHelper");
        WindowManager windowManager;
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's WindowManager.
        if (contextWrapper.isUiContext()) {
            windowManager = contextWrapper.getSystemService(WindowManager.class);
        } else {
            windowManager = contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        }
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        j_2.f(bounds, "getBounds(...)");
        // getCurrentWindowMetrics is called a second time here, so bounds and density are read
        // from separate snapshots.
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetrics(bounds, density);
    }
}
