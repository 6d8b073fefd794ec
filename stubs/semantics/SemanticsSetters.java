// Part 4d: a readable alias of androidx.compose.ui.semantics.SemanticsPropertiesKt's setters (t2.x_2, part 4b).
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setSelected(SemanticsPropertyReceiver receiver, boolean value) {
        t2.x_2.g(receiver, value);
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        t2.x_2.d(receiver, value);
    }

    public static void setStateDescription(SemanticsPropertyReceiver receiver, String value) {
        t2.x_2.i(receiver, value);
    }
}
