/*
 * Immutable description of a task: its id, TaskType, subject and interruptibility, plus a transfer
 * direction for file transfers only. The constructor requires a non-blank id and ties the
 * direction to the type. getTarget and getPriority expose the subject and a fixed NORMAL priority
 * under the names other readers use.
 */
package app.vm.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VmTaskSpec {
    public final String id;
    public final Interruptibility interruption;
    public final TransferDirection direction;

    /**
     * Only id is null-checked. hashCode calls hashCode on type, subject and interruption, so only
     * direction may be null there.
     */
    public VmTaskSpec(String id, TaskType type, VmTaskSubject subject, Interruptibility interruption, TransferDirection transferDirection) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.type = type;
        this.subject = subject;
        this.interruption = interruption;
        this.direction = transferDirection;
        // An id made only of whitespace is rejected with IllegalArgumentException, after the null
        // check above.
        if (StringsKt.isBlank(id)) {
            throw new IllegalArgumentException("任务 id 不能为空");
        }
        // The direction must be non-null exactly when type is FILE_TRANSFER. FILE_TRANSFER with a
        // null direction throws, and so does BACKUP with any direction; BACKUP with null passes.
        if ((type == TaskType.FILE_TRANSFER) != (transferDirection != null)) {
            String message = "只有文件互传有方向：type=" + type + " direction=" + transferDirection;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final TaskType type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmTaskSpec)) {
            return false;
        }
        VmTaskSpec spec = (VmTaskSpec) other;
        if (!Intrinsics.areEqual(this.id, spec.id)) {
            return false;
        }
        if (this.type != spec.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, spec.subject)) {
            return false;
        }
        if (this.interruption != spec.interruption) {
            return false;
        }
        return this.direction == spec.direction;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int typeHash = (this.type.hashCode() + idHash) * 31;
        int subjectHash = (this.subject.hashCode() + typeHash) * 31;
        int interruptionHash = (this.interruption.hashCode() + subjectHash) * 31;
        TransferDirection transferDirection = this.direction;
        // A null direction adds 0 to the hash.
        return interruptionHash + (transferDirection == null ? 0 : transferDirection.hashCode());
    }

    @Override
    public final String toString() {
        return "VmTaskSpec(id=" + this.id + ", type=" + this.type + ", subject=" + this.subject + ", interruption="
                + this.interruption + ", direction=" + this.direction + ")";
    }

    public final VmTaskSubject subject;

    /** What the task acts on (subject), under the name the task center reads it by. */
    public final VmTaskSubject getTarget() {
        return subject;
    }

    /** Every task waits with the same priority, so tasks are admitted in the order they were queued. */
    public final TaskPriority getPriority() {
        return TaskPriority.NORMAL;
    }
}
