/*
 * Formats one EngineBinding log line when get is called, reading the detail supplier, the shared
 * sequence counter and the clocks at that moment rather than at construction.
 */
package app.ipc;

import java.util.function.Supplier;

public final class BindingEventSupplier implements Supplier {
    public final String event;
    public final int requestedVmId;
    public final SessionKey binding;
    public final Object source;
    public final Supplier detail;

    public BindingEventSupplier(String event, int requestedVmId, SessionKey binding, Object source, Supplier detail) {
        this.event = event;
        this.requestedVmId = requestedVmId;
        this.binding = binding;
        this.source = source;
        this.detail = detail;
    }

    @Override
    public final Object get() {
        // A null detail supplier logs an empty detail; a non-String result fails this cast, and
        // log catches that failure.
        String detailText = this.detail == null ? "" : (String) this.detail.get();
        Object sourceObject = this.source;
        // Each get increments the shared sequence, so reading one supplier twice gives two seq
        // values; a null source logs source=none and objectId=0.
        return "EngineBinding event=" + BindingDiagnostics.truncate(this.event, 48) + " pid=" + android.os.Process.myPid() + " traceEpochNs=" + BindingDiagnostics.startNanos + " seq=" + BindingDiagnostics.sequence.incrementAndGet() + " monoNs=" + System.nanoTime() + " threadId=" + Thread.currentThread().getId() + " requestVmId=" + this.requestedVmId + " " + BindingDiagnostics.describeBinding(this.binding) + " source=" + (sourceObject == null ? "none" : BindingDiagnostics.truncate(sourceObject.getClass().getName(), 160)) + " objectId=" + System.identityHashCode(sourceObject) + " detail=" + BindingDiagnostics.truncate(detailText, 384) + " diagnostic={" + BindingDiagnostics.describeFailures() + "}";
    }
}
