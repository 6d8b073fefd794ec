/*
 * Two shared composable wrappers around the SensorsContentLambda singletons: one for the error
 * view, one for the skeleton list.
 */
package app.evnoto;

import app.runtime.ComposableLambda;

public abstract class SensorsComposables {

    public static final ComposableLambda errorComposable = new ComposableLambda(461025332, SensorsContentLambda.errorContent, false);
    public static final ComposableLambda listComposable = new ComposableLambda(945662163, SensorsContentLambda.listContent, false);
}
