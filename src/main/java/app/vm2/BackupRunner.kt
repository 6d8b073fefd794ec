package app.vm2

import kotlinx.coroutines.flow.FlowCollector

/** What runs a VM's backup as the body of its traced task (VmContinuation kind 22): [RestoreManager]. */
interface BackupRunner {
    suspend fun runBackup(vmId: Int, collector: FlowCollector<Any?>)
}
