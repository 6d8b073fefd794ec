/*
 * Turns crash events into diagnostics reports, and the kind fixed at construction chooses the
 * path. The guest-app path merges the VM's diagnostics context and asks DraftStore.reportGate
 * whether to report. It then builds a title, a fingerprint and tags from the crash and its stack
 * trace, condensing ANR dumps first, and sends one event through Sentry.captureEvent. The VM path
 * snapshots the stored context under the diagnostics lock and tries the handoff from bridgeHolder.
 * Only when that handoff is absent or throws an Exception does it record a VmFailureReport in the
 * bounded tracker and capture it through DraftStore.captureFailure. Both paths fetch
 * CrashDiagnostics from the application's vmDiagnosticsReporter provider on every call and return
 * Unit.
 */
package app.di;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainApplication;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.core.model.VmFailure;
import com.galtator.plus.core.model.VmFailureReport;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;

import app.crashreport.ContextSnapshot;
import app.crashreport.CrashDiagnostics;
import app.crashreport.DraftStore;
import app.crashreport.FailureReportDeduplicator;
import app.crashreport.LockLabelMapper;

import app.vm.model.GuestAppCrashed;

import app.crash.CrashHandler;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;

import app.helpers.CommonUtils;

import io.sentry.Sentry;
import io.sentry.v5_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;

import la.z_2;

import app.mapping.MappingFunction;

import shared.ReportCallback;
import shared.StringHelpers;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

/**
 * Crash handling of the application: kind 0 reports guest app crashes, any other kind
 * handles crashes of a whole VM.
 */
public final class CrashReporter implements Function1 {
    /**
     * Chooses the path in invoke: 0 expects a GuestAppCrashed argument and any other value expects
     * a VmEvent$Crashed, so an argument of the wrong type fails the cast.
     */
    public final int kind;
    /**
     * Source of the vmDiagnosticsReporter provider, which is read on each invocation rather than
     * cached here.
     */
    public final MainApplication application;

