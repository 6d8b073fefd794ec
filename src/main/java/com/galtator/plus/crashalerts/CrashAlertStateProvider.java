/*
 * Content provider through which callers running under this app's own UID read and update
 * crash-alert state and crash-diagnostics data by calling call(method, arg, bundle). Each call
 * first rejects any other calling UID, then dispatches on the method name. The alert snapshot is
 * read from, or written to, a file held by CrashAlertStateStore under its static LOCK. The
 * diagnostic operations use the CrashDiagnosticsReporter that getStateStore fetches from the
 * application's AppComponent. Payloads travel as strings under the bundle keys "snapshot" or
 * "value", and a missing payload raises IllegalArgumentException. Row operations either throw or
 * return null, and onCreate connects the alert controller but never fails the provider's start.
 */
package com.galtator.plus.crashalerts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import app.concurrent.CrashAlertController;
import alerts.CrashAlertEntryPoint;
import app.concurrent.CrashAlertSnapshot;
import app.concurrent.CrashAlertStateStore;

import app.di.AppComponent;

import app.crash.ContextListToken;
import app.crash.CrashDiagnosticsJson;
import app.crash.CrashDiagnosticsMapper;
import app.crash.CrashDiagnosticsReporter;
import app.crash.CrashDiagnosticsStore;

import codec.SnapshotCodec;

import app.gallarel.PluginDialogs;

import obvaza.ConnectionState;
import obvaza.ServerEnvResolver;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.model.VmFailureReport;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsDocument;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import za.j_2;

public final class CrashAlertStateProvider extends ContentProvider {
    /**
     * Despite its name, returns the CrashDiagnosticsReporter from the application-level
     * AppComponent reached through CrashAlertEntryPoint. It throws if the provider has no context
     * yet and calls the provider's get() again on every use.
     */
    public final CrashDiagnosticsReporter getStateStore() {
        Context applicationContext = getContext();
        if (applicationContext == null) {
            throw new IllegalStateException("Required value was null.");
        }
        Context applicationContext2 = applicationContext.getApplicationContext();
        j_2.f(applicationContext2, "getApplicationContext(...)");
        return (CrashDiagnosticsReporter) ((AppComponent) PluginDialogs.getServiceFromApplication(applicationContext2, CrashAlertEntryPoint.class)).diagnosticsReporterProvider.get();
    }

