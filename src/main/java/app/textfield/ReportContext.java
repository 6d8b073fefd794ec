package app.textfield;

import android.content.Context;

import app.crashreport.CrashDiagnostics;
import app.feedback.ReportStorage;

import java.io.File;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * What one feedback screen submits with: the application context, the crash diagnostics, the
 * report storage and the directory that a submission writes its bundle into. ServiceFactory builds
 * one for each ReportViewModel. Submissions hold {@link #mutex} for their whole run, so two never
 * write the directory at once; once {@link #disabled} is set, a submission is refused.
 */
public final class ReportContext {
    public final Context appContext;
    public final CrashDiagnostics crashDiagnostics;
    public final ReportStorage storage;
    public final Mutex mutex = MutexKt.Mutex(false);
    /** The report storage's directory, under the cache directory. */
    public final File directory;
    public volatile boolean disabled;

    public ReportContext(Context context, CrashDiagnostics crashDiagnostics, ReportStorage storage) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.crashDiagnostics = crashDiagnostics;
        this.storage = storage;
        this.directory = new File(context.getCacheDir(), "user-reports");
    }
}
