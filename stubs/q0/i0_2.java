// foundation's SelectionMagnifierKt under its obfuscated name, read for its unspecified offset
// vector (a). The library keeps that singleton private, so it is read from the library class once.
package q0;

import androidx.compose.animation.core.AnimationVector2D;
import java.lang.reflect.Field;

public final class i0_2 {
    public static final AnimationVector2D a;

    static {
        try {
            Field field = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
                    .getDeclaredField("UnspecifiedAnimationVector2D");
            field.setAccessible(true);
            a = (AnimationVector2D) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private i0_2() {
    }
}
