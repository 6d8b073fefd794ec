package app.crashreport;

import android.content.Context;

import app.binder.DeviceIdentity;
import app.binder.IdentitySnapshot;

import io.sentry.Sentry;
import io.sentry.protocol.User;

/**
 * The Sentry user under consent: the device identity's id is set as the Sentry user only while the privacy
 * state grants consent, and cleared otherwise. SentryInitTask installs it once the NDK is on;
 * IdentityFileWatcher re-applies it when device_id, install_id or privacy_state
 * change.
 */
public final class SentryIdentity {
    private SentryIdentity() {
    }

    public static void install(Context context) {
        apply(context, true);
    }

    public static void onIdentityChanged(Context context) {
        // The watcher's own call never creates identity files, so it does not wake itself again.
        apply(context, false);
    }

    static void apply(Context context, boolean ensureIdentity) {
        IdentitySnapshot snapshot = DeviceIdentity.resolveIdentity$default(DeviceIdentity.INSTANCE, context, ensureIdentity, null, 4);
        User user = null;
        if (snapshot != null && snapshot.consentGranted && snapshot.identity != null) {
            user = new User();
            user.setId(snapshot.identity.id);
        }
        Sentry.setUser(user);
    }
}
