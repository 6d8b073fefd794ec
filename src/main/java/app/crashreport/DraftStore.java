package app.crashreport;

import app.diagnostics.FailureLogCollector;
import app.net.ThrottleStore;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;
import com.galtator.plus.core.model.VmFailure;

import io.sentry.Attachment;
import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import xlog.logs.FailureLogRequest;

/**
 * The crash reporter's Sentry side: it turns operation failures (CrashDiagnostics) and VM crashes
 * (CrashReporter, and the crash records that app.core.ActionDispatcher 7 sends again) into Sentry events with the tags and extras that EventSanitizer keeps, and adds
 * the failure logs of FailureLogCollector to them. SentryInitTask installs the collector, the
 * executor and the throttle in the processes that report failures (the main one and ":server");
 * elsewhere events go out without logs.
 */
public final class DraftStore {
    /** The report gate that CrashDiagnostics and CrashReporter ask (E(...)) before they capture. */
    public static final io.sentry.internal.debugmeta.c_2 reportGate = SentryDebugMeta.DEFAULT;
    /** The same object, as the upload gate (GateCheck) and the event processor read it. */
    public static final io.sentry.internal.debugmeta.c_2 debugMeta = reportGate;
    public static final io.sentry.internal.debugmeta.c_2 meta = reportGate;

    /** A lower-case letter or digit followed by a capital: the word boundary of a class name. */
    public static final kotlin.text.Regex camelCaseBoundary = new kotlin.text.Regex("([a-z0-9])([A-Z])");

