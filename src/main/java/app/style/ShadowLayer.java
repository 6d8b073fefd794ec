/*
 * Holds one shadow layer as four immutable values: vertical offset, blur, spread and a long
 * colour. ShadowTokens builds lists of these for each level, and equality, hashing and text all
 * cover the same four fields.
 */
package app.style;

import app.core.IconFactory;
import id.HashMixer;
import s1.u_2;

public final class ShadowLayer {
    public final float blur;
    public final long color;
    public final float offsetY;
    public final float spread;

    public ShadowLayer(float offsetY, float blur, float spread, long color) {
        this.offsetY = offsetY;
        this.blur = blur;
        this.color = color;
        this.spread = spread;
    }

    public ShadowLayer(float offsetY, float blur, long color) {
        // The three-argument form sets spread to 0.
        this(offsetY, blur, 0, color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowLayer)) {
            return false;
        }
        ShadowLayer shadowLayer = (ShadowLayer) obj;
        // Equal only when all four fields match; the floats and the colour are compared through
        // their own helpers rather than ==.
        return i3.f_2.b(this.offsetY, shadowLayer.offsetY) && i3.f_2.b(this.blur, shadowLayer.blur) && u_2.c(this.color, shadowLayer.color) && i3.f_2.b(this.spread, shadowLayer.spread);
    }

    @Override
    public final int hashCode() {
        // static field read; the value is not used
        int unusedColorField = u_2.h;
        // Folds offsetY, blur and color in that order with multiplier 31, then adds spread's hash.
        return Float.hashCode(this.spread) + HashMixer.c(HashMixer.a(this.blur, Float.hashCode(this.offsetY) * 31, 31), 31, this.color);
    }

    @Override
    public final String toString() {
        String offsetYText = i3.f_2.c(this.offsetY);
        String blurText = i3.f_2.c(this.blur);
        String colorText = u_2.i(this.color);
        String spreadText = i3.f_2.c(this.spread);
        // Gives text such as VmShadowLayer(offsetY=…, blur=…, color=…, spread=…), with each value
        // formatted by its helper.
        StringBuilder builder = IconFactory.q("VmShadowLayer(offsetY=", offsetYText, ", blur=", blurText, ", color=");
        builder.append(colorText);
        builder.append(", spread=");
        builder.append(spreadText);
        builder.append(")");
        return builder.toString();
    }
}
