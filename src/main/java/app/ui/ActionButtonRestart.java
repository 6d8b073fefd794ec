package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The restart of DialogComponents.dialogActionButton: it runs again with its arguments. */
public final class ActionButtonRestart implements ya.e_2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final String testTag;
    public final Modifier modifier;
    public final ya.a_2 onClick;
    public final boolean enabled;

    public ActionButtonRestart(int changed, int defaults, String text, String testTag, Modifier modifier, ya.a_2 onClick, boolean enabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.testTag = testTag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        DialogComponents.dialogActionButton(v0.p_2.L(this.changed | 1), this.defaults, this.text, this.testTag, this.modifier, (v0.f0_2) composer, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
