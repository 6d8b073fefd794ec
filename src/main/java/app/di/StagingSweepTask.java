/*
 * Runs a one-off sweep of the application's files directory as a coroutine body. invoke builds a
 * fresh task through create and runs invokeSuspend straight away, which calls
 * CommonUtils.deleteStaleBackups with the stored cutoff. Failures are logged rather than rethrown,
 * so the coroutine completes with Unit either way.
 */
package app.di;

import android.content.Context;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainApplication;

import app.helpers.CommonUtils;

import java.io.File;

import ka.l_2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import za.Intrinsics;

/** Coroutine that sweeps restore staging files older than the cutoff from the files directory. */
public final class StagingSweepTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MainApplication application;
    /**
     * Passed unchanged to deleteStaleBackups; create copies it and the application into each new
     * task.
     */
    public final long cutoffMillis;

    public StagingSweepTask(MainApplication application, long cutoffMillis, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke never suspends: it runs the body directly on a new instance and ignores that
        // instance's return value.
        StagingSweepTask task = (StagingSweepTask) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StagingSweepTask task = new StagingSweepTask(application, cutoffMillis, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CommonUtils.unwrapFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.application;
        long cutoff = cutoffMillis;
        Object outcome;
        try {
            File filesDir = context.getFilesDir();
            Intrinsics.f(filesDir, "getFilesDir(...)");
            CommonUtils.deleteStaleBackups(filesDir, cutoff);
            outcome = unit;
        } catch (Throwable e1) {
            outcome = CommonUtils.wrapError(e1);
        }
        // The failure is logged under the VmosPlus tag only when l_2.a(outcome) yields a non-null
        // Throwable.
        Throwable failure = l_2.a(outcome);
        if (failure != null) {
            VMOSLogger.wt("VmosPlus", "restore staging sweep failed", failure);
        }
        return unit;
    }
}
