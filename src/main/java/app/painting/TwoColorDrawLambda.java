package app.painting;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A plain two-colour placeholder of a screen (kind 4: the preview-scale mode's mock screen): a frame in the
 * first colour around a face in the second.
 */
public final class TwoColorDrawLambda implements Function1<Object, Object> {
    public final long frameColor;
    public final long faceColor;
    public final int kind;
    public final boolean flag;

    public TwoColorDrawLambda(long frameColor, long faceColor, int kind, boolean flag) {
        this.frameColor = frameColor;
        this.faceColor = faceColor;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        long size = u1.d_2.e(scope);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float inset = Math.min(u1.d_2.d0(scope, 2.0f), Math.min(width, height) / 2.0f);
        u1.d_2.x0(scope, this.frameColor, packed(0.0f, 0.0f), size, 1.0f, 112);
        u1.d_2.x0(scope, this.faceColor, packed(inset, inset), packed(width - 2 * inset, height - 2 * inset), 1.0f, 112);
        return Unit.INSTANCE;
    }

    private static long packed(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
