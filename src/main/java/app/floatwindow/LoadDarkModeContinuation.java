package app.floatwindow;

/**
 * The float window's resize corner as CornerDrawer's mode 0 draws it: the stroke and the curve of
 * the rounded corner, in dp (scaled with the window).
 */
public final class LoadDarkModeContinuation {
    /** The corner's stroke: FloatWindowUi's stroke width, 3 dp. */
    public static final float CORNER_SIZE = 3.0f;
    /** How far from the corner the stroke starts to curve, 8 dp. */
    public static final float CORNER_CURVE = 8.0f;

    private LoadDarkModeContinuation() {
    }
}
