/*
 * Runnable that GateCheck queues on the owner's scheduler; it calls dispatchPending on the owner's
 * submitter. Both kinds do the same work. Any Exception is logged under the CrashDiagnostics tag
 * and swallowed, so a failed pass does not escape run().
 */
package app.crash;

import com.galtator.logger.VMOSLogger;

public final class QueueReadTask implements Runnable {
    public final int kind;
    public final CrashDiagnosticsReporter owner;

    public QueueReadTask(CrashDiagnosticsReporter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.owner.submitter.dispatchPending();
                    return;
                } catch (Exception e) {
                    VMOSLogger.wt("CrashDiagnostics", "server crash queue read failed", e);
                    return;
                }
            default:
                try {
                    this.owner.submitter.dispatchPending();
                    return;
                } catch (Exception e2) {
                    VMOSLogger.wt("CrashDiagnostics", "server crash queue read failed", e2);
                    return;
                }
        }
    }
}