    @Override
    public final Bundle call(String method, String arg, Bundle bundle) {
        Bundle result;
        j_2.g(method, "method");
        // Only this app's own UID may call; any other caller gets a SecurityException before any
        // state is read or any payload parsed.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Crash alert caller UID mismatch");
        }
        Context applicationContext = getContext();
        if (applicationContext == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // A new store wrapper is made for each call; the state shared between calls lives in the
        // static LOCK and cachedSnapshot used below.
        CrashAlertStateStore crashAlertStateStore = new CrashAlertStateStore(applicationContext);
        switch (method) {
            case "read": {
                result = new Bundle();
                result.putString("snapshot", SnapshotCodec.serializeSnapshot(crashAlertStateStore.load()));
                return result;
            }
            case "replace": {
                String value = bundle != null ? bundle.getString("snapshot") : null;
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The snapshot is parsed before the lock is taken, so malformed input fails
                // without touching the file.
                CrashAlertSnapshot snapshot = SnapshotCodec.parseSnapshot(value);
                synchronized (CrashAlertStateStore.LOCK) {
                    // The state file's parent directory must exist or be creatable. A null parent
                    // or a failed mkdirs aborts with IllegalStateException before any write
                    // starts.
                    File parentFile = crashAlertStateStore.stateFile.getBaseFile().getParentFile();
                    if (parentFile == null || !parentFile.isDirectory() && !parentFile.mkdirs()) {
                        throw new IllegalStateException("Cannot create crash alert state directory");
                    }
                    FileOutputStream stream;
                    try {
                        // startWrite opens the output stream; any IOException it throws is
                        // rethrown unchanged and undeclared.
                        stream = crashAlertStateStore.stateFile.startWrite();
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                    try {
                        // The snapshot is written in the form that SnapshotCodec gives back on
                        // read. The static cache is updated only after finishWrite returns, so a
                        // failed write leaves the previous cached snapshot in place.
                        byte[] bytes = SnapshotCodec.serializeSnapshot(snapshot).getBytes(hb.a_2.a);
                        stream.write(bytes);
                        crashAlertStateStore.stateFile.finishWrite(stream);
                        CrashAlertStateStore.cachedSnapshot = snapshot;
                    } catch (Exception e) {
                        // Any failure while encoding, writing or committing hands the stream to
                        // failWrite and then rethrows the original exception.
                        crashAlertStateStore.stateFile.failWrite(stream);
                        throw sneakyThrow(e);
                    }
                }
                result = Bundle.EMPTY;
                j_2.d(result);
                return result;
            }
            case "health": {
                result = new Bundle();
                result.putBoolean("observer_ready", false);
                // observer_ready and early_observer_ready are always false. observer_status is
                // "UNSUPPORTED" whenever ServerEnvResolver.cachedState is non-null, whatever its
                // value, and null otherwise.
                String status = ServerEnvResolver.cachedState != null ? "UNSUPPORTED" : null;
                result.putString("observer_status", status);
                result.putBoolean("early_observer_ready", false);
                return result;
            }
            case "diagnostic_enqueue": {
                String value = bundle != null ? bundle.getString("value") : null;
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The value is decoded as a CrashDiagnosticsSubmission and passed to the reporter;
                // an empty bundle is returned once submit completes.
                CrashDiagnosticsSubmission submission = (CrashDiagnosticsSubmission) CrashDiagnosticsJson.parsePayload(CrashDiagnosticsSubmission.class, value);
                submit(getStateStore(), submission);
                result = Bundle.EMPTY;
                j_2.d(result);
                return result;
            }
            case "diagnostic_refresh": {
                String value = bundle != null ? bundle.getString("value") : null;
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Returns the decoded report with its associated event id set to a matching crash
                // record's id, or to null when there is no match.
                VmFailureReport vmFailureReport = (VmFailureReport) CrashDiagnosticsJson.parsePayload(VmFailureReport.class, value);
                result = new Bundle();
                CrashDiagnosticsStore diagnosticsStore = getStateStore().inbox;
                String associatedEventId = null;
                VmFailureReport refreshedReport;
                // The document is read and the event id chosen under the inbox's lock, so both
                // steps see the same document.
                synchronized (diagnosticsStore.lock) {
                    CrashDiagnosticsDocument document = diagnosticsStore.readDocument();
                    // A null details key leaves associatedEventId null, because the condition
                    // below requires the key.
                    String detailsKey = CrashDiagnosticsMapper.detailsKey(vmFailureReport.getDetails());
                    CrashDiagnosticsContext currentContext = null;
                    // The first context with the report's VM id is taken. sessionsByVm below uses
                    // put, so for duplicate VM ids it keeps the last context's session instead.
                    for (Object item : (Iterable) document.getContexts()) {
                        CrashDiagnosticsContext candidate = (CrashDiagnosticsContext) item;
                        if (candidate.getVmId() == vmFailureReport.getVmId()) {
                            currentContext = candidate;
                            break;
                        }
                    }
                    // Session id of each VM's known context
                    Iterable contexts = (Iterable) document.getContexts();
                    // Initial capacity is derived from the number of contexts, with a floor of 16.
                    int capacity = la.z_2.N(la.o_2.h0(contexts, 10));
                    LinkedHashMap sessionsByVm = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object item : contexts) {
                        CrashDiagnosticsContext context = (CrashDiagnosticsContext) item;
                        sessionsByVm.put(context.getVmId(), context.getSessionId());
                    }
                    // For an abnormal shutdown, take the event id of the newest matching crash record
                    if (j_2.b(vmFailureReport.getReason(), "abnormal_shutdown") && detailsKey != null
                            && !hb.i_2.h0(vmFailureReport.getSessionId())
                            && j_2.b(currentContext != null ? currentContext.getSessionId() : null, vmFailureReport.getSessionId())) {
                        // This branch runs only when the reason is exactly abnormal_shutdown, the
                        // details key exists, the report's session id passes the negated hb.i_2.h0
                        // check, and the VM's current context has that same session id.
                        ArrayList candidates = new ArrayList();
                        for (Object item : (Iterable) document.getRecords()) {
                            CrashDiagnosticsRecord record = (CrashDiagnosticsRecord) item;
                            // A record is a candidate only if it has a non-empty session id and a
                            // details key, and its session id is still the current session
                            // recorded for its source VM.
                            if (record.getSessionId().length() > 0 && record.getSource().getDetailsKey() != null
                                    && j_2.b(sessionsByVm.get(record.getSource().getVmId()), record.getSessionId())) {
                                candidates.add(record);
                            }
                        }
                        // The list from la.n_2.S0(64, candidates) is scanned backwards from its
                        // end, so the first match found is the one nearest the end. For example,
                        // if positions 3 and 10 both match, position 10 wins.
                        List recent = la.n_2.S0(64, candidates);
                        ListIterator iterator = recent.listIterator(recent.size());
                        while (iterator.hasPrevious()) {
                            CrashDiagnosticsRecord record = (CrashDiagnosticsRecord) iterator.previous();
                            if (record.getSource().getVmId() == vmFailureReport.getVmId()
                                    && j_2.b(record.getSessionId(), vmFailureReport.getSessionId())
                                    && j_2.b(record.getSource().getDetailsKey(), detailsKey)) {
                                associatedEventId = record.getEventId();
                                break;
                            }
                        }
                    }
                    // associatedEventId stays null when the branch conditions fail or no record
                    // matches VM id, session and details key.
                    refreshedReport = VmFailureReport.withAssociatedEventId(vmFailureReport, associatedEventId);
                }
                String encoded = CrashDiagnosticsJson.gson.toJson(refreshedReport);
                // The encoded report is size-checked before it is put under "value", so an
                // oversized result throws instead of being returned.
                CrashDiagnosticsJson.validatePayloadSize(encoded);
                result.putString("value", encoded);
                return result;
            }
            case "diagnostic_contexts": {
                CrashDiagnosticsReporter stateStore = getStateStore();
                String value = bundle != null ? bundle.getString("value") : null;
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The size is checked before parsing. Gson decodes a JSON list using
                // ContextListToken's type, and a null result, such as from the input "null", is
                // rejected below.
                CrashDiagnosticsJson.validatePayloadSize(value);
                Object parsed = CrashDiagnosticsJson.gson.fromJson(value, new ContextListToken().getType());
                if (parsed == null) {
                    throw new IllegalArgumentException("Crash diagnostics contexts are empty");
                }
                List list = (List) parsed;
                // More than 256 contexts are refused, while exactly 256 are accepted.
                if (list.size() > 256) {
                    throw new IllegalArgumentException("Too many crash diagnostic contexts");
                }
                // Locking the reporter keeps the inbox replacement and the context addition
                // together for any code that also locks the same reporter.
                synchronized (stateStore) {
                    stateStore.inbox.replaceContexts(list);
                    stateStore.contexts.addContexts(list);
                }
                result = Bundle.EMPTY;
                j_2.d(result);
                return result;
            }
            case "diagnostic_health": {
                result = new Bundle();
                // Reports the number of records that the inbox's pendingRecords returns.
                result.putInt("pending", getStateStore().inbox.pendingRecords().size());
                return result;
            }
            default:
                // Unknown method names throw instead of returning an empty bundle.
                throw new IllegalStateException("Unsupported crash alert operation");
        }
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        j_2.g(uri, "uri");
        // delete, insert and update all throw for any uri, so no rows can be changed through this
        // provider.
        throw new IllegalStateException("Unsupported operation");
    }

