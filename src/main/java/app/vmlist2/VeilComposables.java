/*
 * Holds one shared ComposableLambda built around the VeilPlacer singleton.
 */
package app.vmlist2;

import app.runtime.ComposableLambda;

public abstract class VeilComposables {
    public static final ComposableLambda veil = new ComposableLambda(582457598, VeilPlacer.instance, false);
}
