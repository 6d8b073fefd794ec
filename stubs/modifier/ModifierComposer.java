// The release build's alias of androidx.compose.ui.ComposedModifierKt + androidx.compose.ui.draw.DrawModifierKt + androidx.compose.ui.AbsoluteAlignment.
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class ModifierComposer {
    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static final Alignment TOP_LEFT = AbsoluteAlignment.INSTANCE.getTopLeft();

    public static final Alignment TOP_RIGHT = AbsoluteAlignment.INSTANCE.getTopRight();
}
