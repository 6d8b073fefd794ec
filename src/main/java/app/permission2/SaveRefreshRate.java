/*
 * Settings event carrying a refresh rate in frames per second. Equality and hash depend only on
 * fps, so two events for the same rate are interchangeable. Any int is accepted; no range is
 * enforced here.
 */
package app.permission2;

/** Describe SaveRefreshRate in the settings feature. */
public final class SaveRefreshRate implements SettingsEvent {
    public final int fps;

    public SaveRefreshRate(int fps) {
        this.fps = fps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveRefreshRate)) {
            return false;
        }
        return this.fps == ((SaveRefreshRate) obj).fps;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fps);
    }

    @Override
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.fps, "SaveRefreshRate(fps=", ")");
    }
}
