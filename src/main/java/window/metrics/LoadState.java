package window.metrics;

import android.content.ContextWrapper;

import app.sdk.WindowMetrics;

/** The current window metrics of a context: its bounds and density. */
public interface LoadState {
    WindowMetrics computeMetrics(ContextWrapper contextWrapper, DeviceProperty densityCompatHelper);
}
