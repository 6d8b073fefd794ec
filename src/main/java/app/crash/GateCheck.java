package app.crash;

import app.crashreport.DraftStore;

import io.sentry.Sentry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reports whether an upload pass may run: true only while the owner is running and Sentry.isEnabled()
 * is true. Other kinds queue a dispatch task on the owner's scheduler while running.
 */
public final class GateCheck implements Function0 {
    public final int kind;
    public final CrashDiagnosticsReporter owner;

    public GateCheck(CrashDiagnosticsReporter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.owner.running.get()) {
                    io.sentry.internal.debugmeta.c_2 debugMeta = DraftStore.debugMeta;
                    if (Sentry.isEnabled()) {
                        return Boolean.valueOf(true);
                    }
                }
                return Boolean.valueOf(false);
            default:
                if (this.owner.running.get()) {
                    io.sentry.internal.debugmeta.c_2 debugMeta = DraftStore.debugMeta;
                    this.owner.scheduler.execute(new QueueReadTask(this.owner, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
