/*
 * Orders values of many unrelated types, and the kind fixed at construction chooses which field to
 * read and in which direction. Every branch casts both arguments, extracts one key from each and
 * hands the pair to CommonUtils.compareNullable. Branches that pass right's key first reverse the
 * order that helper gives. A value of the wrong type for the instance's kind throws
 * ClassCastException.
 */
package app.coroutines;

import app.backup2.HostBackupFile;
import app.helpers.CommonUtils;
import app.jaltalor.JaltaLorRow;
import app.vm.model.BackupRecord;
import app.vm.model.HostApp;
import app.vm.model.VmApp;
import app.vm.model.VmFileEntry;
import app.vm.model.VmTask;

import com.galtator.plus.core.vmsdk.internal.HostLanNetwork;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // Reads the TaskState held in each SourceSlot's transform state flow, so the order
                // reflects the values current at the moment of comparison.
                return CommonUtils.compareNullable(((TaskState) ((SourceSlot) left).transform.getValue()).queuedAtMillis, ((TaskState) ((SourceSlot) right).transform.getValue()).queuedAtMillis);
            case 1:
                Long leftFinished = ((TaskState) ((SourceSlot) left).transform.getValue()).finishedAtMillis;
                // An unfinished task with a null finishedAtMillis is keyed as 0. Null against 5
                // compares 0 with 5, exactly as a task finished at time 0 would.
                Long leftFinishKey = Long.valueOf(leftFinished != null ? leftFinished.longValue() : 0L);
                Long rightFinished = ((TaskState) ((SourceSlot) right).transform.getValue()).finishedAtMillis;
                return CommonUtils.compareNullable(leftFinishKey, Long.valueOf(rightFinished != null ? rightFinished.longValue() : 0L));
            case 2:
                return CommonUtils.compareNullable((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 3:
                // Kinds 3, 4 and 6 are the same right-first isDirectory comparison.
                return CommonUtils.compareNullable(((VmFileEntry) right).isDirectory, ((VmFileEntry) left).isDirectory);
            case 4:
                return CommonUtils.compareNullable(((VmFileEntry) right).isDirectory, ((VmFileEntry) left).isDirectory);
            case 5:
                // Both active flags are negated before comparing, which inverts the plain flag
                // order without swapping the arguments.
                return CommonUtils.compareNullable(!((HostLanNetwork) left).active, !((HostLanNetwork) right).active);
            case 6:
                return CommonUtils.compareNullable(((VmFileEntry) right).isDirectory, ((VmFileEntry) left).isDirectory);
            case 7:
                return CommonUtils.compareNullable(((VmApp) right).isRunning, ((VmApp) left).isRunning);
            case 8:
                return CommonUtils.compareNullable(((HostApp) left).label, ((HostApp) right).label);
            case 9:
                return CommonUtils.compareNullable(((BackupRecord) right).createdAtMillis, ((BackupRecord) left).createdAtMillis);
            case 10:
                // Right-first on each entry's current counter value, read with get during the
                // sort.
                return CommonUtils.compareNullable(((AtomicInteger) ((Map.Entry) right).getValue()).get(), ((AtomicInteger) ((Map.Entry) left).getValue()).get());
            case 11:
                // File.lastModified returns 0 for a missing file, so such files take key 0. This
                // branch is right-first, like the default branch.
                return CommonUtils.compareNullable(((File) right).lastModified(), ((File) left).lastModified());
            case 12:
                return CommonUtils.compareNullable(((CrashDiagnosticsContext) left).getVmId(), ((CrashDiagnosticsContext) right).getVmId());
            case 13:
                VmTask leftStartTask = (VmTask) left;
                Long leftStarted = leftStartTask.startedAtMillis;
                // Falls back to queuedAtMillis when the task has not started: a task queued at 150
                // and never started is keyed 150, against 200 for one started at 200.
                Long leftStartKey = Long.valueOf(leftStarted != null ? leftStarted.longValue() : leftStartTask.queuedAtMillis);
                VmTask rightStartTask = (VmTask) right;
                Long rightStarted = rightStartTask.startedAtMillis;
                return CommonUtils.compareNullable(leftStartKey, Long.valueOf(rightStarted != null ? rightStarted.longValue() : rightStartTask.queuedAtMillis));
            case 14:
                return CommonUtils.compareNullable(Long.valueOf(((VmTask) left).queuedAtMillis), Long.valueOf(((VmTask) right).queuedAtMillis));
            case 15:
                VmTask rightFinishTask = (VmTask) right;
                Long rightTaskFinished = rightFinishTask.finishedAtMillis;
                Long rightTaskFinishKey = Long.valueOf(rightTaskFinished != null ? rightTaskFinished.longValue() : rightFinishTask.queuedAtMillis);
                VmTask leftFinishTask = (VmTask) left;
                Long leftTaskFinished = leftFinishTask.finishedAtMillis;
                // Same fallback for finish time, but right's key goes first, reversing a
                // left-first comparison of finishedAtMillis or queuedAtMillis.
                return CommonUtils.compareNullable(rightTaskFinishKey, Long.valueOf(leftTaskFinished != null ? leftTaskFinished.longValue() : leftFinishTask.queuedAtMillis));
            case 16:
                return CommonUtils.compareNullable(((okio.internal.ZipEntry) left).getCanonicalPath(), ((okio.internal.ZipEntry) right).getCanonicalPath());
            case 17:
                return CommonUtils.compareNullable(((HostBackupFile) right).modifiedAtMillis, ((HostBackupFile) left).modifiedAtMillis);
            case 18:
                return CommonUtils.compareNullable(((JaltaLorRow) left).vmId(), ((JaltaLorRow) right).vmId());
            default:
                // Any kind other than 0 to 18 compares File modification times right-first,
                // matching kind 11.
                return CommonUtils.compareNullable(((File) right).lastModified(), ((File) left).lastModified());
        }
    }
}
