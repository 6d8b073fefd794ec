/*
 * Settings event carrying whether fullscreen display is enabled. Equality and hash depend only on
 * that flag, so two events with the same value are equal.
 */
package app.permission2;

/** Describe SetFullscreenDisplay in the settings feature. */
public final class SetFullscreenDisplay implements SettingsEvent {
    public final boolean enabled;

    public SetFullscreenDisplay(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFullscreenDisplay)) {
            return false;
        }
        return this.enabled == ((SetFullscreenDisplay) obj).enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "SetFullscreenDisplay(enabled=" + this.enabled + ")";
    }
}
