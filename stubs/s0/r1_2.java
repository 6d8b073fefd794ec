// Part 4d: the release build's name for material3 top-level functions that R8 merged into one class (DividerKt,
// MotionSchemeKt, SnackbarHostKt); the callers' $changed words pass unchanged.
package s0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class r1_2 {
    private static final MethodHandle DIVIDER = l1.JvmNames.find(androidx.compose.material3.DividerKt.class,
            "HorizontalDivider-9IZ8Weo", void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
            int.class);

    private r1_2() {
    }

    /** HorizontalDivider(modifier, thickness, color); a null modifier is left at its default */
    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        try {
            DIVIDER.invoke(modifier == null ? Modifier.Companion : modifier, thickness, color, composer, changed, 0);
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

    /** part 4g: Button(onClick, modifier, enabled, shape, colors, contentPadding, content) with elevation, border and
     * interactionSource dropped by R8 (null here); the callers' $changed and $default words pass unchanged */
    public static void h(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, null, contentPadding,
                null, content, composer, changed, mask);
    }
}
