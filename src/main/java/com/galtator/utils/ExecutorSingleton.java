/*
 * Builds one process-wide thread pool lazily, on first use, with its size taken from the processor
 * count. Every static method goes through getInstance, so all callers share that pool. After
 * shutdown the same instance is kept, and the pool's default policy rejects any work sent to
 * execute later.
 */
package com.galtator.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorSingleton {
    private static ExecutorSingleton instance;
    private final ExecutorService executor;

    private ExecutorSingleton() {
        int i = Runtime.getRuntime().availableProcessors();
        // The core size equals the processor count, for example 8 cores give 8 core threads and a
        // maximum of 64.
        this.executor = new ThreadPoolExecutor(i, i * 8,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static void execute(Runnable command) {
        ExecutorSingleton instance = getInstance();
        instance.executor.execute(command);
    }

    public static ExecutorService getExecutor() {
        return getInstance().executor;
    }

    public static void shutdown() {
        getInstance().executor.shutdown();
    }

    private static ExecutorSingleton getInstance() {
        // The check outside the lock skips locking once the pool exists, and the check inside it
        // stops two racing threads from each building a pool.
        if (instance == null) {
            synchronized (ExecutorSingleton.class) {
                if (instance == null) {
                    instance = new ExecutorSingleton();
                }
            }
        }
        return instance;
    }
}
