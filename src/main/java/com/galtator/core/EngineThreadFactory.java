/*
 * Supplies threads to a java.util.concurrent executor by passing each Runnable to
 * BinderCallbackRegistry.newEngineThread and returning that thread as is.
 */
package com.galtator.core;

import java.util.concurrent.ThreadFactory;

public final class EngineThreadFactory implements ThreadFactory {
    public EngineThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        thread = BinderCallbackRegistry.newEngineThread(runnable);
        return thread;
    }
}
