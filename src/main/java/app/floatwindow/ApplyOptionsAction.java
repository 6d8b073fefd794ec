/*
 * Captures the arguments of one FloatPanel.OptionItem call so it can be replayed later. n takes
 * the composer from its first argument and casts the second to Integer without reading it. It then
 * forwards every stored field, with styleFlags ORed with 1 and passed through v0.p_2.L.
 */
package app.floatwindow;

public final class ApplyOptionsAction implements ya.e_2 {
    /**
     * Holds the Painter given as the constructor's painter argument; OptionItem receives it first.
     */
    public final androidx.compose.ui.graphics.painter.Painter modifier;
    public final int iconRes;
    public final String label;
    public final ya.a_2 onClick;
    public final Boolean checked;
    public final float alpha;
    public final int styleFlags;
    public final int padding;

    public ApplyOptionsAction(androidx.compose.ui.graphics.painter.Painter painter, int iconRes, String label, ya.a_2 onClick, Boolean checked, float alpha, int styleFlags, int padding) {
        this.modifier = painter;
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
        this.checked = checked;
        this.alpha = alpha;
        this.styleFlags = styleFlags;
        this.padding = padding;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        int changed = v0.p_2.L(this.styleFlags | 1);
        FloatPanel.OptionItem(this.modifier, this.iconRes, this.label, this.onClick, this.checked, this.alpha, composer, changed, this.padding);
        return ka.r_2.a;
    }
}
