package app.screen;

import kotlin.Unit;

/** The restart of ScreenRefreshKt.RefreshFieldRow: it runs again with its arguments. */
public final class RefreshFieldRowRestart implements ya.e_2 {
    public final int value;
    public final ya.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String tag;
    public final RefreshRowStyle style;
    public final boolean visible;
    public final boolean enabled;
    public final boolean showDivider;
    public final int changed;

    public RefreshFieldRowRestart(int value, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, String tag, RefreshRowStyle style,
            boolean visible, boolean enabled, boolean showDivider, int changed) {
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tag = tag;
        this.style = style;
        this.visible = visible;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenRefreshKt.RefreshFieldRow(this.value, this.onClick, this.modifier, this.tag, this.style, this.visible, this.enabled,
                this.showDivider, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
