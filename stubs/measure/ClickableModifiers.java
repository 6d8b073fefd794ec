// A readable alias of androidx.compose.ui.layout.OnGloballyPositionedModifierKt (the callback receives the
// LayoutCoordinates).
package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickableAction(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** The same call under the name ui.ContentLambdas kind 15 gives it. */
    public static Modifier clickableWithAction(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
