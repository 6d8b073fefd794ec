package app.floatwindow;

/**
 * Immutable position and width of the floating window. No height is stored.
 */
public final class FloatBounds {

	public final int x;
	public final int y;
	public final int width;
	/** The width as the pinch's base (GestureState.baseScale), in dp. */
	public final float scale;

	public FloatBounds(int x, int y, int width) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.scale = width;
	}

	/** Copies {@code source}, taking each value whose bit is set in {@code mask} from the source. */
	public static FloatBounds copy(FloatBounds source, int x, int y, int width, int mask) {
		// Bit 1 keeps the source x, 2 keeps y and 4 keeps width. For example, mask 3 with width
		// 200 keeps the position and sets only the width.
		int newX = (mask & 1) != 0 ? source.x : x;
		int newY = (mask & 2) != 0 ? source.y : y;
		int newWidth = (mask & 4) != 0 ? source.width : width;
		return new FloatBounds(newX, newY, newWidth);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FloatBounds)) return false;
		FloatBounds other = (FloatBounds) obj;
		if (this.x != other.x) return false;
		if (this.y != other.y) return false;
		return this.width == other.width;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(this.x);
		result = 31 * result + Integer.hashCode(this.y);
		result = 31 * result + Integer.hashCode(this.width);
		return result;
	}

	@Override
	public final String toString() {
		return "FloatBounds(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ")";
	}

}
