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

	public GestureState(FloatPanel panel) {
		this.panel = panel;
	}
}
