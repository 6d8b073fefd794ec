/*
 * Settings action whose only state is the visible flag; toString prints
 * SetHostWallpaper(visible=true) or SetHostWallpaper(visible=false).
 */
package synotix;

public final class SetHostWallpaper implements SettingsAction {
    public final boolean visible;

    public SetHostWallpaper(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetHostWallpaper)) return false;
        SetHostWallpaper that = (SetHostWallpaper) other;
        return this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "SetHostWallpaper(visible=" + this.visible + ")";
    }
}
