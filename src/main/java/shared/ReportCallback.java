package shared;

import app.crashreport.CrashDiagnostics;
import app.crashreport.FailureReportDeduplicator;

import com.galtator.plus.core.model.VmFailureReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the id of the Sentry event that a failure report went out as; the kind picks the
 * call. Kind 7 (CrashReporter, a VM that went down): the stored report of the crash diagnostics
 * gets that id as its associated event, so that a later report of the same VM and session names it.
 */
public final class ReportCallback implements Function1<Object, Object> {
    public final CrashDiagnostics diagnostics;
    public final int kind;
    public final VmFailureReport report;

    public ReportCallback(CrashDiagnostics diagnostics, int kind, VmFailureReport report) {
        this.diagnostics = diagnostics;
        this.kind = kind;
        this.report = report;
    }

    @Override
    public Object invoke(Object eventId) {
        FailureReportDeduplicator store = diagnostics.tracker;
        synchronized (store) {
            // A report that was not stored, or was dropped since, stays as it is.
            if (store.reports.containsKey(report.getOccurrenceId())) {
                store.reports.put(report.getOccurrenceId(), VmFailureReport.withAssociatedEventId(report, String.valueOf(eventId)));
            }
        }
        return Unit.INSTANCE;
    }
}
