package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * flags picks the call: 0 runs hc.h_2.h and any other value runs la.c0_2.p. theme holds the androidx.compose.ui.Modifier
 * and modifier holds the f1.g_2.
 */
public final class PairedRenderLambda implements Function2 {
    public final androidx.compose.ui.Modifier theme;
    public final f1.g_2 modifier;
    public final int flags;

    public PairedRenderLambda(androidx.compose.ui.Modifier modifier, f1.g_2 composableLambda, int i, int i2) {
        this.flags = i2;
        this.theme = modifier;
        this.modifier = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // 49 | 1 is 49, so both branches pass 49 through v0.p_2.L.
                hc.h_2.h(this.theme, this.modifier, composer, v0.p_2.L(49 | 1));
                return Unit.INSTANCE;
            default:
                la.c0_2.p(this.theme, this.modifier, composer, v0.p_2.L(49 | 1));
                return Unit.INSTANCE;
        }
    }
}
