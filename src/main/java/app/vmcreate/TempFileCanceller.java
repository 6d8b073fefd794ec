package app.vmcreate;

import android.os.CancellationSignal;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import bh.CancellationTask;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler: deletes the temporary file, if one was set, and
 * dispatches a task holding the cancellation signal and the pending
 * reference.
 */
public final class TempFileCanceller implements ya.c_2 {

    public final AtomicReference temp;

    public final CancellationSignal signal;

    public final AtomicReference pending;

    public TempFileCanceller(AtomicReference atomicReference, CancellationSignal cancellationSignal, AtomicReference atomicReference2) {
        this.temp = atomicReference;
        this.signal = cancellationSignal;
        this.pending = atomicReference2;
    }

    @Override
    public final Object g(Object obj) {
        Throwable th = (Throwable) obj;
        File file = (File) this.temp.get();
        // Null means no temp file was set; a failed delete is ignored.
        if (file != null) {
            file.delete();
        }
        CoroutineDispatcher io = Dispatchers.getIO();
        kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
        AtomicReference atomicReference = this.pending;
        CancellationSignal cancellationSignal = this.signal;
        CancellationTask task = new CancellationTask(cancellationSignal, 1, atomicReference);
        // The signal and pending reference go to a CancellationTask of kind 1, run through Dispatchers.getDefault()
        // rather than inline.
        scheduler.dispatch(EmptyCoroutineContext.INSTANCE, task);
        return Unit.INSTANCE;
    }
}
