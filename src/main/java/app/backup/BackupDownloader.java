/*
 * Copies backup data from a content Uri to local storage on the dispatcher given at construction.
 * download builds an ActionContinuation from the uri, this object and the progress callback, and
 * runs it with withContext on that dispatcher, so the caller suspends until it ends. The static
 * helpers take the downloader explicitly: getLastModified asks the content resolver for a
 * timestamp, and copyWithProgress streams a copy while checking cancellation and free space and
 * reporting percentages.
 */
package app.backup;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.helpers.CommonUtils;
import app.gallarel.PluginDialogs;
import app.solvoza.ActionContinuation;
import app.vm2.FileHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlinx.coroutines.JobKt;

public final class BackupDownloader {
    public final Context context;
    public final CoroutineDispatcher scope;

    public BackupDownloader(Context context, CoroutineDispatcher executionContext) {
        this.context = context;
        this.scope = executionContext;
    }

    /**
     * Returns null when the cursor is null or empty, the column is null, the value is zero or
     * below, or the query throws. A thrown error becomes a failure value, which is then mapped to
     * null.
     */
    public static final Long getLastModified(BackupDownloader backupDownloader, Uri uri) {
        Object objE;
        try {
            Cursor cursorQuery = backupDownloader.context.getContentResolver().query(uri, new String[]{"last_modified"}, null, null, null);
            if (cursorQuery != null) {
                try {
                    if (cursorQuery.moveToFirst() && !cursorQuery.isNull(0)) {
                        objE = Long.valueOf(cursorQuery.getLong(0));
                    } else {
                        objE = null;
                    }
                } catch (Throwable th) {
                    PluginDialogs.closeFinally(cursorQuery, th);
                    throw th;
                }
                cursorQuery.close();
            } else {
                objE = null;
            }
        } catch (Throwable th2) {
            objE = kotlin.ResultKt.createFailure(th2);
        }
        Long l = (Long) (objE instanceof Failure ? null : objE);
        if (l == null || l.longValue() <= 0) {
            return null;
        }
        return l;
    }

    public static final void copyWithProgress(BackupDownloader backupDownloader, InputStream inputStream, FileOutputStream fileOutputStream, long j, File file, MultiActionLambda multiActionLambda, ActionContinuation actionContinuation) throws IOException {
        int usableSpace;
        byte[] bArr = new byte[262144];
        long j2 = 0;
        // Holds the last reported value. -2 differs from -1, the unknown-size value, so a copy of
        // unknown size reports on its first chunk.
        int i = -2;
        while (true) {
            CoroutineContext coroutineContext = actionContinuation.getContext();
            Intrinsics.checkNotNull(coroutineContext);
            // Checked before each read, so cancelling the coroutine stops the copy between chunks
            // with a CancellationException.
            JobKt.ensureActive(coroutineContext);
            int i2 = inputStream.read(bArr);
            if (i2 < 0) {
                break;
            }
            fileOutputStream.write(bArr, 0, i2);
            j2 += i2;
            // Every 64 MiB written, require at least 1 GiB of free space on the target.
            if (j2 % 67108864 < i2 && file.getUsableSpace() < 1073741824) {
                // The remainder test fires when a chunk crosses a 64 MiB boundary. The exception
                // reports the usable space and 1 GiB plus the bytes written, so with full 256 KiB
                // chunks the first check asks for 1 GiB + 64 MiB.
                throw new InsufficientStorageException(file.getUsableSpace(), 1073741824 + j2);
            }
            if (j > 0) {
                // Example: j = 200 and 50 bytes written give 25. The int cast happens before
                // coerceInInt receives the bounds 0 and 100.
                usableSpace = FileHelpers.coerceInInt((int) ((100 * j2) / j), 0, 100);
            } else {
                usableSpace = -1;
            }
            if (usableSpace != i) {
                multiActionLambda.invoke(new Integer(usableSpace));
                i = usableSpace;
            }
        }
        if (j2 <= 0) {
            throw new IOException("empty backup file");
        }
    }

    public final Object download(Uri uri, MultiActionLambda multiActionLambda, kotlin.coroutines.Continuation bootPropertyAliases) {
        ActionContinuation actionContinuation = new ActionContinuation(uri, this, multiActionLambda, null, 6);
        return BuildersKt.withContext(this.scope, actionContinuation, bootPropertyAliases);
    }
}