    public CrashReporter(MainApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Only the VM path assigns this, from a matching boot snapshot; otherwise it stays null
        // and becomes an empty image id.
        String bootImageId = null;
        switch (kind) {
            case 0:
                {
                    MainApplication application = this.application;
                    GuestAppCrashed crash = (GuestAppCrashed) o;
                    int stability = MainApplication.ZERO;
                    Intrinsics.g(crash, "it");
                    String crashType = crash.crashType;
                    String processName = crash.processName;
                    String stackTrace = crash.stackTraceString;
                    // A null provider field ends the call with an exception before any report work
                    // is done.
                    javax.inject.Provider reporterProvider = application.vmDiagnosticsReporter;
                    if (reporterProvider == null) {
                        Intrinsics.l("vmDiagnosticsReporter");
                        throw null;
                    }
                    CrashDiagnostics diagnostics = (CrashDiagnostics) reporterProvider.get();
                    diagnostics.getClass();
                    io.sentry.internal.debugmeta.c_2 sentry = DraftStore.reportGate;
                    int vmId = crash.vmId;
                    // The merged context supplies the extra tags that DraftStore.toExtras adds
                    // further down.
                    VmDiagnosticsContext context = diagnostics.mergeContext(vmId, new VmDiagnosticsContext(255));
                    String label = "unknown";
                    String sessionId = crash.sessionId;
                    io.sentry.internal.debugmeta.c_2 sentry1 = DraftStore.reportGate;
                    String vmIdText = String.valueOf(vmId);
                    String packageName = crash.packageName;
                    // Everything below, including the Sentry capture, runs only when reportGate.E
                    // returns true for these six values; a missing package or session is passed as
                    // an empty string, so such crashes still go through the gate.
                    if (sentry1.E(vmIdText, crashType, processName, packageName != null ? packageName : "", stackTrace,
                            sessionId != null ? sessionId : "")) {
                        // Locale.ROOT keeps the lowercasing independent of the device locale, so
                        // "ANR" becomes "anr" and matches the comparison below.
                        String type = crashType.toLowerCase(Locale.ROOT);
                        Intrinsics.f(type, "toLowerCase(...)");
                        // If hb.i_2.h0 returns true for the lowercased type, the type falls back
                        // to "unknown", and the fingerprint and tags then carry that value.
                        if (hb.i_2.h0(type)) {
                            type = "unknown";
                        }
                        // Label: the package name if present, otherwise the process name.
                        l1: {
                            String candidate;
                            if (packageName != null) {
                                if (!hb.i_2.h0(packageName)) {
                                    candidate = packageName;
                                } else {
                                    candidate = null;
                                }
                                if (candidate != null) {
                                    label = candidate;
                                    break l1;
                                }
                            }
                            // Reached when the package is null or rejected by hb.i_2.h0; if the
                            // process name is also rejected, label keeps its "unknown" default.
                            if (!hb.i_2.h0(processName)) {
                                candidate = processName;
                            } else {
                                candidate = null;
                            }
                            if (candidate != null) {
                                label = candidate;
                            }
                        }
                        String title = StringHelpers.concat("[CRASH][", label, "] ", crash.exceptionName);
                        String message = crash.message;
                        // At most 512 elements of the sequence that hb.i_2.l0 builds from the
                        // stack trace are kept, each mapped by MappingFunction(12); the full trace
                        // is still attached unchanged as an extra further down.
                        List lines = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.take(hb.i_2.l0(stackTrace), 512), new MappingFunction(12)));
                        if (type.equals("anr")) {
                            // Condense the ANR dump to thread headers, frames and resolved lock lines.
                            kotlin.text.Regex threadHeader = new kotlin.text.Regex("^\"([^\"]+)\".*?\\btid=(\\d+)\\s*(.*)$");
                            Iterable source = (Iterable) lines;
                            ArrayList headers = new ArrayList<>();
                            for (String line : (Iterable<String>) source) {
                                kotlin.text.MatchResult match = threadHeader.find(hb.i_2.C0(line).toString(), 0);
                                if (match != null) {
                                    headers.add(match);
                                }
                            }
                            // This first pass only builds a tid-to-name map, whose capacity is
                            // derived from the header count and is never below 16.
                            int capacity = z_2.N(la.o_2.h0(headers, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            LinkedHashMap threadNames = new LinkedHashMap<>(initialCapacity);
                            int size = headers.size();
                            int index = 0;
                            while (index < size) {
                                Object item = headers.get(index);
                                index++;
                                kotlin.text.MatchResult match = (kotlin.text.MatchResult) item;
                                // Keyed by tid so that "held by thread N" lines can be rewritten
                                // to names later; a repeated tid keeps the last name seen.
                                threadNames.put(((java.util.List) match.getGroupValues()).get(2), ((java.util.List) match.getGroupValues()).get(1));
                            }
                            // With no thread headers the dump stays as the truncated lines; the
                            // lines are rebuilt only when at least one header exists.
                            if (!threadNames.isEmpty()) {
                                LinkedHashMap lockLabels = new LinkedHashMap<>();
                                ArrayList condensed = new ArrayList<>();
                                // Reassigning lines before the loop works because the loop reads
                                // source, which still holds the original lines.
                                lines = condensed;
                                for (String line : (Iterable<String>) source) {
                                    String trimmed = hb.i_2.C0(line).toString();
                                    kotlin.text.MatchResult match = threadHeader.find(trimmed, 0);
                                    if (match != null) {
                                        Object threadName = ((java.util.List) match.getGroupValues()).get(1);
                                        Object threadState = ((java.util.List) match.getGroupValues()).get(3);
                                        // A header becomes "thread <name> <rest>", for example
                                        // "thread main Blocked", and the tid is dropped from it.
                                        trimmed = "thread " + threadName + " " + threadState;
                                    } else if (!hb.p_2.T(trimmed, "at ", false) && !hb.p_2.T(trimmed, "native:", false)
                                            && !StringHelpers.matches("#\\d+\\s+pc\\s+.*", "compile(...)", trimmed)) {
                                        // Lines that pass the hb.p_2.T checks for "at " or
                                        // "native:", or that match the "#N pc" pattern, are kept
                                        // as they are. Of the remaining lines, only those passing
                                        // the "- " check survive; all others become null and are
                                        // dropped.
                                        if (hb.p_2.T(trimmed, "- ", false)) {
                                            // One lockLabels map is shared by every line of this
                                            // dump and handed to LockLabelMapper for each <0x...>
                                            // address; the tid in "held by thread N" is then
                                            // looked up through threadNames.
                                            String relabeled = new kotlin.text.Regex("<0x[0-9a-fA-F]+>").replace(trimmed,
                                                    new LockLabelMapper(lockLabels, 0));
                                            trimmed = new kotlin.text.Regex("held by thread (\\d+)").replace(relabeled,
                                                    new LockLabelMapper(threadNames, 1));
                                        } else {
                                            trimmed = null;
                                        }
                                    }
                                    if (trimmed != null) {
                                        condensed.add(trimmed);
                                    }
                                }
                            }
                        }
                        // Frames come from the condensed lines when an ANR was condensed, and from
                        // the truncated lines otherwise.
                        kotlin.sequences.Sequence frames = kotlin.sequences.SequencesKt.map(la.n_2.r0((Iterable) lines), new MappingFunction(13));
                        // The fingerprint has three parts: the fixed "vmos-guest", the crash type,
                        // and bb.a_2.A applied to type, process name and every frame mapped by
                        // MappingFunction(14), so the frames feed into the third part.
                        String[] fingerprint = new String[3];
                        fingerprint[0] = "vmos-guest";
                        fingerprint[1] = type;
                        v5_2 spread = new v5_2(3);
                        ArrayList parts = spread.a;
                        parts.add(type);
                        parts.add(processName);
                        spread.a(((Collection) kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(frames, new MappingFunction(14)))).toArray(new String[0]));
                        fingerprint[2] = bb.a_2.A((String[]) parts.toArray(new String[parts.size()]));
                        List fingerprintList = la.m_2.U(fingerprint);
                        Pair origin = new Pair("vmos.origin", "guest");
                        String vmIdValue = String.valueOf(vmId);
                        Pair vmIdTag = new Pair("vmos.vm_id", vmIdValue);
                        // The session and package tags stay null when the crash has no such value,
                        // leaving those two of the seven slots empty.
                        Pair sessionTag = sessionId != null ? new Pair("vmos.vm_session_id", sessionId) : null;
                        Pair crashTypeTag = new Pair("vmos.guest_crash_type", type);
                        Pair processTag = new Pair("vmos.guest_process", processName);
                        Pair packageTag = packageName != null ? new Pair("vmos.guest_package", packageName) : null;
                        Pair[] tags = new Pair[7];
                        Pair symbolicationTag = new Pair("vmos.symbolication", "unsymbolicated");
                        tags[0] = origin;
                        tags[1] = vmIdTag;
                        tags[2] = sessionTag;
                        tags[3] = crashTypeTag;
                        tags[4] = processTag;
                        tags[5] = packageTag;
                        tags[6] = symbolicationTag;
                        // la.n_2.K0 combines the seven crash tags with those that
                        // DraftStore.toExtras derives from the merged context.
                        ArrayList allTags = la.n_2.K0(la.m_2.k0(tags), DraftStore.toExtras(context));
                        // The untruncated stack trace goes in as an extra, because the title and
                        // fingerprint only see at most 512 elements of it.
                        List extras = ErrorHelper.listOf(new Pair("vmos.guest_stack_trace", stackTrace));
                        try {
                            Intrinsics.f(Sentry.captureEvent(DraftStore.buildEvent(title, message, stackTrace, fingerprintList, allTags, extras)),
                                    "captureEvent(...)");
                        } catch (Throwable e1) {
                            // Any Throwable from building or capturing the event is passed to
                            // CommonUtils.wrapError and the result is dropped, so invoke still
                            // returns Unit.
                            CommonUtils.wrapError(e1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainApplication application = this.application;
                    VmEvent$Crashed crashed = (VmEvent$Crashed) o;
                    int stability = MainApplication.ZERO;
                    Intrinsics.g(crashed, "it");
                    javax.inject.Provider reporterProvider = application.vmDiagnosticsReporter;
                    if (reporterProvider == null) {
                        Intrinsics.l("vmDiagnosticsReporter");
                        throw null;
                    }
                    CrashDiagnostics diagnostics = (CrashDiagnostics) reporterProvider.get();
                    diagnostics.getClass();
                    CrashDiagnosticsSubmission submission;
                    // The snapshot lookup and the submission are both built while holding the
                    // diagnostics monitor; a VM with no stored snapshot gets a fresh context and a
                    // null uuid.
                    synchronized (diagnostics) {
                        ContextSnapshot snapshot = (ContextSnapshot) diagnostics.contexts.get(crashed.getVmId());
                        submission = new CrashDiagnosticsSubmission(crashed,
                                snapshot != null ? snapshot.context : new VmDiagnosticsContext(255),
                                snapshot != null ? snapshot.uuid : null);
                    }
                    VmDiagnosticsContext context = submission.getContext();
                    // bridgeHolder.invoke may return null, which sends the crash straight to the
                    // local capture below.
                    CrashHandler handoff = (CrashHandler) diagnostics.bridgeHolder.invoke();
                    // Hand the crash to the main handler; capture it locally when there is none or it fails.
                    l2: {
                        if (handoff != null) {
                            try {
                                // A successful enqueue leaves the block, so nothing is stored in
                                // the tracker or captured here. Only an Exception falls through to
                                // the local capture; other Throwables propagate out of invoke.
                                handoff.enqueueSubmission(crashed, context, submission.getUuid());
                                break l2;
                            } catch (Exception e1) {
                                VMOSLogger.wt("CrashDiagnostics", "main crash handoff failed; capturing locally", e1);
                            }
                        }
                        VmBootSnapshot bootSnapshot = context.getBootSnapshot();
                        // The snapshot is kept only if the crash has a session id and Intrinsics.b
                        // returns true for the two session ids; without it, the image id below is
                        // empty.
                        if (bootSnapshot == null || crashed.getSessionId() == null
                                || !Intrinsics.b(bootSnapshot.getSessionId(), crashed.getSessionId())) {
                            bootSnapshot = null;
                        }
                        // Each local capture gets a fresh random report id.
                        String reportId = UUID.randomUUID().toString();
                        Intrinsics.f(reportId, "toString(...)");
                        int vmId = crashed.getVmId();
                        if (bootSnapshot != null) {
                            bootImageId = bootSnapshot.getVmUuid();
                        }
                        String imageId = bootImageId == null ? "" : bootImageId;
                        String kindName = crashed.getFailure().getKind().name();
                        Locale locale = Locale.ROOT;
                        // The failure kind's enum name is passed with Locale.ROOT to
                        // StringHelpers.lowerCase, so the result does not depend on the device
                        // locale.
                        String failureKind = StringHelpers.lowerCase(locale, "ROOT", kindName, locale, "toLowerCase(...)");
                        String failureMessage = crashed.getFailure().getMessage();
                        long timestamp = crashed.getFailure().getOccurredAtMillis();
                        String hostInfo = context.getRomVersion();
                        String guestInfo = context.getRomAndroidVersion();
                        String sessionId = crashed.getSessionId();
                        // The reason is fixed as "abnormal_shutdown" for every report built on
                        // this path.
                        VmFailureReport report = new VmFailureReport(reportId, vmId, imageId, "abnormal_shutdown",
                                failureKind, failureMessage, timestamp, hostInfo, guestInfo, null, null, sessionId, 3584);
                        FailureReportDeduplicator reportStore = diagnostics.tracker;
                        // Only reports that isEligibleAbnormalShutdown accepts are stored, under
                        // the tracker's own lock; a put with an existing occurrence id overwrites
                        // that entry and keeps its position in the LinkedHashMap.
                        synchronized (reportStore) {
                            if (FailureReportDeduplicator.isEligibleAbnormalShutdown(report)) {
                                reportStore.reports.put(report.getOccurrenceId(), report);
                                // Keep at most 64 reports, dropping the oldest first.
                                while (reportStore.reports.size() > 64) {
                                    // With 64 stored reports, a new occurrence id makes 65 and one
                                    // removal brings the count back to 64; the loop runs more than
                                    // once only if the map was already over the limit.
                                    LinkedHashMap reports = reportStore.reports;
                                    Set keys = reports.keySet();
                                    Intrinsics.f(keys, "<get-keys>(...)");
                                    reports.remove(la.n_2.x0((Iterable) keys));
                                }
                            }
                        }
                        io.sentry.internal.debugmeta.c_2 sentry = DraftStore.reportGate;
                        int crashedVmId = crashed.getVmId();
                        VmFailure failure = crashed.getFailure();
                        String crashedSessionId = crashed.getSessionId();
                        // The same report object stored above is handed to ReportCallback together
                        // with the diagnostics instance.
                        ReportCallback onCaptured = new ReportCallback(diagnostics, 7, report);
                        Intrinsics.g(failure, "failure");
                        DraftStore.captureFailure(crashedVmId, failure, context, crashedSessionId, null, onCaptured);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
