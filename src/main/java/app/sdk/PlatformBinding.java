package app.sdk;

import android.os.Build;

import window.metrics.DeviceProperty;
import window.metrics.WindowDensityProvider;
import window.metrics.WindowMetricsCompat;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

/**
 * Picks the {@link DeviceProperty} for the running API level: one for
 * API 34 and newer, another for older releases.
 */
public final class PlatformBinding implements BootPropertyAliases {

    /**
     * Fixed once at construction from Build.VERSION.SDK_INT. The choice is not re-evaluated later
     * in this object's life.
     */
    public final DeviceProperty binding;

    public PlatformBinding() {
        DeviceProperty chosen;
        // The boundary is inclusive: API level 34 takes the first branch, and 33 takes the second.
        if (Build.VERSION.SDK_INT >= 34) {
            chosen = WindowDensityProvider.INSTANCE;
        } else {
            chosen = WindowMetricsCompat.DEFAULT;
        }
        this.binding = chosen;

        // Bit flag values 1 through 128.
        Integer[] expected = {1, 2, 4, 8, 16, 32, 64, 128};
        ErrorHelper.checkFlags(expected);
    }
}
