/*
 * Watches a path for file events and calls SentryIdentity.onIdentityChanged when an event names
 * device_id, install_id or privacy_state.
 */
package app.crashreport;

import android.content.Context;
import android.os.FileObserver;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

public final class IdentityFileWatcher extends FileObserver {

    public final Context context;

    public IdentityFileWatcher(Context context, String str) {
        super(str, 648);
        this.context = context;
    }

    // Reacts to changes of the identity and privacy state files.
    @Override
    public final void onEvent(int i, String str) {
        boolean z = false;
        if (str != null) {
            // The hash picks a candidate name and equals confirms it, so another name sharing the
            // hash is not matched. An event with a null name is ignored.
            int iHashCode = str.hashCode();
            if (iHashCode != 25209764) {
                if (iHashCode != 900440639) {
                    if (iHashCode == 1972471066 && str.equals("privacy_state")) {
                        z = true;
                    }
                } else if (str.equals("install_id")) {
                    z = true;
                }
            } else if (str.equals("device_id")) {
                z = true;
            }
            if (z) {
                SentryIdentity.onIdentityChanged(this.context);
            }
        }
    }
}
