/*
 * Holds one ComposableLambda around OutputAppender.Instance, built once at class initialization.
 */
package app.vmlist2;

import app.runtime.ComposableLambda;

public abstract class TitleComposables {
    public static final ComposableLambda title;

    static {
        OutputAppender instance = OutputAppender.Instance;
        title = new ComposableLambda(-645078008, instance, false);
    }
}
