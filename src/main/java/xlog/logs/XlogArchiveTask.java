/*
 * Runs the xlog part of a failure-log capture: it flushes pending xlog output, plans which recent
 * log files fit the size budget, zips them, and returns the plan and the resulting archive listing
 * as a Pair. Failures in planning or zipping are appended to the shared errors list and replaced
 * by empty fallbacks, so the caller still gets a result.
 */
package xlog.logs;

import app.core.DispatchFunction2;
import app.diagnostics.FailureLogCollector;
import app.helpers.CommonUtils;
import app.home.screen.AppUtils;

import com.tencent.mars.xlog.Log;
import com.galtator.logger.VMOSLogger;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Result.Failure;
import ka.l_2;
import ka.r_2;

import la.u_2;


import ya.a_2;

/**
 * Builds the failure-log xlog archive.
 */
public final class XlogArchiveTask implements a_2 {

    /**
     * Only the default branch exists, so every kind value runs the same archive job.
     */
    public final int kind;
    /**
     * target is the FailureLogCollector, input the log directory File, output the
     * FailureLogRequest, and extra the ArrayList that collects error messages; a() casts each
     * accordingly.
     */
    public final Object target;
    public final Object input;
    public final Object output;
    /**
     * Passed to the planner as the current time against which file age is measured.
     */
    public final long timeMillis;
    public final Serializable extra;

    public XlogArchiveTask(Object target, Object input, Object output, long timeMillis, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.output = output;
        this.timeMillis = timeMillis;
        this.extra = extra;
    }

    /** a() under the name the failure log runs the task by. */
    public final Object run() {
        return a();
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Serializable extra = this.extra;
        Object output = this.output;
        Object input = this.input;
        Object target = this.target;
        switch (kind) {
            default:
                FailureLogCollector failureLogCollector = (FailureLogCollector) target;
                File file = (File) input;
                FailureLogRequest failureLogRequest = (FailureLogRequest) output;
                long nowMillis = this.timeMillis;
                ArrayList errors = (ArrayList) extra;
                try {
                    // A failed flush is only logged, and the archive is still built from whatever
                    // is on disk.
                    Log.appenderFlushSync(true);
                } catch (Throwable th) {
                    VMOSLogger.wt("SdkFileLog", "xlog flush failed", th);
                }
                Object planResult;
                try {
                    // Files are listed from the directory and sized through a DispatchFunction2
                    // bound to the same collector and directory.
                    planResult = XlogPlanner.plan(FailureLogCollector.listLogFiles(failureLogCollector, file), failureLogRequest.vmId, nowMillis, new DispatchFunction2(failureLogCollector, file));
                } catch (Throwable th) {
                    planResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable throwable = l_2.a(planResult);
                if (throwable != null) {
                    errors.add("xlog listing failed: " + throwable);
                }
                java.util.List emptyList = u_2.a;
                XlogPlan emptyPlan = new XlogPlan(emptyList, emptyList);
                // A Failure result from a failed listing falls back to a plan with no picks and
                // nothing dropped.
                XlogPlan xlogPlan = (XlogPlan) (planResult instanceof Failure ? emptyPlan : planResult);
                Object archiveResult;
                try {
                    archiveResult = AppUtils.zipFilesToBytes(file, xlogPlan);
                } catch (Throwable th) {
                    archiveResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable throwable2 = l_2.a(archiveResult);
                if (throwable2 != null) {
                    errors.add("xlog archive failed: " + throwable2);
                }
                // The fallback listing holds the bytes of an archive zipped from an empty plan,
                // with no entries. It is built on every run, even when zipping succeeded.
                ArchiveListing emptyListing = new ArchiveListing(AppUtils.zipFilesToBytes(new File("."), new XlogPlan(emptyList, emptyList)).bytes, emptyList);
                ArchiveListing archiveListing = (ArchiveListing) (archiveResult instanceof Failure ? emptyListing : archiveResult);
                // Every name in the listing's entries is reported to errors as unreadable.
                Iterator iterator = ((Iterable) archiveListing.entries).iterator();
                while (iterator.hasNext()) {
                    errors.add("xlog unreadable: " + ((String) iterator.next()));
                }
                return new Pair(xlogPlan, archiveListing);
        }
    }
}
