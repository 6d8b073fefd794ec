/*
 * Polls a recovery callback until it reports success, sleeping through an injectable Sleeper
 * between busy results. waitForRecovery treats 0 as done, 1, -EALREADY and -EBUSY as still in
 * progress, and any other value as failure.
 */
package com.galtator.core;

import android.system.OsConstants;

import java.io.IOException;

/**
 * Waits until a VM socket generation has been recovered.
 */
final class VmGenerationRecovery {
    public interface Recoverable {
        int recover();
    }

    public interface Sleeper {
        void sleep(long millis) throws InterruptedException;
    }

    /**
     * With 20 ms delays, 150 retries give about 3 seconds of sleeping; the 151st busy result
     * throws a timeout IOException.
     */
    private static final int MAX_RETRIES = 150;
    private static final long RETRY_DELAY_MS = 20;

    private VmGenerationRecovery() {
    }

    /**
     * Recover until completion. A result of 1, EALREADY or EBUSY is retried
     * a bounded number of times; any other non-zero result fails.
     */
    public static void waitForRecovery(Recoverable recoverable, Sleeper sleeper)
            throws IOException, InterruptedException {
        int busyRetries = 0;
        // The interrupt flag is checked before each attempt, so an already interrupted thread
        // never calls recover.
        while (!Thread.currentThread().isInterrupted()) {
            int result = recoverable.recover();
            if (result == 0) {
                return;
            }
            if (result == 1
                    || result == -OsConstants.EALREADY
                    || result == -OsConstants.EBUSY) {
                if (busyRetries == MAX_RETRIES) {
                    throw new IOException("VM generation recovery timed out: " + result);
                }
                try {
                    sleeper.sleep(RETRY_DELAY_MS);
                    busyRetries++;
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt status that catching InterruptedException clears,
                    // then rethrows.
                    Thread.currentThread().interrupt();
                    throw interrupted;
                }
                continue;
            }
            throw new IOException("VM generation recovery failed: " + result);
        }
        throw new InterruptedException("VM generation recovery interrupted");
    }
}
