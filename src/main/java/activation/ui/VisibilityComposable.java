/*
 * Stores an id, a visibility flag and a changed mask, and when invoked with a Composer calls
 * SettingsComponents.CheckMark with them, the mask first ORed with 1 and passed through
 * updateChangedFlags.
 */
package activation.ui;

import kotlin.Unit;

import app.runtime2.Composer;

public final class VisibilityComposable implements kotlin.jvm.functions.Function2 {

    public final int id;

    public final boolean visible;

    public final int changed;

    public VisibilityComposable(int id, int changed, boolean visible) {
        // touches Dimens so its static values are initialized
        float baseDimen = app.style.Dimens.Dimen001;
        this.id = id;
        this.visible = visible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        float baseDimen = app.style.Dimens.Dimen001;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = app.runtime2.Composables.updateChangedFlags(this.changed | 1);
        // Argument order differs from the constructor: id, flags, composer, then visible.
        SettingsComponents.CheckMark(this.id, changedFlags, composer, this.visible);
        return Unit.INSTANCE;
    }
}
