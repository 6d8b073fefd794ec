package window.metrics;

import android.content.ContextWrapper;

/** The logical density of a context's display, read per API level (PlatformBinding picks the reader). */
public interface DeviceProperty {
    float currentDensity(ContextWrapper contextWrapper);
}
