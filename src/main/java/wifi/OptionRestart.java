package wifi;

import androidx.compose.ui.graphics.painter.Painter;
import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of UiHelpers.optionRow: it runs again with its arguments. */
public final class OptionRestart implements ya.e_2 {
    public final String label;
    public final Painter icon;
    public final boolean selected;
    public final String testTag;
    public final String subtitle;
    public final boolean showTrailing;
    public final boolean disabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public OptionRestart(String label, Painter icon, boolean selected, String testTag, String subtitle, boolean showTrailing, boolean disabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.testTag = testTag;
        this.subtitle = subtitle;
        this.showTrailing = showTrailing;
        this.disabled = disabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.optionRow(this.label, this.icon, this.selected, this.testTag, this.subtitle, this.showTrailing, this.disabled, this.onClick, (Composer) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
