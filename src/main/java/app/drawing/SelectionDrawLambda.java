package app.drawing;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws behind a choice's label (kind 3: a preview-scale option): a selected option gets a plain bar of the
 * selection colour along its bottom edge; an unselected one draws nothing.
 */
public final class SelectionDrawLambda implements Function1<Object, Object> {
    public final int kind;
    public final long color;
    public final boolean selected;

    public SelectionDrawLambda(int kind, long color, boolean selected) {
        this.kind = kind;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        if (this.selected) {
            long size = u1.d_2.e(scope);
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float bar = Math.min(u1.d_2.d0(scope, 2.0f), height);
            u1.d_2.x0(scope, this.color, packed(0.0f, height - bar), packed(width, bar), 1.0f, 112);
        }
        return Unit.INSTANCE;
    }

    private static long packed(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
