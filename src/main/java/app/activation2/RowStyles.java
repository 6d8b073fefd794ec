/*
 * Holds one shared composable lambda wrapping StepLockHintRow.INSTANCE, created once when the
 * class loads.
 */
package app.activation2;

import app.runtime.ComposableLambda;

public abstract class RowStyles {
    public static final ComposableLambda defaultStyle = new ComposableLambda(-2030819027, StepLockHintRow.INSTANCE, false);
}
