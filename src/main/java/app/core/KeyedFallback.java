package app.core;

/**
 * Supplies a key function together with a default fallback function.
 */
public interface KeyedFallback {
    ya.c_2 getKey();

    /**
     * Unless an implementation overrides this, the fallback is always the shared
     * MapContinuationState instance.
     */
    default ya.c_2 getFallback() {
        return MapContinuationState.INSTANCE;
    }
}
