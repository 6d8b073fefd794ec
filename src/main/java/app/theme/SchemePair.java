/*
 * Holds either a TransitionData with a Scale, or an enter and exit transition pair, with one pair
 * set by each constructor.
 */
package app.theme;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Scale;
import androidx.compose.animation.TransitionData;

public final class SchemePair {

    public final TransitionData transition;

    public final Scale scale;

    /** The screen transition pair: how content comes in and how it goes out. */
    public final EnterTransition enterTransition;

    public final ExitTransition exitTransition;

    /**
     * The enter and exit fields are left null here, so code reading this form must use transition
     * and scale.
     */
    public SchemePair(TransitionData transitionConfig, Scale scaleConfig) {
        this.transition = transitionConfig;
        this.scale = scaleConfig;
        this.enterTransition = null;
        this.exitTransition = null;
    }

    /**
     * Leaves transition and scale null, so with non-null arguments the two forms can be told apart
     * by which pair is set.
     */
    public SchemePair(EnterTransition enterTransition, ExitTransition exitTransition) {
        this.transition = null;
        this.scale = null;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }
}
