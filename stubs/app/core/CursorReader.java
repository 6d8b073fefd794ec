// Part p16: stand-in for the observer host that app.core.SwitchTask kind 3 hands a float window's lifecycle observer
// to. Nothing in this program builds that kind or this class.
package app.core;

public abstract class CursorReader {
    public void submit(Object observer) {
        throw new UnsupportedOperationException("SwitchTask kind 3 is not built in this program");
    }

    /** Takes back the observer {@link #submit} handed on (CleanupTask kind 4, the same float-window observer). */
    public void s(Object observer) {
        throw new UnsupportedOperationException("SwitchTask kind 3 is not built in this program");
    }
}
