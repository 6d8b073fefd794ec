/*
 * Supplies executor threads by handing each task to GuestBulkTransfers.newDaemonThread.
 */
package com.galtator.exsocket.files;

import java.util.concurrent.ThreadFactory;

public final class BulkThreadFactory implements ThreadFactory {
    @Override public Thread newThread(Runnable task) { return GuestBulkTransfers.newDaemonThread(task); }
}
