/*
 * Holds the dialog content lambda, wrapped once at class load as a ComposableLambda under a fixed
 * key.
 */
package app.feedback;

import app.runtime.ComposableLambda;

public abstract class ReportLambdas {

    public static final ComposableLambda contentLambda;

    static {
        contentLambda = new ComposableLambda(-1770320521, ReportLambda.dialogContent, false);
    }
}
