/*
 * Keeps the suspended state of RestoreViewModel.resolvePickedFile. Its fields hold values across
 * suspension points, and each resumption stores the delivered value and re-enters that method with
 * this object.
 */
package app.backup;

import app.vm.model.BackupVariant;
import app.vm.model.VmBackupManifest;
import coroutines.internal.InterceptedContinuation;

import java.io.File;

public final class BackupContinuation extends InterceptedContinuation {
    public BackupVariant source;
    public ActionBuffer stateHolder;
    public String name;
    public VmBackupManifest info;
    public File file;
    public int flags;
    public RestoreViewModel downloader;
    public Object result;
    public final RestoreViewModel owner;

    public BackupContinuation(RestoreViewModel restoreViewModel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = restoreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes flags negative whenever resolvePickedFile is re-entered from
        // here.
        this.flags |= Integer.MIN_VALUE;
        return RestoreViewModel.resolvePickedFile(this.owner, null, this);
    }
}
