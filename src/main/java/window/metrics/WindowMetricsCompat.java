package window.metrics;

import android.content.ContextWrapper;

/** Reads density from the resources' display metrics: the reader below API 34. */
public final class WindowMetricsCompat implements DeviceProperty {

    public static final WindowMetricsCompat DEFAULT = new WindowMetricsCompat();

    @Override
    public float currentDensity(ContextWrapper contextWrapper) {
        return contextWrapper.getResources().getDisplayMetrics().density;
    }
}
