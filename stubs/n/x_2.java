// The release build's name for androidx.compose.animation's AnimatedVisibilityKt and CrossfadeKt
// composables (the callers' $changed and $default words pass unchanged).
package n;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class x_2 {
    private x_2() {
    }

    /** AnimatedVisibility in a ColumnScope */
    public static void c(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content) */
    public static void f(Object targetState, Modifier modifier, FiniteAnimationSpec spec, String label, Function3 content,
            Composer composer, int changed, int mask) {
        CrossfadeKt.Crossfade(targetState, modifier, spec, label, content, composer, changed, mask);
    }
}
