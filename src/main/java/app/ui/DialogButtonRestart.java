package app.ui;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

/** The restart of DialogComponents.dialogButton: it runs again with its arguments. */
public final class DialogButtonRestart implements ya.e_2 {
    public final String text;
    public final ya.a_2 onClick;
    public final long color;
    public final TextStyle style;
    public final boolean enabled;
    public final String testTag;
    public final int changed;

    public DialogButtonRestart(String text, ya.a_2 onClick, long color, TextStyle style, boolean enabled, String testTag, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.color = color;
        this.style = style;
        this.enabled = enabled;
        this.testTag = testTag;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        DialogComponents.dialogButton(this.text, this.onClick, this.color, this.style, this.enabled, this.testTag, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
