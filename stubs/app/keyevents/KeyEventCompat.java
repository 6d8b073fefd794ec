// A readable alias of androidx.core's key event dispatch holder as NavigationUi.handleUnhandledKey reads it; the
// copy reads MARKER into a local it never uses.
package app.keyevents;

public final class KeyEventCompat {
    public static final int MARKER = 0;

    private KeyEventCompat() {
    }
}
