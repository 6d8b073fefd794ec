/*
 * Reads two animated offsets and packs them into one i3.j_2 value for the caller of g. Each
 * offset's current value and its fixed min and max go through M and then H, with the x result
 * placed in the upper 32 bits of a long and the y result in the lower 32.
 */
package app.solvoza;

public final class ContentOffsetCalculator implements ya.c_2 {
    public final androidx.compose.animation.core.Animatable offsetX;
    public final float minX;
    public final float maxX;
    public final androidx.compose.animation.core.Animatable offsetY;
    public final float minY;
    public final float maxY;

    public ContentOffsetCalculator(androidx.compose.animation.core.Animatable offsetX, float minX, float maxX, androidx.compose.animation.core.Animatable offsetY, float minY, float maxY) {
        this.offsetX = offsetX;
        this.minX = minX;
        this.maxX = maxX;
        this.offsetY = offsetY;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public final Object g(Object density) {
        // Pack the clamped x into the high and the clamped y into the low 32 bits
        long packed = (long) z6.x1_2.H(bb.a_2.M(((Number) this.offsetX.getValue()).floatValue()), bb.a_2.M(this.minX), bb.a_2.M(this.maxX)) << 32
                | z6.x1_2.H(bb.a_2.M(((Number) this.offsetY.getValue()).floatValue()), bb.a_2.M(this.minY), bb.a_2.M(this.maxY)) & 0xffffffffL;
        // Only y is masked, because & binds tighter than |. The mask keeps a negative y from
        // filling the x half: for example, x 3 and y -1 pack to 0x00000003FFFFFFFF.
        return new i3.j_2(packed);
    }
}
