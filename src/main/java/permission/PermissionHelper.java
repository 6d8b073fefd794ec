package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime-permission checks. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for {@code permission} in {@code context}. */
    public static int checkPermissionCompat(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
