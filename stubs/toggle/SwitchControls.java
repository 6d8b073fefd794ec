// A readable alias of foundation.selection's ToggleableKt and SelectableKt (the same functions as d0.b_2).
package toggle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchControls {
    private SwitchControls() {
    }

    public static Modifier toggleable(Modifier modifier, boolean value, boolean enabled, t2.j_2 role, Function1 onValueChange, int mask) {
        return d0.b_2.c(modifier, value, enabled, role, onValueChange, mask);
    }

    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, t2.j_2 role, Function0 onClick, int mask) {
        return d0.b_2.b(modifier, selected, enabled, role, onClick, mask);
    }
}
