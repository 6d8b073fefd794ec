/*
 * Replays a UpdateBandKt.UpdateBandHeader call with a painter, two strings, a long and an f1.g_2,
 * all captured at construction. The constructor sets kind to 0, which selects the first branch of
 * invoke.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaintLambda implements Function2 {
    /**
     * source, state and target are untyped slots. For kind 0 they hold the Painter and the two
     * strings, in that order.
     */
    public final Object source;
    public final Object state;
    public final Object target;
    public final long duration;
    public final f1.g_2 modifier;
    public final int flags;
    public final int kind;

    public PaintLambda(androidx.compose.ui.graphics.painter.Painter painter, String str, String str2, long j, f1.g_2 composableLambda, int i) {
        this.kind = 0;
        this.source = painter;
        this.state = str;
        this.target = str2;
        this.duration = j;
        this.modifier = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.source;
                String str = (String) this.state;
                String str2 = (String) this.target;
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                // flags is OR-ed with 1 before v0.p_2.L, so a stored 0 is passed as L(1). The
                // second call argument is unboxed but its value is not used.
                UpdateBandKt.UpdateBandHeader(painter, str, str2, this.duration, this.modifier, composer, v0.p_2.L(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.source;
                androidx.compose.animation.core.Animatable animatableFloat = (androidx.compose.animation.core.Animatable) this.target;
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
        }
    }
}
