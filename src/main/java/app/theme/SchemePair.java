package app.theme;

import n.ScaleConfig;
import n.TransitionConfig;

/**
 * Immutable pairing of a transition config and a scale config.
 */
public final class SchemePair {

    public final TransitionConfig transition;

    public final ScaleConfig scale;

    public SchemePair(TransitionConfig transitionConfig, ScaleConfig scaleConfig) {
        this.transition = transitionConfig;
        this.scale = scaleConfig;
    }
}
