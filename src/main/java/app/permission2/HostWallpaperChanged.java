/*
 * SettingsEvent holding one flag. equals, hashCode and toString depend only on visible, so any two
 * events with the same value are interchangeable in comparisons and as keys.
 */
package app.permission2;

public final class HostWallpaperChanged implements SettingsEvent {
    public final boolean visible;
    public HostWallpaperChanged(boolean z) {
        this.visible = z;
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HostWallpaperChanged)) {
            return false;
        }
        return this.visible == ((HostWallpaperChanged)object).visible;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    public final String toString() {
        return "HostWallpaperChanged(visible=" + this.visible + ")";
    }
}
