package app.coroutines

import app.vm.model.BackupIdle
import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.Interruptibility
import app.vm.model.RunningProgress
import app.vm.model.TaskType
import app.vm.model.VmTask
import app.vm.model.VmTaskSpec
import app.vm.model.VmTaskSubject
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.SentryServer

/**
 * The task center (as the app's component binds it) admits queued VM tasks per concurrency group,
 * in the order they were queued: one backup at a time, an install beside it, and each task's updates
 * reach its submitter; a failed task is reported.
 */
@RunWith(RobolectricTestRunner::class)
class TaskQueueTest {
    private val started = Collections.synchronizedList(mutableListOf<String>())
    private val gates = mutableMapOf<String, CompletableDeferred<Unit>>()

    private fun spec(id: String, type: TaskType) =
        VmTaskSpec(id, type, VmTaskSubject(1, "vm", id, null, null), Interruptibility.CANCELLABLE, null)

    private fun work(id: String) = flow {
        started += id
        emit(RunningProgress(null as ErrorInfo?))
        gates.getValue(id).await()
        emit(BackupIdle)
    }

    @Test
    fun queuedTasksRunInOrderPerGroup() = runBlocking {
        val center = TestVms.component.lazyTaskCenter.get() as TaskCenter
        listOf("backup-a", "backup-b", "backup-c", "install").forEach { gates[it] = CompletableDeferred() }

        val updatesOfA = center.submit(spec("backup-a", TaskType.BACKUP), work("backup-a"), null) { it }
        center.submit(spec("backup-b", TaskType.BACKUP), work("backup-b"), null) { it }
        center.submit(spec("backup-c", TaskType.BACKUP), work("backup-c"), null) { it }
        center.submit(spec("install", TaskType.APP_INSTALL), work("install"), null) { it }

        withTimeout(5000) {
            center.observeAll().first { it.active.size == 2 }
            assertEquals(setOf("backup-a", "install"), started.toSet())
            assertEquals(2, center.observeAll().first().queued.size)

            // The submitter sees the task's latest update, and the flow ends with the task.
            assertEquals(RunningProgress(null as ErrorInfo?), updatesOfA.first())
            gates.getValue("backup-a").complete(Unit)
            assertEquals(BackupIdle, updatesOfA.toList().last())
            center.observeAll().first { q -> q.active.any { (it as VmTask).spec.id == "backup-b" } }
            gates.getValue("backup-b").complete(Unit)
            center.observeAll().first { q -> q.active.any { (it as VmTask).spec.id == "backup-c" } }
            gates.getValue("backup-c").complete(Unit)
            gates.getValue("install").complete(Unit)
            center.observeAll().first { it.completedToday.size == 4 }
        }
        assertEquals(listOf("backup-a", "backup-b", "backup-c"), started.filter { it.startsWith("backup") })
    }

    /** Cancelling a running task also cancels its operation in the repository. */
    @Test
    fun cancelledRunningTaskCancelsItsOperation() = runBlocking {
        val center = TestVms.component.lazyTaskCenter.get() as TaskCenter
        gates["restore"] = CompletableDeferred()
        val cancelled = CompletableDeferred<Unit>()
        center.submit(spec("restore", TaskType.BACKUP), work("restore"), { cancelled.complete(Unit) }) { it }
        withTimeout(5000) {
            center.observeAll().first { q -> q.active.any { (it as VmTask).spec.id == "restore" } }
            center.cancelTask("restore")
            cancelled.await()
        }
    }

    /** A task whose source fails, or whose update maps to no progress state, ends failed and frees its group's slot. */
    @Test
    fun failingSourceOrUpdateEndsItsTask() = runBlocking {
        val center = TestVms.component.lazyTaskCenter.get() as TaskCenter
        gates["backup-next"] = CompletableDeferred()
        center.submit(spec("backup-broken", TaskType.BACKUP), flow<Any?> { throw IOException("archive unreadable") }, null) { it }
        center.submit(spec("backup-odd", TaskType.BACKUP), flowOf("not a progress"), null) { it }
        center.submit(spec("backup-next", TaskType.BACKUP), work("backup-next"), null) { it }
        val queue = withTimeout(5000) { center.observeAll().first { q -> q.active.any { (it as VmTask).spec.id == "backup-next" } } }
        gates.getValue("backup-next").complete(Unit)
        val ended = queue.completedToday.map { it as VmTask }.filter { it.spec.id in setOf("backup-broken", "backup-odd") }
        assertEquals(2, ended.size)
        assertTrue(ended.all { it.progress is Failed })
    }

    /** A failed task goes to the app's diagnostics, which report it to the crash server (the stand-in, through app.sentry.dsn). */
    @Test
    fun failedTaskIsReported() {
        val center = TestVms.component.lazyTaskCenter.get() as TaskCenter
        center.submit(spec("install", TaskType.APP_INSTALL), flow { emit(Failed(null, "no space", false, null, null, null, null)) }, null) { it }
        val reports = { server.items("event").map { it.json().getAsJsonObject("tags") }.filter { it?.get("vmos.operation")?.asString == "task_app_install" } }
        assertTrue(ProgramStart.idleUntil { reports().isNotEmpty() })
        assertEquals("1", reports().single().get("vmos.vm_id").asString)
    }

    companion object {
        // before the application starts: its Sentry start reads app.sentry.dsn
        private lateinit var server: SentryServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = SentryServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("app.sentry.dsn")
        }
    }
}
