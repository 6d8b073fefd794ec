/*
 * Holds one ComposableLambda around VmSimpleComposable.ComposableAlt, built once when the class
 * initializes.
 */
package app.vmlist2;

import app.runtime.ComposableLambda;

public abstract class SheetComposables {
    public static final ComposableLambda sheet;

    static {
        VmSimpleComposable composableAlt = VmSimpleComposable.ComposableAlt;
        sheet = new ComposableLambda(1453874453, composableAlt, false);
    }
}
