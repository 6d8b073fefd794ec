/*
 * Captures every argument of one NavigationUi.NavigationKeysRow call and repeats that call with
 * the composer passed as its first argument. State, style, modifier and flags are fixed at
 * construction, so each invocation draws the row with the same inputs.
 */
package app.permission2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.UiComposer;
import app.vm.model.NavigationKeys;
import app.gallarel.NavigationUi;

/** Recomposes the navigation keys row. */
public final class SettingsScreenContent implements Function2 {
    public final NavigationKeys state;
    public final ListItemStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final int flags;
    public final int mask;

    public SettingsScreenContent(NavigationKeys state, ListItemStyle listItemStyle, Modifier modifier, boolean enabled, boolean selected, boolean expanded, int flags, int mask) {
        this.state = state;
        this.style = listItemStyle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // Bit 1 is ORed into flags before Composables.updateFlags adjusts them; mask passes
        // through unchanged.
        int updatedFlags = Composables.updateFlags(this.flags | 1);
        NavigationUi.NavigationKeysRow(this.state, this.style, this.modifier, this.enabled, this.selected, this.expanded, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
