/*
 * Immutable description of a host region's width, height and top and bottom insets. The values are
 * checked in the constructor, and equality covers all four fields.
 */
package app.floatwindow;

public final class HostArea {
    public final int bottom;
    public final int height;
    public final int top;
    public final int width;

    public HostArea(int width, int height, int top, int bottom) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        // The check runs after the fields are assigned. A zero or negative size or a negative
        // inset throws IllegalArgumentException: HostArea(1080, 0, 0, 0) fails, while top and
        // bottom of 0 are accepted.
        if (width <= 0 || height <= 0 || top < 0 || bottom < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HostArea)) {
            return false;
        }
        HostArea other = (HostArea) object;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines width, height, top and bottom, the same four fields that equals compares, with
        // 31 as the factor at each step.
        return Integer.hashCode(this.bottom) + id.n_2.b(this.top, id.n_2.b(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the four values in constructor order.
        return "HostArea(width=" + this.width + ", height=" + this.height + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
