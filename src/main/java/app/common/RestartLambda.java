package app.common;

import app.ui.SheetDefaults;

/** The restart of SheetDefaults.EmptyPlaceholder (kind 4): it runs again. */
public final class RestartLambda implements ya.e_2 {
    public final int changed;
    public final int kind;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        SheetDefaults.EmptyPlaceholder(v0.p_2.L(this.changed | 1), (app.runtime2.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
