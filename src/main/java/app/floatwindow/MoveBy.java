/*
 * Immutable pair of integer offsets with value equality on both, so MoveBy(3, -2) equals another
 * MoveBy(3, -2) but not MoveBy(-2, 3).
 */
package app.floatwindow;

public final class MoveBy implements ConfigRepository {

	public final int dx;

	public final int dy;

	/**
	 * ma becomes dx and my becomes dy.
	 */
	public MoveBy(int ma, int my) {
		this.dx = ma;
		this.dy = my;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof MoveBy)) return false;
		MoveBy other = (MoveBy) obj;
		if (this.dx != other.dx) return false;
		return this.dy == other.dy;
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.dx);
		result = 31 * result + Integer.hashCode(this.dy);
		return result;
	}

	@Override
	public String toString() {
		return "MoveBy(dx=" + this.dx + ", dy=" + this.dy + ")";
	}

}
