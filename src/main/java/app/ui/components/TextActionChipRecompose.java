package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of SolvoZaComponentsKt.TextActionChip: it runs again with its arguments. */
public final class TextActionChipRecompose implements ya.e_2 {
    public final int textRes;
    public final String tag;
    public final float width;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    public final int changed;

    public TextActionChipRecompose(int textRes, String tag, float width, long containerColor, long contentColor, Function0 onClick, int changed) {
        this.textRes = textRes;
        this.tag = tag;
        this.width = width;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        SolvoZaComponentsKt.TextActionChip(this.textRes, this.tag, this.width, this.containerColor, this.contentColor, this.onClick, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
