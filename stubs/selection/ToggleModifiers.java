// A readable alias of androidx.compose.foundation.selection.SelectableKt (Modifier.selectable; the same
// function as d0.b_2.b, mask bit 1 leaving enabled at its default).
package selection;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ToggleModifiers {
    private ToggleModifiers() {
    }

    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, t2.j_2 role, Function0 onClick, int mask) {
        return d0.b_2.b(modifier, selected, enabled, role, onClick, mask);
    }
}
