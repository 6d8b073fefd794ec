/*
 * Replays SupportUtils.drawToggle with the captured accent flag, modifier, elevation and colour as
 * a (Composer, Integer) function. The received Integer is ignored, and the flags are always
 * Composables.changedFlags(385).
 */
package app.vmlist2;

import kotlin.Unit;
import app.runtime2.Composer;
import app.runtime2.Composables;
import app.internal.SupportUtils;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class VmCardSurface implements Function2 {
    public final boolean $accent;
    public final Modifier $modifier;
    public final float $elevation;
    /**
     * A packed long colour value, passed straight through to drawToggle.
     */
    public final long $color;

    public VmCardSurface(boolean z, Modifier modifier2, float f, long j, int i) {
        this.$accent = z;
        this.$modifier = modifier2;
        this.$elevation = f;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SupportUtils.drawToggle(this.$accent, this.$modifier, this.$elevation, this.$color, (v0.f0_2) composer, Composables.changedFlags(385));
        return Unit.INSTANCE;
    }
}
