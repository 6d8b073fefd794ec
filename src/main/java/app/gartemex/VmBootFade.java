/*
 * Immutable pair of an alpha and a scale, computed for each frame of the boot drawing and handed
 * to the halo and dust painters.
 */
package app.gartemex;

public final class VmBootFade {
    public final float alpha;
    public final float scale;

    public VmBootFade(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmBootFade)) {
            return false;
        }
        VmBootFade vmBootFade = (VmBootFade) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which matches the
        // Float.hashCode values in hashCode.
        return Float.compare(this.alpha, vmBootFade.alpha) == 0 && Float.compare(this.scale, vmBootFade.scale) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.alpha) * 31) + Float.hashCode(this.scale);
    }

    @Override
    public final String toString() {
        return "VmBootFade(alpha=" + this.alpha + ", scale=" + this.scale + ")";
    }
}
