package app.solvoza;

/** The floating control's sizes as its side-change setter reads them (StateSetter kinds 0 and 1): the ball's size. */
public final class ScreenLayoutDefaults {
    public static final float baseSize = FloatingControlOverlay.ballSize;

    private ScreenLayoutDefaults() {
    }
}
