package app.vmcreate;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The local image copy under the name the staging coroutine gives it: a RomImportTask, built from
 * the coroutine's continuation (suspendCancellableCoroutine hands in its CancellableContinuationImpl).
 */
public final class CopyImageTask implements Runnable {
    public final RomImportTask task;

    @SuppressWarnings("unchecked")
    public CopyImageTask(Uri uri, CancellableContinuation continuation, File filesDir, Context context, CancellationSignal signal,
            MultiActionLambda onProgress, AtomicReference target, AtomicReference source) {
        this.task = new RomImportTask(uri, (CancellableContinuationImpl) continuation, filesDir, context, signal, onProgress, target, source);
    }

    @Override
    public void run() {
        task.run();
    }
}
