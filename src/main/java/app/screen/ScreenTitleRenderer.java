/*
 * Replays ScreenListKt.ScreenTitle with a stored title, color and flags when it is invoked with a
 * composer.
 */
package app.screen;

import app.runtime2.Composables;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenTitleRenderer implements Function2 {
    public final String title;
    public final long color;
    public final int changed;

    public ScreenTitleRenderer(int changed, long color, String title) {
        this.title = title;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; the flags come from the stored changed with its low bit
        // set.
        int $changed = Composables.updateChangedFlags(this.changed | 1);
        ScreenListKt.ScreenTitle(this.title, this.color, $composer, $changed);
        return Unit.INSTANCE;
    }
}
