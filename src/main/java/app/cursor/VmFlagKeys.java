package app.cursor;

import androidx.datastore.preferences.core.Preferences;

/**
 * The per-VM rotation lock's key (the VM ids whose rotation is locked, comma-separated) under the
 * name the VM data store reads and writes it by: AppPreferenceKeys.vmRotationLocked.
 */
public final class VmFlagKeys {
    public static final Preferences.Key flagKey = AppPreferenceKeys.vmRotationLocked;

    private VmFlagKeys() {
    }
}
