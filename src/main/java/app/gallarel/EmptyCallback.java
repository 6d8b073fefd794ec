package app.gallarel;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that does nothing. It serves where a callback is required but no action is wanted.
 */
public final class EmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
