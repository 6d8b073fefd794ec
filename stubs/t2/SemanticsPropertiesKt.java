// A readable alias of androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated member
// names (the same class as t2.x_2, which these hand on to).
package t2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static void d(SemanticsPropertyReceiver receiver, String value) {
        x_2.d(receiver, value);
    }

    public static void f(SemanticsPropertyReceiver receiver, int role) {
        x_2.f(receiver, role);
    }

    public static void i(SemanticsPropertyReceiver receiver, String value) {
        x_2.i(receiver, value);
    }

    public static void c(SemanticsPropertyReceiver receiver, String label, Function0 action) {
        x_2.c(receiver, label, action);
    }
}