    /** Collecting logs reads files and runs logcat, so it runs on one background thread. */
    public static final Lazy executorLazy = LazyKt.lazy(() -> Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "vmos-failure-logs");
        thread.setDaemon(true);
        return thread;
    }));

    /** Logs of one kind of failure are attached at most once an hour, across restarts. */
    public static final long LOG_INTERVAL_MILLIS = 60L * 60L * 1000L;

    public static volatile FailureLogCollector collector;
    public static volatile Executor executor;
    public static volatile ThrottleStore throttle;

    /** Keys of the reports already let through in this process (the report gate's, see allow). */
    public static final Set entries = reportGate.keys;

    private DraftStore() {
    }

    /**
     * The gate's rule: the first report of a key (the parts joined) passes, a repeat in the same
     * process does not. SentryInitTask clears the keys when it installs the collector.
     */
    public static boolean allow(String... keyParts) {
        return reportGate.E(keyParts);
    }

    /**
     * Names the device identity that event tracking resolved (SentryInitTask 1, null without
     * consent) as the event's user, so that reports of one device group together.
     */
    public static void attachToEvent(SentryEvent event, String identityId) {
        if (identityId == null) {
            return;
        }
        User user = event.getUser();
        if (user == null) {
            user = new User();
        }
        user.setId(identityId);
        event.setUser(user);
    }

    /** The ROM description of the diagnostics context, as the tags that EventSanitizer keeps. */
    public static List toExtras(VmDiagnosticsContext context) {
        ArrayList tags = new ArrayList();
        addTag(tags, "vmos.rom_version", context.getRomVersion());
        addTag(tags, "vmos.rom_android_version", context.getRomAndroidVersion());
        addTag(tags, "vmos.rom_bitness", context.getRomBitness());
        addTag(tags, "vmos.target_rom_version", context.getTargetRomVersion());
        addTag(tags, "vmos.target_rom_android_version", context.getTargetRomAndroidVersion());
        addTag(tags, "vmos.target_rom_bitness", context.getTargetRomBitness());
        return tags;
    }

    private static void addTag(List tags, String key, String value) {
        if (value != null) {
            tags.add(new Pair(key, value));
        }
    }

    /**
     * An error event titled [title]; [message] follows the title, and a stack trace that no extra
     * carries goes under "vmos.note". Null pairs in [tags] and [extras] are skipped.
     */
    public static SentryEvent buildEvent(String title, String message, String stackTrace, List fingerprint, List tags, List extras) {
        SentryEvent event = new SentryEvent();
        event.setLevel(SentryLevel.ERROR);
        Message summary = new Message();
        summary.setFormatted(message == null || message.isEmpty() ? title : title + ": " + message);
        event.setMessage(summary);
        if (fingerprint != null) {
            event.setFingerprints(new ArrayList<String>(fingerprint));
        }
        if (tags != null) {
            for (Object item : tags) {
                if (item != null) {
                    Pair pair = (Pair) item;
                    event.setTag((String) pair.getFirst(), String.valueOf(pair.getSecond()));
                }
            }
        }
        boolean traceCarried = false;
        if (extras != null) {
            for (Object item : extras) {
                if (item != null) {
                    Pair pair = (Pair) item;
                    event.setExtra((String) pair.getFirst(), pair.getSecond());
                    traceCarried |= stackTrace != null && stackTrace.equals(pair.getSecond());
                }
            }
        }
        if (stackTrace != null && !traceCarried) {
            event.setExtra("vmos.note", stackTrace);
        }
        return event;
    }

    /**
     * Captures one operation failure: the event of buildEvent with the VM's boot snapshot as the
     * "vmos_boot" context and the failure logs of [request] (at most once an hour per operation and
     * kind). A given [eventId] (a crash record's short key) makes a resend the same Sentry event.
     * [onCaptured] receives the event's SentryId. With an executor installed the capture runs there,
     * so the caller never waits for the logs.
     */
    public static void capture(FailureLogRequest request, Function1 onCaptured, VmBootSnapshot vm, String title, String message,
            String stackTrace, List fingerprint, List tags, List extras, SentryId eventId) {
        Runnable task = () -> {
            try {
                SentryEvent event = buildEvent(title, message, stackTrace, fingerprint, tags, extras);
                if (vm != null) {
                    event.getContexts().put(VmBootSnapshot.SENTRY_CONTEXT, vm.toPayload());
                }
                if (eventId != null) {
                    event.setEventId(eventId);
                }
                SentryId id = Sentry.captureEvent(event, Hint.withAttachments(collectLogs(request)));
                if (onCaptured != null) {
                    onCaptured.invoke(id);
                }
            } catch (Exception e) {
                VMOSLogger.wt("CrashDiagnostics", "failure capture failed", e);
            }
        };
        Executor target = executor;
        if (target != null) {
            target.execute(task);
        } else {
            task.run();
        }
    }

    /** A VM that went down: reported as the operation "abnormal_shutdown" of that VM. */
    public static void captureFailure(int vmId, VmFailure failure, VmDiagnosticsContext context, String sessionId, SentryId eventId,
            Function1 onCaptured) {
        String kind = failure.getKind().name().toLowerCase(Locale.ROOT);
        String detail = failure.getTechnicalDetail();
        FailureLogRequest request = new FailureLogRequest(vmId, "abnormal_shutdown", kind, detail);
        ArrayList tags = new ArrayList();
        tags.add(new Pair("vmos.operation", "abnormal_shutdown"));
        tags.add(new Pair("vmos.failure_kind", kind));
        tags.add(new Pair("vmos.vm_id", String.valueOf(vmId)));
        if (sessionId != null) {
            tags.add(new Pair("vmos.vm_session_id", sessionId));
        }
        tags.addAll(toExtras(context));
        List fingerprint = java.util.Arrays.asList("vmos-vm-crash", kind);
        capture(request, onCaptured, context.getBootSnapshot(), "[ABNORMAL_SHUTDOWN][" + kind + "]", failure.getMessage(), detail,
                fingerprint, tags, null, eventId);
    }

    private static List<Attachment> collectLogs(FailureLogRequest request) {
        FailureLogCollector logs = collector;
        ThrottleStore gate = throttle;
        if (logs == null || request == null) {
            return Collections.emptyList();
        }
        String key = request.operation + "/" + request.failureKind;
        if (gate != null && !gate.tryAcquire(key, System.currentTimeMillis(), LOG_INTERVAL_MILLIS)) {
            return Collections.emptyList();
        }
        return logs.collectFailureLogs(request);
    }
}
