/*
 * Stores the arguments of one FilesPaneKt.SelectionHeader call and repeats that call each time it
 * is invoked as a two-argument function. The first argument is cast to v0.f0_2 and becomes the
 * composer; the second is ignored. The two Function0 callbacks are passed through ya.a_2.of before
 * being handed over. The stored changed value gets its lowest bit set before
 * Composables.updateChangedFlags.
 */
package app.gallarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import runtime.ComposeContext;
import app.runtime2.Composables;

public final class SelectionHeaderComposable implements Function2 {

    public final Painter painter;

    public final boolean selectAll;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final boolean checked;

    public final boolean primaryActive;

    public final String secondaryLabel;

    public final Function0 primary;

    public final Function0 secondary;

    public final int changed;

    public SelectionHeaderComposable(Painter painter, boolean selectAll, String title, String subtitle, boolean enabled, boolean checked, boolean primaryActive, String secondaryLabel, Function0 primary, Function0 secondary, int changed) {

        this.painter = painter;

        this.selectAll = selectAll;

        this.title = title;

        this.subtitle = subtitle;

        this.enabled = enabled;

        this.checked = checked;

        this.primaryActive = primaryActive;

        this.secondaryLabel = secondaryLabel;

        this.primary = primary;

        this.secondary = secondary;

        this.changed = changed;

    }

    @Override

    public final Object invoke(Object l, Object i) {

        v0.f0_2 composer = (v0.f0_2) l;

        // Example: a stored changed of 0 becomes 1 here, while an odd value passes through the OR
        // unchanged.
        int flags = Composables.updateChangedFlags(changed | 1);

        FilesPaneKt.SelectionHeader(painter, selectAll, title, subtitle, enabled, checked, primaryActive, secondaryLabel, ya.a_2.of(primary), ya.a_2.of(secondary), composer, flags);

        return Unit.INSTANCE;

    }

}
