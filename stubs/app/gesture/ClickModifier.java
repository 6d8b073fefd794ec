// Part 4n: a readable alias of androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics).
package app.gesture;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class ClickModifier {
    private ClickModifier() {
    }

    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
