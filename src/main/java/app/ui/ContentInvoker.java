/*
 * Captures every argument of IconHolder.IconItem so the call can be replayed later as a
 * two-argument function. invoke casts its first argument to the v0.f0_2 composer, unboxes the
 * second as an Integer without using it, and calls IconItem with the stored values plus that
 * composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final boolean enabled;
    public final long firstColor;
    public final long secondColor;
    public final int changed;

    public ContentInvoker(String title, Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, boolean enabled,
            long firstColor, long secondColor, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0, so 6 becomes 7. The result of L on that value, not the stored
        // changed, is what IconItem receives.
        int updatedChanged = v0.p_2.L(this.changed | 1);
        IconHolder.IconItem(this.title, this.onClick, this.modifier, this.icon, this.enabled, this.firstColor,
                this.secondColor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
