/*
 * Records VM crash events in a JSON inbox file under the app's files directory and can then queue
 * follow-up work on a single-threaded scheduler. The constructor reads the stored document once to
 * seed the in-memory context list, and builds an upload scheduler around the same store. submit
 * resolves a submission through that context list. Then, while holding the store's lock, it reads
 * the document, looks for a record with the computed key and appends a new record only when none
 * exists. The queue task is scheduled after the lock is released, and only while running is true.
 */
package app.crash;

import android.content.Context;

import app.concurrent.NamedThreadFactory;
import app.core.ActionDispatcher;
import app.crashreport.DraftStore;
import app.ui.SwitchFunction;

import com.google.gson.Gson;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsDocument;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CrashDiagnosticsReporter {
    /**
     * Every read and write of the inbox document in this class happens while holding inbox.lock.
     */
    public final CrashDiagnosticsStore inbox;
    public final CrashContextList contexts;
    public final ScheduledExecutorService scheduler;
    public final AtomicBoolean running;
    public final CrashUploadScheduler submitter;

    public CrashDiagnosticsReporter(Context context) {
        this.inbox = new CrashDiagnosticsStore(new File(context.getFilesDir(), "diagnostics/crash-inbox.json"));
        List initialContexts;
        // Any exception from reading the document is logged, and the reporter starts with no
        // contexts instead of failing construction.
        try {
            synchronized (this.inbox.lock) {
                initialContexts = this.inbox.readDocument().getContexts();
            }
        } catch (Exception e) {
            VMOSLogger.wt("CrashDiagnostics", "server crash contexts unavailable", e);
            initialContexts = EmptyList.INSTANCE;
        }
        this.contexts = new CrashContextList(initialContexts);
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(2));
        // Starts false and is not set anywhere in this class, so submit queues work only after
        // other code sets it.
        this.running = new AtomicBoolean(false);
        this.submitter = new CrashUploadScheduler(this.inbox, new GateCheck(this, 0), new ActionDispatcher(7), new SwitchFunction(2), new GateCheck(this, 1));
    }

    public final void submit(CrashDiagnosticsSubmission submitted) throws NoSuchAlgorithmException {
        // The context list's result is used unless its uuid is null or blank; in that case the
        // caller's own event, context and uuid are used.
        CrashDiagnosticsSubmission resolved = this.contexts.buildSubmission(submitted.getEvent());
        String detail = resolved.getUuid();
        if (detail == null || StringsKt.isBlank(detail)) {
            resolved = new CrashDiagnosticsSubmission(submitted.getEvent(), submitted.getContext(), submitted.getUuid());
        }
        CrashDiagnosticsStore store = this.inbox;
        VmEvent$Crashed event = resolved.getEvent();
        VmDiagnosticsContext diagnostics = resolved.getContext();
        String rawDetail = resolved.getUuid();
        // A null uuid becomes an empty string before validateUuid, so the mapper never receives
        // null.
        if (rawDetail == null) {
            rawDetail = "";
        }
        synchronized (store.lock) {
            // Normalizing, reading, checking and appending all happen under one lock. This stops
            // two concurrent calls to submit from both missing the same key and writing duplicate
            // records.
            VmEvent$Crashed normalizedEvent = CrashDiagnosticsMapper.normalizeCrashed(event);
            CrashDiagnosticsDocument document = store.readDocument();
            // Context the server supplied for the same VM, if any
            CrashDiagnosticsContext serverContext = null;
            // Picks the first stored context whose VM id matches the normalized event's. It only
            // supplies diagnostics when the submission carries none.
            for (Object item : (Iterable) document.getContexts()) {
                if (((CrashDiagnosticsContext) item).getVmId() == normalizedEvent.getVmId()) {
                    serverContext = (CrashDiagnosticsContext) item;
                    break;
                }
            }
            String normalizedDetail = CrashDiagnosticsMapper.validateUuid(rawDetail);
            // The key is derived from the normalized event and the validated uuid. The loop below
            // compares it with each stored record's key.
            String recordId = CrashDiagnosticsStore.buildReceipt(normalizedEvent, normalizedDetail);
            CrashDiagnosticsRecord existing = null;
            for (Object item : (Iterable) document.getRecords()) {
                if (Intrinsics.areEqual(((CrashDiagnosticsRecord) item).getKey(), recordId)) {
                    existing = (CrashDiagnosticsRecord) item;
                    break;
                }
            }
            // A crash is stored only once per record id
            if (existing == null) {
                // The store's clock must return a positive value. Zero or a negative value throws
                // inside the lock, so nothing is written and the exception reaches the caller.
                long createdAt = ((Number) store.clock.invoke()).longValue();
                if (createdAt <= 0L) {
                    throw new IllegalArgumentException("Invalid crash diagnostics creation time");
                }
                Gson gson = CrashDiagnosticsMapper.gson;
                // Fallback order for diagnostics: the submission's own context first, then the
                // matching server context's versions, then a fresh VmDiagnosticsContext.
                if (diagnostics == null) {
                    if (serverContext != null) {
                        diagnostics = serverContext.getVersions();
                    } else {
                        diagnostics = null;
                    }
                    if (diagnostics == null) {
                        diagnostics = new VmDiagnosticsContext(255);
                    }
                }
                VmDiagnosticsContext merged = CrashDiagnosticsMapper.withBootSnapshot(diagnostics, normalizedDetail, normalizedEvent.getSessionId());
                CrashDiagnosticsRecord record = new CrashDiagnosticsRecord(recordId, normalizedEvent, merged, normalizedDetail, createdAt, null);
                // CollectionsKt.plus returns a new list with the record at the end, so the
                // document read above is left as it was. The updated copy is written before the
                // lock is released.
                store.writeDocument(CrashDiagnosticsDocument.copy(document, null, CollectionsKt.plus((Collection) document.getRecords(), record), 3), null);
            }
        }
        // Checked after the write and outside the lock. When running is false the record stays in
        // the inbox and no task is queued here.
        if (this.running.get()) {
            io.sentry.internal.debugmeta.c_2 debugMeta = DraftStore.debugMeta;
            this.scheduler.execute(new QueueReadTask(this, 1));
        }
    }
}
