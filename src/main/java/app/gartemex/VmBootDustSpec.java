/*
 * Immutable value type for one dust particle: its position, size, drift and start delay. Equality,
 * hashing and the text form each cover all six fields, so two specs built from the same numbers
 * compare equal and hash alike.
 */
package app.gartemex;

public final class VmBootDustSpec {
    public final int delayMillis;
    public final float driftX;
    public final float driftY;
    public final float size;
    public final float x;
    public final float y;

    public VmBootDustSpec(float x, float y, float size, float driftX, float driftY, int delayMillis) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.driftX = driftX;
        this.driftY = driftY;
        this.delayMillis = delayMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmBootDustSpec)) {
            return false;
        }
        VmBootDustSpec vmBootDustSpec = (VmBootDustSpec) other;
        // Float.compare is used instead of ==, so two NaN fields count as equal while 0.0f and
        // -0.0f do not. This keeps equals consistent with the Float.hashCode values combined
        // below.
        return Float.compare(this.x, vmBootDustSpec.x) == 0 && Float.compare(this.y, vmBootDustSpec.y) == 0 && Float.compare(this.size, vmBootDustSpec.size) == 0 && Float.compare(this.driftX, vmBootDustSpec.driftX) == 0 && Float.compare(this.driftY, vmBootDustSpec.driftY) == 0 && this.delayMillis == vmBootDustSpec.delayMillis;
    }

    @Override
    public final int hashCode() {
        return (((((((((Float.hashCode(this.x) * 31) + Float.hashCode(this.y)) * 31) + Float.hashCode(this.size)) * 31) + Float.hashCode(this.driftX)) * 31) + Float.hashCode(this.driftY)) * 31) + Integer.hashCode(this.delayMillis);
    }

    @Override
    public final String toString() {
        return "VmBootDustSpec(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", driftX=" + this.driftX + ", driftY=" + this.driftY + ", delayMillis=" + this.delayMillis + ")";
    }
}
