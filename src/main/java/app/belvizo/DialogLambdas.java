/*
 * Keeps a single keyed composable wrapper around the shared DialogContentLambda instance.
 */
package app.belvizo;

import app.runtime.ComposableLambda;

public abstract class DialogLambdas {
    public static final ComposableLambda content = new ComposableLambda(-67901998, DialogContentLambda.INSTANCE, false);
}
