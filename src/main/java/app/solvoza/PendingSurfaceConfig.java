/*
 * An immutable value that holds a Surface with its width, height and rotation degrees. Two configs
 * are equal only when their surfaces are equal and their sizes and degrees match.
 */
package app.solvoza;

import android.view.Surface;

import hashing.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class PendingSurfaceConfig {
    public final Surface surface;
    public final int width;
    public final int height;
    public final int degrees;

    /**
     * The parameter order is width, surface, height, degrees, which differs from the field order.
     * Swapping width and height still compiles, because both are int.
     */
    public PendingSurfaceConfig(int width, Surface surface, int height, int degrees) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.degrees = degrees;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSurfaceConfig)) {
            return false;
        }
        PendingSurfaceConfig pendingSurfaceConfig = (PendingSurfaceConfig) other;
        return Intrinsics.areEqual(this.surface, pendingSurfaceConfig.surface) && this.width == pendingSurfaceConfig.width && this.height == pendingSurfaceConfig.height && this.degrees == pendingSurfaceConfig.degrees;
    }

    public final int hashCode() {
        // Feeds the surface hash times 31, then width, height and degrees, through HashMixer.mix,
        // so equal configs hash equally. The surface must be non-null here, or hashCode throws.
        return Integer.hashCode(this.degrees) + HashMixer.mix(this.height, HashMixer.mix(this.width, this.surface.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        Surface surface = this.surface;
        int width = this.width;
        int height = this.height;
        int degrees = this.degrees;
        // The text opens with Pending rather than the class name.
        StringBuilder sb = new StringBuilder("Pending(surface=");
        sb.append(surface);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", degrees=");
        sb.append(degrees);
        sb.append(")");
        return sb.toString();
    }
}
