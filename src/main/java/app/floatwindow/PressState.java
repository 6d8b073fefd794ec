package app.floatwindow;

/** The times of the last press and release of a pressable item, in uptime milliseconds (0 before the first). */
public final class PressState {
    public long pressedAtMillis;
    public long releasedAtMillis;
}
