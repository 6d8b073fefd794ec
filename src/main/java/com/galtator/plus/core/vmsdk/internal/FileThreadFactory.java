/*
 * Names new threads by variant, vmos-file-timeout for 0 and vmos-file-cancel for any other value,
 * and marks each one daemon.
 */
package com.galtator.plus.core.vmsdk.internal;

import java.util.concurrent.ThreadFactory;

public final class FileThreadFactory implements ThreadFactory {
    public final int variant;

    public FileThreadFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable, "vmos-file-timeout");
                // Daemon threads don't keep the JVM from exiting while these tasks linger.
                thread.setDaemon(true);
                return thread;
            default:
                Thread thread2 = new Thread(runnable, "vmos-file-cancel");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
