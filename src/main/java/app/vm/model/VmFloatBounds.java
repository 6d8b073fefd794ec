/*
 * Immutable position and width. x and y may be any int, including negative values, and the width
 * must be positive. equals, hashCode and toString cover all three.
 */
package app.vm.model;

import app.hash.HashMixer;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class VmFloatBounds {
    public final int positionX;
    public final int positionY;
    public final int width;

    public VmFloatBounds(int x, int y, int width) {
        this.positionX = x;
        this.positionY = y;
        this.width = width;
        // The fields are set before this check, but a failed check throws, so no instance is
        // returned. Width 0 or -5 throws IllegalArgumentException, while width 1 passes. No height
        // is kept.
        if (width <= 0) {
            throw new IllegalArgumentException("float width must be positive".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmFloatBounds)) {
            return false;
        }
        VmFloatBounds bounds = (VmFloatBounds) other;
        if (this.positionX != bounds.positionX) {
            return false;
        }
        if (this.positionY != bounds.positionY) {
            return false;
        }
        return this.width == bounds.width;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.width) + HashMixer.combineInt(this.positionY, Integer.hashCode(this.positionX) * 31, 31);
    }

    @Override
    public final String toString() {
        return a_2.l(HashMixer.builderWithInts("VmFloatBounds(x=", ", y=", ", width=", this.positionX, this.positionY), this.width, ")");
    }
}
