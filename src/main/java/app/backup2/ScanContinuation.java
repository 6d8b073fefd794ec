/*
 * Holds the suspended state of HostBackupCatalog.scan between resumptions: label is the resume
 * point, and source and file keep locals alive across the suspension.
 */
package app.backup2;

import app.vm.model.BackupVariant;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

    public final HostBackupCatalog catalog;

    public Object result;

    public int label;

    public BackupVariant source;

    public File file;

    public ScanContinuation(HostBackupCatalog hostBackupCatalog, ContinuationImpl completion) {
        super(completion);
        this.catalog = hostBackupCatalog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells scan it is being resumed, so it reuses this object instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return HostBackupCatalog.scan(this.catalog, null, null, this);
    }
}
