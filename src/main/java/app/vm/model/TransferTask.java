/*
 * Immutable record of one file transfer: id, direction, display name, source and target paths,
 * size, progress, and the installAfterImport and skipped flags. progress is also exposed as state,
 * the same object under a second name, which equals, hashCode and toString leave out. copy makes a
 * new task that can change only the target path, the progress and the skipped flag, each chosen by
 * a bit mask. Every other field is carried over unchanged.
 */
package app.vm.model;

import app.core.IconFactory;
import app.hash.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class TransferTask {
    public final String displayName;
    public final TransferTaskDirection direction;
    public final String id;
    public final boolean installAfterImport;

    public final BackupState progress;
    /** The transfer's progress, under the name the task center's summary reads it by. */
    public final BackupState state;
    public final String sourcePath;
    public final boolean skipped;

    public final long sizeBytes;
    public final String targetPath;

    /**
     * Only the two paths are null-checked; id, direction and progress are stored as given.
     * hashCode calls hashCode on all three, so hashing needs them non-null.
     */
    public TransferTask(String id, TransferTaskDirection direction, String displayName, String sourcePath, String targetPath, long sizeBytes, BackupState progress, boolean installAfterImport, boolean skipped) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(targetPath, "targetPath");
        this.id = id;
        this.direction = direction;
        this.displayName = displayName;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.sizeBytes = sizeBytes;
        this.progress = progress;
        this.state = progress;
        this.installAfterImport = installAfterImport;
        this.skipped = skipped;
    }

    // Bits set in mask keep the task's own value; an unset skipped bit marks the copy as skipped
    public static TransferTask copy(TransferTask transferTask, String targetPath, BackupState progress, int mask) {
        // Mask bits read: 16 keeps targetPath, 64 keeps progress and 256 keeps skipped. For
        // example, mask 272 (16 + 256) replaces only the progress. Mask 80 (16 + 64) keeps the
        // path and the progress but sets skipped to true.
        String id = transferTask.id;
        TransferTaskDirection direction = transferTask.direction;
        String displayName = transferTask.displayName;
        String sourcePath = transferTask.sourcePath;
        if ((mask & 16) != 0) {
            targetPath = transferTask.targetPath;
        }
        String newTargetPath = targetPath;
        long sizeBytes = transferTask.sizeBytes;
        if ((mask & 64) != 0) {
            progress = transferTask.progress;
        }
        BackupState newProgress = progress;
        boolean installAfterImport = transferTask.installAfterImport;
        boolean skipped = (mask & 256) != 0 ? transferTask.skipped : true;
        transferTask.getClass();
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(newTargetPath, "targetPath");
        // Unlike the constructor, copy rejects a null progress, whether it came from the argument
        // or from the source task.
        Intrinsics.checkNotNullParameter(newProgress, "progress");
        return new TransferTask(id, direction, displayName, sourcePath, newTargetPath, sizeBytes, newProgress, installAfterImport, skipped);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferTask)) {
            return false;
        }
        TransferTask task = (TransferTask) other;
        if (!Intrinsics.areEqual(this.id, task.id)) {
            return false;
        }
        if (this.direction != task.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, task.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourcePath, task.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPath, task.targetPath)) {
            return false;
        }
        if (this.sizeBytes != task.sizeBytes) {
            return false;
        }
        // Progress is compared with its equals. state is not compared, since it always holds the
        // same object as progress.
        if (!Intrinsics.areEqual(this.progress, task.progress)) {
            return false;
        }
        if (this.installAfterImport != task.installAfterImport) {
            return false;
        }
        return this.skipped == task.skipped;
    }

    @Override
    public final int hashCode() {
        int combineLong = HashMixer.combineLong(a_2.b(a_2.b(a_2.b((this.direction.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.displayName), 31, this.sourcePath), 31, this.targetPath), 31, this.sizeBytes);
        return Boolean.hashCode(this.skipped) + HashMixer.combineBoolean((this.progress.hashCode() + combineLong) * 31, 31, this.installAfterImport);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransferTask(id=");
        builder.append(this.id);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(", displayName=");
        IconFactory.appendFields(builder, this.displayName, ", sourcePath=", this.sourcePath, ", targetPath=");
        builder.append(this.targetPath);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", installAfterImport=");
        builder.append(this.installAfterImport);
        builder.append(", skipped=");
        builder.append(this.skipped);
        builder.append(")");
        return builder.toString();
    }
}
