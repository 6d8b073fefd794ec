/*
 * Mutable holder of a touch's press and release times in milliseconds, plus whether the touch was
 * consumed.
 */
package app.floatwindow;

public final class TouchTiming {
    public boolean consumed;
    public long pressedAtMillis;
    public long releasedAtMillis;
}
