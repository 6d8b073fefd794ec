// A readable alias of androidx.compose.foundation.selection.ToggleableKt (Modifier.toggleable; the same
// function as d0.b_2.c, mask bit 1 leaving enabled at its default).
package toggle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class Toggleables {
    private Toggleables() {
    }

    public static Modifier toggleable(Modifier modifier, boolean value, boolean enabled, t2.j_2 role, Function1 onValueChange, int mask) {
        return d0.b_2.c(modifier, value, enabled, role, onValueChange, mask);
    }
}
