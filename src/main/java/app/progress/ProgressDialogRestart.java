package app.progress;

import androidx.compose.ui.graphics.painter.Painter;
import app.gallarel.PluginDialogs;
import kotlin.Unit;

/** The restart of PluginDialogs.ProgressDialog with its arguments. */
public final class ProgressDialogRestart implements ya.e_2 {
    private final String title;
    private final float fraction;
    private final String testTag;
    private final Painter icon;
    private final int changed;
    private final int defaults;

    public ProgressDialogRestart(String title, float fraction, String testTag, Painter icon, int changed, int defaults) {
        this.title = title;
        this.fraction = fraction;
        this.testTag = testTag;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        PluginDialogs.ProgressDialog(title, fraction, testTag, icon, (v0.f0_2) composer, v0.p_2.L(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
