package appsheet;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Kind 1: whether every permission of the list is granted to the app now. */
public final class PermissionListCheck implements Function0<Object> {
    public final Context context;
    public final List permissions;
    public final int kind;

    public PermissionListCheck(Context context, List permissions, int kind) {
        this.context = context;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        for (Object permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
