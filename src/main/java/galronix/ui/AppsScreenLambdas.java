/*
 * Wraps the waiting-screen body in one shared ComposableLambda with a fixed key.
 */
package galronix.ui;

import app.runtime.ComposableLambda;

public abstract class AppsScreenLambdas {
    public static final ComposableLambda composableLambda = new ComposableLambda(1819194485, AppsComposables.waitingScreen, false);
}
