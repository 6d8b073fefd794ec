/*
 * Adapts FileCopier progress reports to an IVMOSEngineEventCallback by passing result, current and
 * total unchanged to one of two static VMOSEngineImplDelegate reporters.
 */
package com.galtator.core;

public final class ProgressUpdateAdapter implements FileCopier.ProgressListener {
    public final int kind;
    public final IVMOSEngineEventCallback callback;

    public ProgressUpdateAdapter(IVMOSEngineEventCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.galtator.core.FileCopier.ProgressListener
    public final void update(int result, long current, long total) {
        // Only kind 0 goes to reportProgress, and every other kind, negatives included, goes to
        // reportStatus.
        switch (this.kind) {
            case 0:
                VMOSEngineImplDelegate.reportProgress(this.callback, result, current, total);
                return;
            default:
                VMOSEngineImplDelegate.reportStatus(this.callback, result, current, total);
                return;
        }
    }
}
