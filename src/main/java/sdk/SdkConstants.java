package sdk;

import android.os.Build;

/** Constants of the running platform. */
public final class SdkConstants {
    /** The API level the app runs on. */
    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    private SdkConstants() {
    }
}
