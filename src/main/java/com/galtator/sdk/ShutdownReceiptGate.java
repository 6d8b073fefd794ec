/*
 * Waits for an out-of-band shutdown receipt, bound to a token, while running an action whose
 * failure may be expected. awaitReceipt may be called once per instance. It binds the token and
 * runs the action; if the action throws the expected exception type, it waits until deliverReceipt
 * confirms, deliverReceipt rejects or the timeout passes. deliverReceipt, called from another
 * thread, sets the shared confirmed or rejected flag and wakes the waiter. A rejection also turns
 * a true result from the action into false.
 */
package com.galtator.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class ShutdownReceiptGate {
    /**
     * The constructor bounds the timeout to (0, 30000] milliseconds, and it is stored in
     * nanoseconds for System.nanoTime arithmetic.
     */
    private final long timeoutNanos;
    private boolean waiting;
    private boolean confirmed;
    private boolean used;
    private boolean rejected;
    private String bindingToken;

    public ShutdownReceiptGate() {
        this(30000L);
    }

    public ShutdownReceiptGate(long timeoutMillis) {
        if (timeoutMillis > 0L && timeoutMillis <= 30000L) {
            this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        } else {
            throw new IllegalArgumentException("Invalid shutdown receipt timeout");
        }
    }

    // If the action fails with the expected exception type, a confirming receipt delivered before the timeout still counts as success.
    public boolean awaitReceipt(String token, Callable<Boolean> action, Class<? extends Exception> expectedFailure) throws Exception {
        if (token != null && !token.isEmpty()) {
            // The deadline is fixed before the action runs, so the action's own time counts
            // against it. With 30000 ms and an action that fails after 10 s, about 20 s remain for
            // the receipt.
            long deadline = System.nanoTime() + this.timeoutNanos;
            synchronized(this) {
                // The used flag is never cleared, so a second call throws even after the first has
                // finished.
                if (this.used) {
                    throw new IllegalStateException("Shutdown receipt cannot be reused");
                }

                this.used = true;
                // Set before the action runs, so a receipt that arrives while the action is still
                // running is recorded.
                this.waiting = true;
                this.bindingToken = token;
            }

            try {
                boolean result;
                callCompleted: {
                    boolean accepted;
                    try {
                        // A null or false return counts as false; only Boolean.TRUE can succeed.
                        boolean returned = Boolean.TRUE.equals(action.call());
                        synchronized(this) {
                            accepted = returned && !this.rejected;
                        }

                        result = accepted;
                        break callCompleted;
                    } catch (Exception e) {
                        // Any other exception type propagates at once, without waiting.
                        if (!expectedFailure.isInstance(e)) {
                            throw e;
                        }

                        receiptConfirmed: {
                            synchronized(this) {
                                // The loop rechecks the flags after every wake-up, which handles
                                // spurious wake-ups and recomputes the remaining time.
                                while(!this.confirmed && !this.rejected) {
                                    long remaining = deadline - System.nanoTime();
                                    if (remaining <= 0L) {
                                        break;
                                    }

                                    try {
                                        TimeUnit.NANOSECONDS.timedWait(this, remaining);
                                    } catch (InterruptedException interrupted) {
                                        // Restores the interrupt status and attaches the action's
                                        // exception as suppressed before throwing the
                                        // InterruptedException.
                                        Thread.currentThread().interrupt();
                                        interrupted.addSuppressed(e);
                                        throw interrupted;
                                    }
                                }

                                if (this.confirmed && !this.rejected) {
                                    accepted = true;
                                    break receiptConfirmed;
                                }
                            }

                            // Reached on timeout or rejection: the action's original exception is
                            // rethrown.
                            throw e;
                        }

                        result = accepted;
                    }

                    // Reached only when the expected failure was followed by a confirmation; the
                    // return below passes back the action's own result.
                    return result;
                }

                return result;
            } finally {
                synchronized(this) {
                    // Cleared on every exit, so later receipts are ignored.
                    this.waiting = false;
                }
            }
        } else {
            throw new IllegalArgumentException("Missing shutdown binding token");
        }
    }

    public synchronized void deliverReceipt(String token, boolean confirmed) {
        // Receipts are ignored unless a wait is active and the token matches; bindingToken is
        // non-null whenever waiting is true.
        if (this.waiting && this.bindingToken.equals(token)) {
            if (confirmed) {
                // A confirmation after a rejection leaves rejected set, and rejection wins in both
                // checks.
                this.confirmed = true;
            } else {
                this.rejected = true;
            }

            this.notifyAll();
        }
    }
}
