package widgets;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.util.UiHelpers;

import kotlin.jvm.functions.Function0;

/** The restart of UiHelpers.toggleRow: it runs again with its arguments. */
public final class ToggleRowRestart implements ya.e_2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final LayoutWeightElement modifier;
    public final Function0 onToggle;
    public final int changed;

    public ToggleRowRestart(String label, boolean checked, boolean enabled, LayoutWeightElement modifier, Function0 onToggle, int changed) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        UiHelpers.toggleRow(this.label, this.checked, this.enabled, this.modifier, this.onToggle, (app.runtime2.Composer) composer,
                v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
