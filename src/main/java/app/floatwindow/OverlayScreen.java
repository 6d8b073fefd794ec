package app.floatwindow;

/**
 * A screen the float window's panel shows over its VM picture; {@link #origin} is where it was
 * opened from (the machine picker's overlay is left once one machine or none is left).
 */
public final class OverlayScreen {
    public final Object origin;

    public OverlayScreen(Object origin) {
        this.origin = origin;
    }
}
