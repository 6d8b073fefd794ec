/*
 * Runs one import in a fixed order: require a content URI, acquire the staging directory from
 * LocalRomStaging, read the document's name and size, enforce the size and free-space limits,
 * create the temp file, copy the document into it and resume the continuation with (file, name).
 * Between stages, a continuation that is no longer active becomes a CancellationException, which
 * takes the same failure path as any other error. tempFileRef and streamRef are handed in from
 * outside: the first keeps the temp file for cleanup, and the second holds the input stream during
 * the copy and is cleared on both exit paths. Any run that acquired the staging directory releases
 * it before returning.
 */
package app.vmcreate;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import app.solvoza.util.VmUtils;
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda;
import text.match.StringsKt;
import kotlin.Pair;
import app.gallarel.PluginDialogs;
import za.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * Copies a content:// system image into a temp file inside the staging directory and resumes
 * the callback with the file and its display name.
 */
public final class RomImportTask implements Runnable {
   public final Uri uri;
   public final kotlinx.coroutines.CancellableContinuationImpl callback;
   public final File romDir;
   public final Context context;
   /**
    * Passed to both the metadata query and openAssetFileDescriptor, so cancelling it can abort
    * either resolver call.
    */
   public final CancellationSignal cancellationSignal;
   public final MultiActionLambda progressSink;
   public final AtomicReference<File> tempFileRef;
   public final AtomicReference<InputStream> streamRef;

   public RomImportTask(Uri uri, kotlinx.coroutines.CancellableContinuationImpl callback, File romDir, Context context, CancellationSignal cancellationSignal, MultiActionLambda progressSink, AtomicReference<File> tempFileRef, AtomicReference<InputStream> streamRef) {
      super();
      this.uri = uri;
      this.callback = callback;
      this.romDir = romDir;
      this.context = context;
      this.cancellationSignal = cancellationSignal;
      this.progressSink = progressSink;
      this.tempFileRef = tempFileRef;
      this.streamRef = streamRef;
   }

   @Override
   public final void run() {
      // true once the staging directory was acquired and has to be released on failure
      boolean staged = false;
      Throwable failure = null;
      try {
         // A non-content scheme fails here before anything is staged, so the failure path has no
         // directory to release and no file to delete.
         if (!Intrinsics.areEqual(this.uri.getScheme(), "content")) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         if (!this.callback.isActive()) {
            throw new CancellationException();
         }
         LocalRomStaging staging = LocalRomStaging.INSTANCE;
         File stagingDir = staging.acquireStagingDir(this.romDir);
         // Set only after acquireStagingDir returns, so an acquire that throws is not released.
         staged = true;

         // The projection order fixes the column indexes read below: 0 is the display name and 1
         // is the size.
         Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{"_display_name", "_size"}, null, null, null, this.cancellationSignal);
         // Stays -1 when the cursor is null, has no row or holds a null size; the limit checks
         // below let -1 through and count it as 0 bytes.
         long sizeBytes = -1L;
         String displayName;
         if (cursor == null) {
            displayName = null;
         } else {
            try {
               if (cursor.moveToFirst()) {
                  if (!cursor.isNull(1)) {
                     sizeBytes = cursor.getLong(1);
                  }

                  displayName = cursor.getString(0);
               } else {
                  displayName = null;
               }
            } catch (Throwable error) {
               PluginDialogs.closeWithSuppressed(cursor, error);
               throw error;
            }

            cursor.close();
         }

         // keep only the file name part of the display name
         String name;
         if (displayName != null) {
            String afterSlash = StringsKt.substringAfterLast(displayName, '/', displayName);
            name = StringsKt.A0(180, StringsKt.substringAfterLast(afterSlash, '\\', afterSlash));
         } else {
            name = null;
         }

         if (name == null) {
            name = "";
         }

         if (StringsKt.isBlank(name)) {
            name = "";
         }

         // The name is reported as soon as it is known, before the limit checks, but only while
         // the continuation is still active.
         if (this.callback.isActive()) {
            this.progressSink.onNameResolved(name);
         }

         // 8589934592 bytes is 8 GiB; an unknown size of -1 passes this check.
         if (sizeBytes > 8589934592L) {
            throw new IllegalArgumentException("system image file too large");
         }

         // Requires the size plus 512 MiB of usable space: a 2 GiB image needs 2.5 GiB, and an
         // unknown size needs only 512 MiB.
         if (stagingDir.getUsableSpace() < (sizeBytes < 0L ? 0L : sizeBytes) + 536870912L) {
            throw new IllegalArgumentException("insufficient storage");
         }

         if (!this.callback.isActive()) {
            throw new CancellationException();
         }

         // The extension is kept only if, after lowering with Locale.ROOT, it is 1 to 10 letters
         // or digits, so IMG yields .img; an empty or 11-character extension falls back to .rom.
         String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
         Pattern pattern = Pattern.compile("[a-z0-9]{1,10}");
         if (!pattern.matcher(extension).matches()) {
            extension = null;
         }

         String suffix;
         if (extension != null) {
            suffix = ".".concat(extension);
         } else {
            suffix = ".rom";
         }

         File targetFile = File.createTempFile("rom-", suffix, stagingDir);
         // Recorded before the document is opened, so a failure while opening or copying still
         // leaves the failure path a file to delete.
         this.tempFileRef.set(targetFile);
         AssetFileDescriptor descriptor = this.context.getContentResolver().openAssetFileDescriptor(this.uri, "r", this.cancellationSignal);
         if (descriptor == null) {
            throw new IllegalStateException("document unavailable");
         }

         // On failure, each resource (descriptor, input, output) is closed together with the
         // pending error, which is then rethrown. On success, they are closed normally in reverse
         // order of opening.
         try {
            FileInputStream input = descriptor.createInputStream();
            try {
               this.streamRef.set(input);
               Intrinsics.checkNotNull(targetFile);
               FileOutputStream output = new FileOutputStream(targetFile);
               try {
                  Intrinsics.checkNotNull(input);
                  VmUtils.copyImageWithChecks(input, output, new SupplierBridge(0, stagingDir), new SupplierBridge(1, this.callback));
               } catch (Throwable error) {
                  PluginDialogs.closeWithSuppressed(output, error);
                  throw error;
               }

               output.close();
            } catch (Throwable error) {
               PluginDialogs.closeWithSuppressed(input, error);
               throw error;
            }

            input.close();
         } catch (Throwable error) {
            PluginDialogs.closeWithSuppressed(descriptor, error);
            throw error;
         }

         descriptor.close();
         if (!this.callback.isActive()) {
            throw new CancellationException();
         }

         // The second argument is the cancellation handler that the coroutine library runs if the
         // continuation is cancelled before the result is delivered; it is built around the temp
         // file.
         this.callback.resume(new Pair(targetFile, name), VmCreateLambda.deleteOnCancel(targetFile));
      } catch (Throwable error) {
         failure = error;
      }

      // staged is necessarily true on this path, so the directory is released without checking it.
      if (failure == null) {
         this.streamRef.set(null);
         LocalRomStaging.INSTANCE.release(this.romDir);
         return;
      }

      // The temp file is always deleted on failure, but the error is reported only while
      // callback.isActive() still holds.
      try {
         File romFile = this.tempFileRef.get();
         if (romFile != null) {
            romFile.delete();
         }

         if (this.callback.isActive()) {
            this.callback.resumeWith(kotlin.ResultKt.createFailure(failure));
         }
      } finally {
         this.streamRef.set(null);
         if (staged) {
            LocalRomStaging.INSTANCE.release(this.romDir);
         }
      }
   }
}
