/*
 * Maps one input to a returned result and may also store a side value in the shared sink, with
 * kind choosing among three mappings: a counted value, a list of transfer tasks, or VM creation
 * progress. The sink is written before the result is returned, so it can be read once invoke
 * finishes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.backup.Completed
import app.vm.model.Failed
import app.backup.Preparing
import app.vm.model.RunningProgress
import app.vm.model.TransferTask
import app.vm.setup.CountedValue
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import com.galtator.plus.core.vmsdk.internal.ErrorHelper
import kotlin.jvm.internal.Ref

/**
 * Several one-argument lambdas merged into one class; [kind] selects the body and
 * [sink] receives the captured result.
 */
class LazyStateVisitor(
    @JvmField val sink: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    public override operator fun invoke(p1: Any?): Any? {
        val current: Any? = p1
        return when (kind) {
            1 -> {
                // Kind 1 puts the count in the sink and returns the wrapped value.
                val entry: CountedValue = current as CountedValue
                sink.element = entry.count
                entry.value
            }

            2 -> {
                val list: List<TransferTask> = current as List<TransferTask>
                // The whole list goes into the sink before any check, so it is recorded even when
                // null is returned.
                sink.element = list
                // a task still starting or running leaves the overall state undecided
                if (list.any { transferTask: TransferTask ->
                        transferTask.state == Preparing || transferTask.state is RunningProgress
                    }) {
                    null
                } else if (list.any { transferTask: TransferTask -> transferTask.state is Failed }) {
                    // The checks run in order: in-progress, then failure, then completion, then
                    // idle. With several failed tasks, the first one in list order supplies the
                    // state, so [Completed, Failed] yields that Failed state rather than
                    // Completed.
                    list.first { transferTask: TransferTask -> transferTask.state is Failed }.state
                } else if (list.any { transferTask: TransferTask -> transferTask.state == Completed }) {
                    Completed
                } else {
                    // An empty list also reaches this branch and yields BackupIdle.
                    BackupIdle
                }
            }

            else -> {
                val progress: CreateVmProgress = current as CreateVmProgress
                val backupState: BackupState = progress.backupState
                val stage: InstallStage = progress.stage
                // Every kind other than 1 and 2 lands here. The stage is stored only once the
                // backup has failed or completed, or the install is DONE; otherwise the sink keeps
                // its earlier value.
                if (backupState is Failed || backupState is Completed || stage == InstallStage.DONE) {
                    sink.element = stage
                }
                // The result is null only for an idle backup whose install is not DONE. An idle
                // backup with a DONE install returns BackupIdle itself.
                if (backupState is BackupIdle && stage != InstallStage.DONE) null else backupState
            }
        }
    }
}
