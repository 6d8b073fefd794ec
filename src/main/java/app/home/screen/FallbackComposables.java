/*
 * Holds a single composable wrapper around MineContentSlot.FALLBACK_SLOT, created once when the
 * class loads.
 */
package app.home.screen;

import app.runtime.ComposableLambdaImpl;

public abstract class FallbackComposables {
    public static final ComposableLambdaImpl fallbackSlot;

    static {
        fallbackSlot = new ComposableLambdaImpl(375728645, MineContentSlot.FALLBACK_SLOT, false);
    }
}
