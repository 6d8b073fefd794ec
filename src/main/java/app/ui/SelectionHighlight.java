/*
 * Draws one rounded rectangle behind the selected segment, placed from animated offset and width
 * states and centered vertically in the draw area. When mirrored, the offset is measured from the
 * far edge instead of the near one.
 */
package app.ui;

import java.util.List;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.State;
import app.style.Corners;
import app.style.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws the rounded highlight behind the selected segment; dimmed when that segment is disabled.
public final class SelectionHighlight implements ya.c_2 {
    public final int selectedIndex;
    public final List items;
    public final boolean mirrored;
    public final long color;
    /**
     * Both states are read on every draw, so their animation moves the highlight; offset and width
     * must share the units of the draw size because x is computed against it.
     */
    public final State offset;
    public final State width;

    public SelectionHighlight(int i10, List list, boolean z10, long j10, State animatedFloatState, State animatedFloatState2) {
        this.selectedIndex = i10;
        this.items = list;
        this.mirrored = z10;
        this.color = j10;
        this.offset = animatedFloatState;
        this.width = animatedFloatState2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        int selectedIndex = this.selectedIndex;
        // An index below zero or at or past the list size draws nothing, so a missing selection or
        // a shrunken list is tolerated.
        if (selectedIndex >= 0) {
            List items = this.items;
            if (selectedIndex < items.size()) {
                float height = Dimens.SegmentedHeight;
                float inset = Dimens.SegmentedInset;
                float two = 2;
                // Segment height minus the inset on top and bottom, passed through u1.d_2.d0.
                float highlightHeight = u1.d_2.d0(drawScope, height - inset * two);
                boolean mirrored = this.mirrored;
                State offset = this.offset;
                // Mirrored x is total width minus offset minus highlight width, for example 300 -
                // 40 - 100 = 160; otherwise x is just the offset.
                State width = this.width;
                // Packed size: width in the high 32 bits, height in the low 32 bits.
                float x = mirrored
                        ? Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - ((Number) offset.getValue()).floatValue()
                        - ((Number) width.getValue()).floatValue() : ((Number) offset.getValue()).floatValue();
                // Centers vertically: with a draw height of 48 and a highlight height of 40, y =
                // (48 - 40) / 2 = 4.
                float y = (Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - highlightHeight) / two;
                // Packs x into the high 32 bits and y into the low 32; the mask stops the sign
                // extension of a negative y's bits from overwriting x.
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(((Number) width.getValue()).floatValue()) << 32
                        | Float.floatToRawIntBits(highlightHeight) & 0xffffffffL;
                float radius = u1.d_2.d0(drawScope, Corners.highlight);
                // The same radius on both axes gives circular corners.
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                // Items must be VmSegmentItem; a disabled selected item is drawn at 0.38 alpha
                // instead of full opacity.
                float alpha = ((VmSegmentItem) items.get(selectedIndex)).enabled ? 1.0F : 0.38F;
                app.draw.DrawScope.drawRoundRect(drawScope, color, topLeft, size, cornerRadius, null, alpha, 208);
            }
        }
        return Unit.INSTANCE;
    }

    /** invoke under the release build's name of Function1's, as the segmented tabs hold it (ya.c_2). */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }
}
