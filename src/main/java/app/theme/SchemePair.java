package app.theme;

import androidx.compose.animation.Scale;
import androidx.compose.animation.TransitionData;

/**
 * Immutable pairing of a transition config and a scale config.
 */
public final class SchemePair {

    public final TransitionData transition;

    public final Scale scale;

    public SchemePair(TransitionData transitionConfig, Scale scaleConfig) {
        this.transition = transitionConfig;
        this.scale = scaleConfig;
    }
}
