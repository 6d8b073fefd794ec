package app.screen;

import kotlin.Unit;

/** The restart of ScreenListKt.ScreenCaption: it runs again with its arguments. */
public final class CacheEntry implements ya.e_2 {
    public final int changed;
    public final long color;
    public final String text;

    public CacheEntry(int changed, long color, String text) {
        this.changed = changed;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.ScreenCaption(this.text, this.color, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
