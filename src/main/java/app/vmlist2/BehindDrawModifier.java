/*
 * Draws a layer behind content. It first fills the whole area with color. When a brush color is
 * set, it then draws either a progress fill with a thin strip at the end of the filled part, or a
 * static track segment. A progress fraction from RunningProgress takes priority. The track is
 * drawn only when there is no such fraction and hasTrack is true.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.graphics.ColorUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.vm.model.RunningProgress;

public final class BehindDrawModifier implements Function1 {
    public final long color;
    public final ColorUtils brush;
    public final RunningProgress progress;
    public final long progressColor;
    public final boolean hasTrack;
    public final Float fraction;

    public BehindDrawModifier(long color, ColorUtils brush, RunningProgress progress, long progressColor,
                              boolean hasTrack, Float fraction) {
        this.color = color;
        this.brush = brush;
        this.progress = progress;
        this.progressColor = progressColor;
        this.hasTrack = hasTrack;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        // The base fill is drawn first, so everything after it paints on top.
        app.ui.draw.DrawScope.drawRect(drawBehind, this.color, 0L, 0L, 0.0F, 126);
        ColorUtils colorUtils = this.brush;
        // With no brush, only the base fill appears, whatever the progress or hasTrack values are.
        if (colorUtils != null) {
            long brushColor = colorUtils.value;
            RunningProgress runningProgress = this.progress;
            Float progressFraction;
            if (runningProgress != null) {
                progressFraction = runningProgress.fraction;
            } else {
                progressFraction = null;
            }
            // Sizes and offsets are packed as two float bits: x/width high, y/height low
            if (progressFraction != null) {
                float fullWidth = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32));
                // The filled width is the fraction times the full width taken from the high half.
                // For example, 0.25 of a width of 400 gives 100.
                float width = progressFraction * fullWidth;
                float height = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(width);
                // The fill starts at the origin (topLeft 0) and spans the computed width by the
                // full height.
                app.ui.draw.DrawScope.drawRect(drawBehind, brushColor, 0L,
                        Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, 0.0F, 122);
                // The strip thickness comes from VmStatusTint.OutlineWidth, passed through
                // u1.d_2.d0.
                float floatValue2 = u1.d_2.d0(drawBehind, VmStatusTint.OutlineWidth);
                // The strip's left edge is the filled width minus the thickness, so the strip ends
                // exactly where the fill ends. With width 100 and thickness 2, it covers x from 98
                // to 100. At fraction 0, the left edge is negative.
                long rect1TopLeft_local = (long) Float.floatToRawIntBits(width - floatValue2) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float heightHalf_local = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 0xffffffffL));
                long outlineBits = Float.floatToRawIntBits(floatValue2);
                long rect1Size_local = Float.floatToRawIntBits(heightHalf_local) & 0xffffffffL | outlineBits << 32;
                // The strip is drawn in progressColor after the fill, so it sits on top of it.
                app.ui.draw.DrawScope.drawRect(drawBehind, this.progressColor, rect1TopLeft_local, rect1Size_local, 0.0F, 120);
            } else if (this.hasTrack) {
                Float trackFraction = this.fraction;
                long size = u1.d_2.e(drawBehind);
                // Without a fraction, the track spans the full width from x 0. With one, it is
                // 0.34 of the width and starts at fraction times the width. For example, fraction
                // 0.5 on width 400 gives a 136-wide segment from 200 to 336, and any fraction
                // above 0.66 reaches past the right edge.
                float trackWidth = trackFraction == null ? Float.intBitsToFloat((int) (size >> 32))
                        : Float.intBitsToFloat((int) (size >> 32)) * 0.34F;
                float trackStart;
                if (trackFraction == null) {
                    trackStart = 0.0F;
                } else {
                    float fullWidth = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32));
                    trackStart = trackFraction * fullWidth;
                }
                long topLeft = (long) Float.floatToRawIntBits(trackStart) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float trackHeight = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 0xffffffffL));
                // The track spans the full height and uses the brush color.
                app.ui.draw.DrawScope.drawRect(drawBehind, brushColor, topLeft,
                        (long) Float.floatToRawIntBits(trackWidth) << 32 | Float.floatToRawIntBits(trackHeight) & 0xffffffffL,
                        0.0F, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
