// The release build's name for androidx.compose.ui.ComposedModifierKt (R8-merged holder; c takes
// its arguments as (modifier, composer)) and two Alignment constants merged into it.
package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final Alignment c = Alignment.Companion.getCenterStart();
    public static final Alignment d = Alignment.Companion.getCenterEnd();

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
