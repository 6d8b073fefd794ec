/*
 * Runs one of two jobs chosen by kind: kind 1 saves a bitmap as the last frame of a VM, and kind 0
 * hands the stored helper, vmId, generation and size back to VMOSSurfaceHelper.prepareSurface. A
 * save writes only while the generation that LastFrameCache holds for the vmId still equals this
 * task's sequence. It compresses the bitmap to WEBP in a scratch file, then renames that file over
 * the final file. All fields are final and set by the constructor, so each task is fixed when it
 * is built.
 */
package com.galtator.sdk.view;

import a9.b_2;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Size;

import com.galtator.logger.VMOSLogger;

import java.io.File;
import java.io.FileOutputStream;

import ka.l_2;
import ka.r_2;

import app.belvizo.LastFrameFiles;
import app.belvizo.LastFrameCache;

import za.j_2;

public final class LastFrameTask implements Runnable {
    /**
     * Selects the branch in run: the helper constructor sets 0 and the file constructor sets 1, so
     * the casts in each branch match the types stored.
     */
    public final int kind;
    public final Object subject;
    public final int vmId;
    public final int sequence;
    public final Object payload;

    public LastFrameTask(VMOSSurfaceHelper owner, int vmId, int generation, Size audioSize) {
        this.kind = 0;
        this.subject = owner;
        this.vmId = vmId;
        this.sequence = generation;
        this.payload = audioSize;
    }

    public LastFrameTask(int vmId, int generation, File filesDir, Bitmap picture) {
        this.kind = 1;
        this.vmId = vmId;
        this.sequence = generation;
        this.subject = filesDir;
        this.payload = picture;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                final File filesDir = (File) this.subject;
                final Bitmap picture = (Bitmap) this.payload;
                final int vmId = this.vmId;
                // Stale-task check: a task built with sequence 3 is skipped when the generation
                // for its vmId has since moved to 4, so an older frame never overwrites a newer
                // one.
                if (LastFrameCache.generationOf(vmId).get() == sequence) {
                    Object saved;
                    try {
                        j_2.g(filesDir, "filesDir");
                        final File directory = new File(filesDir, "vm-last-frames");
                        // The result of mkdirs is ignored; if the directory is still missing,
                        // opening the stream fails and the error reaches the catch below.
                        directory.mkdirs();
                        final File finalFile = LastFrameFiles.lastFrameFile(filesDir, vmId);
                        final File scratch = LastFrameFiles.partialFrameFile(filesDir, vmId);
                        // Writing to the scratch file first means the final file is replaced only
                        // after a complete compress.
                        try (FileOutputStream output = new FileOutputStream(scratch)) {
                            // WEBP_LOSSY exists only from API 30, so older devices use the plain
                            // WEBP format; both use quality 85.
                            final Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                            final boolean written = picture.compress(format, 85, output);
                            if (!written) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // The stream is closed before the rename so the bytes are on disk; the
                            // second close from try-with-resources has no effect.
                            output.close();
                            // 先将临时文件重命名为目标文件；失败时删除旧的目标文件后重试。
                            if (!scratch.renameTo(finalFile)) {
                                // If the old file cannot be deleted, the scratch file stays on
                                // disk and the failure goes to the catch.
                                if (finalFile.delete()) {
                                    if (!scratch.renameTo(finalFile)) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        }
                        saved = r_2.a;
                    } catch (Throwable failure) {
                        saved = b_2.h(failure);
                    }
                    // Every Throwable from the save ends up in saved; when l_2.a gives back a
                    // Throwable, it is logged with the vmId and not rethrown, so run never throws
                    // from this branch.
                    final Throwable error = l_2.a(saved);
                    if (error != null) {
                        VMOSLogger.wt("VmLastFrames", "last frame save failed vmId=%s", vmId, error);
                    }
                }
                return;
            }
            default: {
                VMOSSurfaceHelper.prepareSurface((VMOSSurfaceHelper) this.subject, this.vmId, sequence, (Size) this.payload);
                return;
            }
        }
    }
}
