/*
 * Import step, run with a ProgressValue and a cancellation check. It copies a local file into the
 * task's native handle, reporting byte progress through the ActionRunner, then asks the guest
 * helper to import it at the destination path. The order is the reverse of export: data goes in
 * first and the helper command runs after, with a cancellation check between them.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.floatwindow.ActionRunner;
import com.galtator.sdk.VMOSEngineClient;

import java.io.File;

public final class ImportTaskAction implements ya.e_2 {
    public ImportTaskAction(String str, File file, GuestFileTransfer guestFileTransfer, VMOSEngineClient vMOSEngineClient, boolean z, ActionRunner actionRunner) {
        this.destinationPath = str;
        this.source = file;
        this.this$0 = guestFileTransfer;
        this.$engineClient = vMOSEngineClient;
        this.$expectSingleEntry = z;
        this.callback = actionRunner;
    }

    public final VMOSEngineClient $engineClient;
    public final boolean $expectSingleEntry;
    public final ActionRunner callback;
    public final String destinationPath;
    public final File source;
    public final GuestFileTransfer this$0;

    @Override
    public final Object n(Object obj, Object obj2) {
        try {
            ProgressValue progressValue = (ProgressValue) obj;
            ya.a_2 function0 = (ya.a_2) obj2;
            VmFileResponseParser.normalizeSdcardPath(this.destinationPath);
            ProgressCallbackAction progressCallback = new ProgressCallbackAction(this.this$0, function0, this.callback, 0);
            // Holding the ProgressValue's monitor keeps the closed check and copyInput together; a
            // closed value raises IllegalStateException. The source is given by canonical path, so
            // relative parts and links are resolved before the copy.
            synchronized (progressValue) {
                if (!(!progressValue.closed)) {
                    throw new IllegalStateException("Check failed.");
                }
                NativeTaskIo.INSTANCE.copyInput(progressValue.handle, bb.a_2.q(this.source.getCanonicalPath()), new ProgressForwarder(1, progressCallback));
            }
            GuestFileTransfer.checkNotCancelled(function0);
            // The helper reply is parsed as a listing of the destination. A non-empty b part fails
            // with IllegalArgumentException after the data was already copied.
            if (!VmFileResponseParser.parseFileListing(this.this$0.runHelperCommand(this.$engineClient, progressValue, "import", this.destinationPath, this.$expectSingleEntry), this.destinationPath).b.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return ka.r_2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged, as the interface method declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
