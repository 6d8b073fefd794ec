package app.visibility;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.lang.invoke.MethodHandle;

/**
 * Thin library-name class: androidx.compose.animation.EnterExitTransitionKt under the name the floating
 * control panel uses. fadeIn/fadeOut take the release build's defaults mask (2: the initial or target alpha keeps its
 * default, 0). scaleIn/scaleOut take the TransformOrigin packed in a long, as the library's JVM names
 * (scaleIn-L8ZKh-E, which Java source cannot write) take it.
 */
public final class TransitionFactory {
    private static final MethodHandle SCALE_IN = l1.JvmNames.find(EnterExitTransitionKt.class, "scaleIn-L8ZKh-E",
            EnterTransition.class, FiniteAnimationSpec.class, float.class, long.class);
    private static final MethodHandle SCALE_OUT = l1.JvmNames.find(EnterExitTransitionKt.class, "scaleOut-L8ZKh-E",
            ExitTransition.class, FiniteAnimationSpec.class, float.class, long.class);

    private TransitionFactory() {
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec, 0.0f);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec, 0.0f);
    }

    public static EnterTransition scaleIn(FiniteAnimationSpec spec, float initialScale, long transformOrigin) {
        try {
            return (EnterTransition) SCALE_IN.invokeExact(spec, initialScale, transformOrigin);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static ExitTransition scaleOut(FiniteAnimationSpec spec, float targetScale, long transformOrigin) {
        try {
            return (ExitTransition) SCALE_OUT.invokeExact(spec, targetScale, transformOrigin);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
