package app.solvoza

import app.model.TaskEntry
import app.vm.model.TaskType

class MultiStepTask(
    private val step: Int, // 0: app-install filter, 1: completion, 2: scope read
    private val data: Any?
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (step) {
            0 -> {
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
            1 -> {
                d4.y_2.c(data as d4.y_2)
                // This step always yields Unit.
                Unit
            }
            else -> {
                // Any step other than 0 and 1 ends here.
                val scope = first as d4.z_2
                // A closed scope is rejected before anything is started on it.
                if (scope.b.get()) throw IllegalStateException("This scope has already been closed.")
                z6.x1_2.r(scope.a, IndexedSuspendLambda(scope, null, 6))
            }
        }
    }
}
