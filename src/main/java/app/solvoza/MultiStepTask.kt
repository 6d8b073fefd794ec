package app.solvoza

import app.model.TaskEntry
import app.vm.model.TaskType

class MultiStepTask(
    private val step: Int, // 0: app-install filter (the release build's steps 1 and 2 are datastore-core's, not kept)
    private val data: Any?
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (step) {
            else -> {
                // Fails with a cast exception unless first is a List of TaskEntry and second is a
                // Number.
                val vmId = (second as Number).toInt()
                // Keep only app-install tasks that target this VM.
                val matching = (first as List<*>).filter { item ->
                    val info = (item as TaskEntry).info
                    info.type == TaskType.APP_INSTALL && info.target.vmId == vmId
                }
                io.sentry.hints.i_2.h(matching)
            }
        }
    }
}

/** A task's spec, under the name step 0 reads it by. */
private val TaskEntry.info: app.vm.model.VmTaskSpec get() = spec
