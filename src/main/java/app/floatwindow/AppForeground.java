/*
 * Immutable event that carries whether the app is in the foreground and implements
 * ConfigRepository. Two events are equal exactly when their flags match, and the hash comes from
 * the flag alone, so equal events always hash alike.
 */
package app.floatwindow;

public final class AppForeground implements ConfigRepository {
    public final boolean foreground;

    public AppForeground(boolean foreground) {
        this.foreground = foreground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppForeground)) {
            return false;
        }
        AppForeground event = (AppForeground) other;
        if (foreground != event.foreground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(foreground);
    }

    @Override
    public final String toString() {
        return "AppForeground(foreground=" + foreground + ")";
    }
}
