/*
 * An immutable pair of width and height, compared by value.
 */
package app.solvoza;

public final class VmSurfaceSize {
    public final int height;
    public final int width;

    public VmSurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Equal only to another VmSurfaceSize with the same width and height.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmSurfaceSize)) {
            return false;
        }
        VmSurfaceSize vmSurfaceSize = (VmSurfaceSize) obj;
        return this.width == vmSurfaceSize.width && this.height == vmSurfaceSize.height;
    }

    public final int hashCode() {
        // Since Integer.hashCode returns the int itself, this is 31 times the width plus the
        // height: width 2 and height 3 give 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return "VmSurfaceSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
