package app.compat;

import android.content.Context;
import android.os.Build;

/** Reads the platform's SDK extension version; callers query it from API 31 on only. */
public final class SdkExtensions {
    public static final SdkExtensions instance = new SdkExtensions();

    private SdkExtensions() {
    }

    /** the extension version of the R (API 30) extensions on this device */
    public int extensionVersion(Context context) {
        return android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
