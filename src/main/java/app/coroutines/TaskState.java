/*
 * Holds one task's full state as an immutable value: its spec, queue, start and finish times,
 * progress, a value with a sequence number, and several flags. Changes go through copy, which
 * builds a new instance where a bit mask decides which fields keep their current values.
 * toSnapshot projects the state into a VmTask, reporting unadmitted work as RetryState. equals and
 * hashCode cover all twelve fields, so states differing in any one field are distinct.
 */
package app.coroutines;

import app.vm.model.ActiveStateKt;

import app.vm.model.BackupState;
import app.vm.model.RetryState;
import app.vm.model.VmTask;
import app.vm.model.VmTaskSpec;

import id.HashMixer;

import za.j_2;

public final class TaskState {

    public final VmTaskSpec spec;
    public final long queuedAtMillis;
    public final BackupState progress;
    public final Object value;
    public final int valueSeq;
    public final boolean emitted;
    public final int generation;
    public final Long startedAtMillis;
    public final Long finishedAtMillis;
    public final boolean paused;
    public final boolean admitted;
    public final boolean everAdmitted;

    /**
     * Only progress goes through j_2.g. spec is not checked, yet hashCode calls spec.hashCode, so
     * a null spec fails there with NullPointerException.
     */
    public TaskState(VmTaskSpec spec, long queuedAtMillis, BackupState progress, Object value, int valueSeq, boolean emitted, int generation, Long startedAtMillis, Long finishedAtMillis, boolean paused, boolean admitted, boolean everAdmitted) {
        j_2.g(progress, "progress");
        this.spec = spec;
        this.queuedAtMillis = queuedAtMillis;
        this.progress = progress;
        this.value = value;
        this.valueSeq = valueSeq;
        this.emitted = emitted;
        this.generation = generation;
        this.startedAtMillis = startedAtMillis;
        this.finishedAtMillis = finishedAtMillis;
        this.paused = paused;
        this.admitted = admitted;
        this.everAdmitted = everAdmitted;
    }

    // Each set bit in mask keeps the current field value instead of the passed one.
    public static TaskState copy(TaskState taskState, long queuedAtMillis, BackupState progress, Object value, int valueSeq, boolean emitted, int generation, Long startedAtMillis, Long finishedAtMillis, boolean paused, boolean admitted, int mask) {
        // spec has no parameter, so every copy keeps the original spec, and bit 1 of mask is never
        // read.
        VmTaskSpec newSpec = taskState.spec;
        long newQueuedAtMillis = (mask & 2) != 0 ? taskState.queuedAtMillis : queuedAtMillis;
        BackupState newProgress = (mask & 4) != 0 ? taskState.progress : progress;
        Object newValue = (mask & 8) != 0 ? taskState.value : value;
        int newValueSeq = (mask & 16) != 0 ? taskState.valueSeq : valueSeq;
        boolean newEmitted = (mask & 32) != 0 ? taskState.emitted : emitted;
        int newGeneration = (mask & 64) != 0 ? taskState.generation : generation;
        Long newStartedAtMillis = (mask & 128) != 0 ? taskState.startedAtMillis : startedAtMillis;
        Long newFinishedAtMillis = (mask & 256) != 0 ? taskState.finishedAtMillis : finishedAtMillis;
        boolean newPaused = (mask & 512) != 0 ? taskState.paused : paused;
        // Unless bit 2048 is set, everAdmitted becomes the old value OR the new admitted. For
        // example, old false with admitted true gives true, and a later copy with admitted false
        // keeps it true.
        boolean newEverAdmitted = (mask & 2048) != 0 ? taskState.everAdmitted : (taskState.everAdmitted || admitted);
        taskState.getClass();
        j_2.g(newProgress, "progress");
        // admitted always comes from the argument, since no mask bit is checked for it, so callers
        // must pass the current value to keep it unchanged.
        return new TaskState(newSpec, newQueuedAtMillis, newProgress, newValue, newValueSeq, newEmitted, newGeneration, newStartedAtMillis, newFinishedAtMillis, newPaused, admitted, newEverAdmitted);
    }

    public final VmTask toSnapshot() {
        BackupState backupState;
        BackupState currentProgress = this.progress;
        // A task that is neither admitted nor paused, with progress that is not terminal, is
        // reported as RetryState. With admitted false, paused false and running progress it shows
        // RetryState; the same task with admitted true shows its real progress.
        if (!this.admitted && !this.paused && !ActiveStateKt.isTerminal(currentProgress)) {
            backupState = RetryState.INSTANCE;
        } else {
            backupState = currentProgress;
        }
        // value, valueSeq, emitted, generation and both admission flags are left out of the
        // snapshot.
        return new VmTask(this.spec, backupState, this.queuedAtMillis, this.startedAtMillis, this.finishedAtMillis, this.paused);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskState)) {
            return false;
        }
        TaskState taskState = (TaskState) obj;
        // Compares fields in declaration order: object-typed ones through j_2.b and primitives
        // through !=.
        if (!j_2.b(this.spec, taskState.spec) || this.queuedAtMillis != taskState.queuedAtMillis || !j_2.b(this.progress, taskState.progress) || !j_2.b(this.value, taskState.value) || this.valueSeq != taskState.valueSeq || this.emitted != taskState.emitted || this.generation != taskState.generation || !j_2.b(this.startedAtMillis, taskState.startedAtMillis) || !j_2.b(this.finishedAtMillis, taskState.finishedAtMillis) || this.paused != taskState.paused || this.admitted != taskState.admitted || this.everAdmitted != taskState.everAdmitted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals with factor 31, null values contributing 0, and
        // everAdmitted added last.
        int queuedHash = HashMixer.c(this.spec.hashCode() * 31, 31, this.queuedAtMillis);
        int progressHash = (this.progress.hashCode() + queuedHash) * 31;
        Object currentValue = this.value;
        int generationHash = HashMixer.b(this.generation, HashMixer.d(HashMixer.b(this.valueSeq, (progressHash + (currentValue == null ? 0 : currentValue.hashCode())) * 31, 31), 31, this.emitted), 31);
        Long started = this.startedAtMillis;
        int startedHash = (generationHash + (started == null ? 0 : started.hashCode())) * 31;
        Long finished = this.finishedAtMillis;
        return Boolean.hashCode(this.everAdmitted) + HashMixer.d(HashMixer.d((startedHash + (finished != null ? finished.hashCode() : 0)) * 31, 31, this.paused), 31, this.admitted);
    }

    @Override
    public final String toString() {
        return "TaskState(spec=" + this.spec + ", queuedAtMillis=" + this.queuedAtMillis + ", progress=" + this.progress + ", value=" + this.value + ", valueSeq=" + this.valueSeq + ", emitted=" + this.emitted + ", generation=" + this.generation + ", startedAtMillis=" + this.startedAtMillis + ", finishedAtMillis=" + this.finishedAtMillis + ", paused=" + this.paused + ", admitted=" + this.admitted + ", everAdmitted=" + this.everAdmitted + ")";
    }
}
