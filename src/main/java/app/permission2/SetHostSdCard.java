/*
 * Settings event carrying whether the host SD card option is enabled. Events are equal exactly
 * when the flags match, and the hash is the flag's Boolean hash.
 */
package app.permission2;

/** Describe SetHostSdCard in the settings feature. */
public final class SetHostSdCard implements SettingsEvent {
    public final boolean enabled;

    public SetHostSdCard(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetHostSdCard)) {
            return false;
        }
        return this.enabled == ((SetHostSdCard) obj).enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "SetHostSdCard(enabled=" + this.enabled + ")";
    }
}
