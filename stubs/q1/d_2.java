// The release build's name for ui's FocusEventModifierKt; s = onFocusEvent.
package q1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierKt;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    public static Modifier s(Modifier modifier, Function1 onFocusEvent) {
        return FocusEventModifierKt.onFocusEvent(modifier, onFocusEvent);
    }
}
