/*
 * Adapts the native copy's progress listener to the app's progress actions. $id 0 hands (done,
 * total) to SecureFileTransfer.reportProgress with the stored two-argument action. 1 and 2 box
 * both longs for the stored ProgressCallbackAction.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class ProgressForwarder implements SecureFileTransfer.ProgressListener, TaskProgress {
    public final int $id;
    /**
     * Holds the progress target: a two-argument action for $id 0, a ProgressCallbackAction
     * otherwise.
     */
    public final Object sourcePath;

    public ProgressForwarder(int i, Object obj) {
        this.$id = i;
        this.sourcePath = obj;
    }

    @Override
    public void onProgress(long j, long j2) {
        switch (this.$id) {
            case 0:
                SecureFileTransfer.reportProgress((ya.e_2) this.sourcePath, j, j2);
                return;
            case 1:
                ((ProgressCallbackAction) this.sourcePath).n(Long.valueOf(j), Long.valueOf(j2));
                return;
            default:
                ((ProgressCallbackAction) this.sourcePath).n(Long.valueOf(j), Long.valueOf(j2));
                return;
        }
    }
}
