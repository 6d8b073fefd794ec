package app.screen;

import kotlin.Unit;

/** The restart of ScreenEditorKt.dpiSelector: it runs again with its arguments. */
public final class DpiSelectorRestart implements ya.e_2 {
    public final int dpi;
    public final boolean highlighted;
    public final ya.c_2 onSelect;
    public final int changed;

    public DpiSelectorRestart(int dpi, boolean highlighted, ya.c_2 onSelect, int changed) {
        this.dpi = dpi;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenEditorKt.dpiSelector(this.dpi, v0.p_2.L(this.changed | 1), (v0.f0_2) composer, this.onSelect, this.highlighted);
        return Unit.INSTANCE;
    }
}
