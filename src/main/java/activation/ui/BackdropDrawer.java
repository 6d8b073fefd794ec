/*
 * Draws three marks around one shared center behind a composable, using three calls to A0. The
 * first has radius ringRadius plus 2 in strokeColor with no Stroke. The second has radius
 * ringRadius in fillColor with a 1.5-wide Stroke, and the last has radius dotRadius in fillColor.
 * isCentered picks the center, which is packed into one long as x bits over y bits.
 */
package activation.ui;

import ka.r_2;

import u1.d_2;
import androidx.compose.ui.graphics.drawscope.Stroke;

import ya.c_2;

import za.j_2;

public final class BackdropDrawer implements c_2 {
    public final boolean isCentered;
    public final long strokeColor;
    public final long fillColor;

    public BackdropDrawer(long strokeColor, long fillColor, boolean isCentered) {
        this.isCentered = isCentered;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object g(Object scope) {
        androidx.compose.ui.graphics.drawscope.DrawScope $this$drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) scope;
        j_2.g($this$drawBehind, "$this$drawBehind");
        boolean uiCluster = this.isCentered;
        // With isCentered, x sits at indicatorOffset plus half of indicatorWidth and y at half of
        // rowHeight. Otherwise each is half of one float taken from the long that e returns: the
        // high 32 bits give x and the low 32 bits give y.
        float centerX = (uiCluster ? u1.d_2.d0($this$drawBehind, ActivationComposables.indicatorOffset) + (u1.d_2.d0($this$drawBehind, ActivationComposables.indicatorWidth) / 2) : Float.intBitsToFloat((int) (u1.d_2.e($this$drawBehind) >> 32)) / 2);
        float centerY = (uiCluster ? u1.d_2.d0($this$drawBehind, ActivationComposables.rowHeight) / 2 : Float.intBitsToFloat((int) (u1.d_2.e($this$drawBehind) & 4294967295L)) / 2);
        float outerRadius = u1.d_2.d0($this$drawBehind, ActivationComposables.ringRadius) + u1.d_2.d0($this$drawBehind, 2);
        long rawBits = Float.floatToRawIntBits(centerX);
        // The mask stops the int from sign-extending into the high half. For example, -1.0f has
        // bits 0xBF800000, which as a long would set all 32 upper bits and wipe out centerX after
        // the OR.
        long rawBits2 = Float.floatToRawIntBits(centerY) & 4294967295L;
        d_2.A0($this$drawBehind, this.strokeColor, outerRadius, rawBits << 32 | rawBits2, 0.0f, null, 120);
        Stroke stroke$default = u1.d_2.stroke(u1.d_2.d0($this$drawBehind, (float) 1.5d), 0.0f, 0, 0, null, 30);
        float d0 = u1.d_2.d0($this$drawBehind, ActivationComposables.ringRadius);
        long rawBits3 = Float.floatToRawIntBits(centerX);
        long rawBits4 = Float.floatToRawIntBits(centerY) & 4294967295L;
        // This uses the same center as the first call but 2 units less radius, so the first mark
        // reaches 2 units past this stroked one.
        d_2.A0($this$drawBehind, this.fillColor, d0, rawBits3 << 32 | rawBits4, 0.0f, stroke$default, 104);
        d_2.A0($this$drawBehind, this.fillColor, u1.d_2.d0($this$drawBehind, ActivationComposables.dotRadius), ((long) Float.floatToRawIntBits(centerX)) << 32 | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), 0.0f, null, 120);
        return r_2.a;
    }
}
