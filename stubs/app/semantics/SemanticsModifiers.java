// A readable alias of androidx.compose.ui.semantics.SemanticsModifierKt (the same as t2.p_2).
package app.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return t2.p_2.b(modifier, mergeDescendants, properties);
    }

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return t2.p_2.a(modifier, properties);
    }
}
