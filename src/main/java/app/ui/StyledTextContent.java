/*
 * Captures the arguments of one DialogComponents.clickableText call so a composer can replay it
 * later through invoke. The change word passed to invoke is ignored, and the stored one is used
 * instead.
 */
package app.ui;

import app.runtime2.Composables;
import app.runtime2.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StyledTextContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final long color;
    public final TextStyle style;
    public final boolean enabled;
    public final String tag;
    public final int changed;

    public StyledTextContent(String text, Function0 onClick, long color, TextStyle style, boolean enabled, String tag,
            int changed) {
        this.text = text;
        this.onClick = onClick;
        this.color = color;
        this.style = style;
        this.enabled = enabled;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The stored change word gets its lowest bit set before Composables.updateChangedFlags
        // converts it for the call.
        int changedFlags = Composables.updateChangedFlags(changed | 1);
        DialogComponents.clickableText(text, onClick, color, style, enabled, tag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
