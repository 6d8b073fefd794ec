/*
 * Export step, run with a ProgressValue and a cancellation check. First it asks the guest helper
 * to stage the source path for export. Then it copies the staged output into a local destination
 * while passing byte progress on to the caller's ActionRunner. The cancellation check runs both
 * before and after the helper command.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.floatwindow.ActionRunner;
import com.galtator.sdk.VMOSEngineClient;

import java.io.File;

public final class ExportTaskAction implements ya.e_2 {
    public ExportTaskAction(GuestFileTransfer guestFileTransfer, VMOSEngineClient vMOSEngineClient, String str, File file, String str2, boolean z, ActionRunner actionRunner) {
        this.this$0 = guestFileTransfer;
        this.$engineClient = vMOSEngineClient;
        this.$sourcePath = str;
        this.$destination = file;
        this.$exportDestinationPath = str2;
        this.$overwrite = z;
        this.$callback = actionRunner;
    }

    public final ActionRunner $callback;
    public final VMOSEngineClient $engineClient;
    public final File $destination;
    public final String $exportDestinationPath;
    public final boolean $overwrite;
    public final String $sourcePath;
    public final GuestFileTransfer this$0;

    @Override
    public final Object n(Object obj, Object obj2) {
        ProgressValue progressValue = (ProgressValue) obj;
        ya.a_2 function0 = (ya.a_2) obj2;
        GuestFileTransfer.checkNotCancelled(function0);
        kotlin.text.Regex entryPattern = VmFileResponseParser.ENTRY_PATTERN;
        // The helper's reply is parsed as a listing of the source path; a non-empty b part fails
        // with IllegalArgumentException before anything is copied.
        if (!VmFileResponseParser.parseFileListing(this.this$0.runHelperCommand(this.$engineClient, progressValue, "export", this.$sourcePath, false), this.$sourcePath).b.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        GuestFileTransfer.checkNotCancelled(function0);
        ProgressCallbackAction progressCallback = new ProgressCallbackAction(this.this$0, function0, this.$callback, 1);
        // Holding the ProgressValue's monitor keeps the closed check and copyOutput together
        // against other code that locks the same object; an already closed value fails with
        // IllegalStateException.
        synchronized (progressValue) {
            if (!(!progressValue.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            NativeTaskIo nativeTaskIo = NativeTaskIo.INSTANCE;
            nativeTaskIo.copyOutput(progressValue.handle, bb.a_2.q(this.$destination.getPath()), bb.a_2.q(this.$exportDestinationPath), this.$overwrite, new ProgressForwarder(2, progressCallback));
        }
        return ka.r_2.a;
    }
}
