/*
 * A Runnable that calls BinderCallbackRegistry.pruneDead each time it runs.
 */
package com.galtator.core;

public final class ShutdownTask implements Runnable {
    public ShutdownTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        BinderCallbackRegistry.pruneDead();
    }
}
