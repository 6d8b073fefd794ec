// The release build's name for material3 top-level functions that R8 merged into one class (ButtonKt: a Button,
// h TextButton; DividerKt: c HorizontalDivider, i VerticalDivider; MotionSchemeKt, SnackbarHostKt); the callers'
// $changed words pass unchanged.
package s0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.lang.invoke.MethodHandle;

public final class r1_2 {
    private static final MethodHandle DIVIDER = l1.JvmNames.find(androidx.compose.material3.DividerKt.class,
            "HorizontalDivider-9IZ8Weo", void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
            int.class);
    private static final MethodHandle VERTICAL_DIVIDER = l1.JvmNames.find(androidx.compose.material3.DividerKt.class,
            "VerticalDivider-9IZ8Weo", void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
            int.class);

    private r1_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content); the border and interaction
     * source, which the release build dropped, stay at their defaults */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, Function3 content, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content, composer,
                changed, 64 | 256);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with the caller's defaults mask; the
     * elevation, border and interaction source, which the release build dropped, stay at their defaults */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer,
                changed, defaults | 32 | 64 | 256);
    }

    /** HorizontalDivider(modifier, thickness, color); a null modifier is left at its default */
    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        try {
            DIVIDER.invoke(modifier == null ? Modifier.Companion : modifier, thickness, color, composer, changed, 0);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** VerticalDivider(modifier, thickness, color); a null modifier is left at its default */
    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        try {
            VERTICAL_DIVIDER.invoke(modifier == null ? Modifier.Companion : modifier, thickness, color, composer, changed, 0);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** the motion scheme's animation spec for a token */
    public static FiniteAnimationSpec j(MotionSchemeKeyTokens token, Composer composer) {
        return MotionSchemeKt.value(token, composer, 0);
    }

    /** SnackbarHost(hostState, modifier, snackbar) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(androidx.compose.material3.SnackbarHostState hostState, Modifier modifier,
            kotlin.jvm.functions.Function3 snackbar, Composer composer, int changed) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, 0);
    }
}
