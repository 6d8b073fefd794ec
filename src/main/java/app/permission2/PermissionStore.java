/*
 * Keeps one boolean in SharedPreferences per list of permissions, under a string that la.n_2.P0
 * and F0 build from the list with "|". Composables obtain a store tied to their Context through
 * remember, and writes go through setPermissionsGranted.
 */
package app.permission2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.gartemex.TaskDispatcher;
import app.ui.util.UiHelpers;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionStore {
    public final Context context;
    public final Lazy prefs;

    public PermissionStore(Context context) {
        this.context = context;
        // The SharedPreferences come from this Lazy and are read through getValue at each use.
        this.prefs = UiHelpers.createLazyInit(new TaskDispatcher(24, this));
    }

    /** The store on the composition's context, remembered while that context stays (the permission rows'). */
    public static PermissionStore remember(androidx.compose.runtime.Composer composer) {
        Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-1806463551);
        boolean contextChanged = composer.changed(context);
        Object store = composer.rememberedValue();
        // An empty slot on first composition also builds a store, and the replace group opened
        // above is closed on every path before returning.
        if (contextChanged || store == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            store = new PermissionStore(context);
            composer.updateRememberedValue(store);
        }
        composer.endReplaceGroup();
        return (PermissionStore) store;
    }

    public final void setPermissionsGranted(List permissions, boolean granted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        String key = la.n_2.F0((Iterable) la.n_2.P0((Iterable) permissions), "|", null, null, null, 62);
        Lazy lazy = this.prefs;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // A missing key reads as false, so clearing an unset list, or setting an already-true one,
        // returns without an edit.
        if (((SharedPreferences) value).getBoolean(key, false) == granted) {
            return; // Already in the desired state
        }
        Object value2 = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        SharedPreferences.Editor edit = ((SharedPreferences) value2).edit();
        if (granted) {
            edit.putBoolean(key, true);
        } else {
            // false is stored by removing the key rather than by writing false, and both read back
            // the same.
            edit.remove(key);
        }
        edit.apply();
    }

    /** The same stored flag under the name the permission state machine writes it by (true: the list is blocked). */
    public final void setBlocked(List permissions, boolean blocked) {
        setPermissionsGranted(permissions, blocked);
    }
}
