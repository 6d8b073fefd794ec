// The release build's name for androidx.compose.material3.SnackbarKt: b is Snackbar(modifier, action,
// dismissAction, actionOnNewLine = false, shape, containerColor, contentColor, actionContentColor,
// dismissActionContentColor, content) with the callers' $changed and $default words.
package s0;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class o3_2 {
    private static final MethodHandle SNACKBAR = l1.JvmNames.find(SnackbarKt.class, "Snackbar-eQBnUkQ", void.class,
            Modifier.class, Function2.class, Function2.class, boolean.class, Shape.class, long.class, long.class,
            long.class, long.class, Function2.class, Composer.class, int.class, int.class);

    private o3_2() {
    }

    public static void b(Modifier modifier, Function2 action, Function2 dismissAction, Shape shape, long containerColor,
            long contentColor, long actionContentColor, long dismissActionContentColor, Function2 content,
            Composer composer, int changed, int mask) {
        try {
            SNACKBAR.invoke(modifier, action, dismissAction, false, shape, containerColor, contentColor,
                    actionContentColor, dismissActionContentColor, content, composer, changed, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
