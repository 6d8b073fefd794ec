/*
 * Immutable value of four floats (width, height, bezel and radius), with equality, hashing and
 * text built from all four.
 */
package app.screen;

import app.core.IconFactory;
import i3.f_2;
import id.HashMixer;

public final class MockupFrame {
    public final float width;
    public final float height;
    public final float bezel;
    public final float radius;

    public MockupFrame(float width, float height, float bezel, float radius) {
        this.width = width;
        this.height = height;
        this.bezel = bezel;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MockupFrame) {
                MockupFrame frame = (MockupFrame) obj;
                // Each field is compared with f_2.b in declaration order, stopping at the first
                // mismatch; any non-MockupFrame argument is unequal.
                if (f_2.b(this.width, frame.width) && f_2.b(this.height, frame.height) && f_2.b(this.bezel, frame.bezel) && f_2.b(this.radius, frame.radius)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from width's hash times 31, folds in height and then bezel through
        // HashMixer.mixFloat with multiplier 31, and adds radius's hash last; adding a field means
        // extending this chain, equals and toString together.
        return Float.hashCode(this.radius) + HashMixer.mixFloat(this.bezel, HashMixer.mixFloat(this.height, Float.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String widthText = f_2.c(this.width);
        String heightText = f_2.c(this.height);
        String bezelText = f_2.c(this.bezel);
        String radiusText = f_2.c(this.radius);
        return IconFactory.builderOf("MockupFrame(width=", widthText, ", height=", heightText, ", bezel=").append(bezelText).append(", radius=").append(radiusText).append(")").toString();
    }
}
