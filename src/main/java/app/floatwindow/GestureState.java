package app.floatwindow;

/**
 * Mutable touch record for one panel. Coordinates and pointerId read as zero until written.
 */
public final class GestureState {

	public float startX;
	public float startY;
	public int pointerId;
	public float lastX;
	public float lastY;

	public final FloatPanel panel;

	/** The drag's running deltas in pixels; zeroed when a drag ends. */
	public float dx;
	public float dy;
	/** The window's scale when the pinch began, and the pinch's running scale and rotation. */
	public float baseScale;
	public float scale;
	public float rotation;
	/** The display density the pinch's deltas are divided by (pixels per dp). */
	public final java.util.function.Supplier<Float> owner;

	public GestureState(FloatPanel panel) {
		this(panel, () -> 1.0F);
	}

	public GestureState(FloatPanel panel, java.util.function.Supplier<Float> owner) {
		this.panel = panel;
		this.owner = owner;
	}
}