    @Override
    public final String getType(Uri uri) {
        j_2.g(uri, "uri");
        // getType and query return null for any non-null uri.
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        j_2.g(uri, "uri");
        throw new IllegalStateException("Unsupported operation");
    }

    @Override
    public final boolean onCreate() {
        // Connects the alert controller while the provider is created. Any failure, including the
        // readiness check below, is only logged, and onCreate always returns true, so the provider
        // still starts.
        try {
            Context applicationContext = getContext();
            if (applicationContext == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Context applicationContext2 = applicationContext.getApplicationContext();
            j_2.f(applicationContext2, "getApplicationContext(...)");
            ((CrashAlertController) ((AppComponent) PluginDialogs.getServiceFromApplication(applicationContext2, CrashAlertEntryPoint.class)).alertControllerProvider.get()).connect();
            // Any cached state other than ConnectionState.UNSUPPORTED, including null, counts as
            // not ready and ends in the logged warning.
            if (ServerEnvResolver.cachedState != ConnectionState.UNSUPPORTED) {
                throw new IllegalStateException("Early server observer registration is not ready");
            }
        } catch (Exception e) {
            VMOSLogger.wt("CrashAlerts", "early server observer initialization failed", e);
        }
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        j_2.g(uri, "uri");
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        j_2.g(uri, "uri");
        throw new IllegalStateException("Unsupported operation");
    }

    /** The reporter's submit, its declared NoSuchAlgorithmException (the record key's digest) rethrown undeclared. */
    private static void submit(CrashDiagnosticsReporter reporter, CrashDiagnosticsSubmission submission) {
        try {
            reporter.submit(submission);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
