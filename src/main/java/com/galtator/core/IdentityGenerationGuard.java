/*
 * Keeps at most one active generation identity, a triple of seed, nonce and generation number read
 * from an IdentitySource, and retires it through that source. activate captures the triple. retire
 * asks the source to retire it, accepting success or ENOENT, then waits through
 * VmGenerationRecovery before clearing it. With no active generation, retire falls back to
 * recover. recover polls the source's status and retires a stale identity the source reports, at
 * most once per recover call. The retired flag is separate state set only by markRetired.
 */
package com.galtator.core;

import android.system.OsConstants;

import java.io.IOException;

final class IdentityGenerationGuard {
    public interface IdentitySource {
        long[] readIdentity();

        int checkStatus();

        int retireIdentity(long seed, long nonce, long generationNumber);
    }

    private final IdentitySource source;
    private long[] generation;
    private volatile boolean retired;

    public IdentityGenerationGuard(IdentitySource source) {
        this.source = source;
    }

    // Waits until no stale generation is pending, retiring a stale identity at most once.
    public synchronized void recover(VmGenerationRecovery.Sleeper sleeper)
            throws IOException, InterruptedException {
        // recover is for the case with no active generation. Calling it between activate and
        // retire throws.
        if (generation != null) {
            throw new IOException("A15 generation is already active");
        }
        // The one-element array lets the poll lambda remember across polls that a stale identity
        // has already been retired.
        boolean[] whiteout = {false};
        VmGenerationRecovery.waitForRecovery(() -> attemptRetire(whiteout), sleeper);
    }

    public synchronized void activate() throws IOException {
        if (generation != null) {
            throw new IOException("A15 generation is already active");
        }
        long[] captured = source.readIdentity();
        if (!isValidIdentity(captured)) {
            throw new IOException("A15 generation identity is unavailable");
        }
        // The triple is stored as a copy, so later changes to the array returned by the source
        // cannot alter it.
        generation = captured.clone();
    }

    public synchronized void retire(VmGenerationRecovery.Sleeper sleeper)
            throws IOException, InterruptedException {
        long[] generation = this.generation;
        if (generation == null) {
            recover(sleeper);
            return;
        }
        int status = source.retireIdentity(
                generation[0],
                generation[1],
                generation[2]);
        // Status 0 and -ENOENT both count as retired. Any other status throws and leaves
        // generation set, so retire can be called again.
        if (status != 0 && status != -OsConstants.ENOENT) {
            throw new IOException("A15 generation retire failed: " + status);
        }
        VmGenerationRecovery.waitForRecovery(new ProviderCreatedHandler(0, source), sleeper);
        // Cleared only after the wait returns. If the wait throws, the same triple is retired
        // again on the next call.
        this.generation = null;
    }

    public void markRetired() {
        // Volatile and unsynchronised, so isRetired sees this from any thread without taking the
        // guard's lock.
        retired = true;
    }

    public boolean isRetired() {
        return retired;
    }

    /** One recovery poll of guard, as RecoverSendAdapter runs it. */
    static int attemptRetireOf(IdentityGenerationGuard guard, boolean[] whiteout) {
        return guard.attemptRetire(whiteout);
    }

    /**
     * Returns the raw status, except when retiring fails. Only statuses 1, -EALREADY and -EBUSY
     * lead to a retire attempt, and only before whiteout is set. Example: status 1 with identity
     * {5, 0, 2} whose retire returns -ENOENT sets whiteout and returns 1. Later polls return
     * checkStatus directly.
     */
    private int attemptRetire(boolean[] whiteout) {
        int status = source.checkStatus();
        if (status == 0 || whiteout[0]) {
            return status;
        }
        if (status != 1 && status != -OsConstants.EALREADY && status != -OsConstants.EBUSY) {
            return status;
        }
        long[] result = source.readIdentity();
        if (isValidIdentity(result)) {
            int retireStatus = source.retireIdentity(result[0], result[1], result[2]);
            if (retireStatus != 0 && retireStatus != -OsConstants.ENOENT) {
                return retireStatus;
            }
            whiteout[0] = true;
        }
        return status;
    }

    /**
     * A usable identity has exactly three entries: a nonzero seed, a nonnegative nonce and a
     * positive generation number. For example, {5, 0, 2} passes, while {0, 0, 2} and {5, 0, 0}
     * fail.
     */
    private static boolean isValidIdentity(long[] result) {
        return result != null
                && result.length == 3
                && result[0] != 0L
                && result[1] >= 0L
                && result[2] > 0L;
    }
}
