package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks on a context. */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** 0 (PERMISSION_GRANTED) when the app holds the permission, -1 otherwise. */
    public static int checkPermissionCompat(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
