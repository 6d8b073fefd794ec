package settings;

import app.internal.UiHelpersKt;
import app.runtime2.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of UiHelpersKt.labeledTextField: it runs again with its arguments. */
public final class TextFieldRestart implements ya.e_2 {
    public final int titleRes;
    public final Integer subtitleRes;
    public final boolean checked;
    public final Painter icon;
    public final boolean emphasized;
    public final String subtitle;
    public final String testTag;
    public final boolean readOnly;
    public final boolean enabled;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    public TextFieldRestart(int titleRes, Integer subtitleRes, boolean checked, Painter icon, boolean emphasized, String subtitle, String testTag, boolean readOnly, boolean enabled, Function1 onChange, int changed, int defaults) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.checked = checked;
        this.icon = icon;
        this.emphasized = emphasized;
        this.subtitle = subtitle;
        this.testTag = testTag;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpersKt.labeledTextField(this.titleRes, this.subtitleRes, this.checked, this.icon, this.emphasized, this.subtitle, this.testTag, this.readOnly, this.enabled, this.onChange, (Composer) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
