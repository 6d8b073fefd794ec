/*
 * Extension functions coordinate VM start-up. The two retry helpers take the coordinator's mutex,
 * attempt tryApply, and back off between attempts; they share the coordinator's queued, awaiting
 * and activeKey state. bootWithPlugins is a cold flow that first reconciles the stored plugin
 * selection and boots once if needed. It then stops the VM and confirms the shutdown, applies
 * plugins and runs a precheck, and finally boots in normal mode. Any failing step emits its error
 * and ends the flow.
 */
package app.floatwindow

import app.pluginboot.PluginBootCollector
import app.vm.model.BootSuccess
import app.vm.model.Failed
import app.vm.model.OperationError
import app.vm.model.ProgressStep
import app.vm.model.RunningProgress
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import app.vm2.BootCompletionCollector
import app.vm2.VmRepository
import app.vmboot.BootFlowBlock
import app.obvaza.VmBootConfig
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmStopCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Queues the ticket and tries to apply it, up to three attempts 250 ms apart.
internal suspend fun StartCoordinator.submitWithRetry(ticket: StartTicket) {
    // Attempts are numbered 0 to 2 and the delay runs only after attempts 0 and 1, so the total
    // wait is at most 500 ms and there is no pause after the final failure.
    repeat(3) { attempt ->
        val done = mutex.withLock {
            queued.add(ticket)
            // A ticket that is not in awaiting counts as done without calling tryApply; publish
            // runs in both cases while the lock is still held.
            val applied = if (awaiting.contains(ticket)) tryApply() else true
            publish()
            applied
        }
        if (done) return
        if (attempt < 2) delay(250L)
    }
}

// Retries while the given key is still the active one, up to three attempts 250 ms apart.
internal suspend fun StartCoordinator.retryWhileActive(key: Pair<*, *>) {
    repeat(3) { attempt ->
        val done = mutex.withLock {
            // Identity comparison: once activeKey points to a different Pair, even one with equal
            // contents, the loop stops as done.
            if (activeKey === key) tryApply() else true
        }
        if (done) return
        if (attempt < 2) delay(250L)
    }
}

// Boots the VM once so the selected plugins can be applied, shuts it down, then boots it normally.
internal fun VmRepository.bootWithPlugins(vmId: Int, config: VmBootConfig): Flow<Any> = flow {
    var selection = database.pluginDao.getPluginSelection(vmId)
    if (selection.toRemove.isNotEmpty()) {
        pluginInstaller.removePlugins(vmId)
        // The selection is read again after removal, so the later checks only see what remains.
        selection = database.pluginDao.getPluginSelection(vmId)
    }
    // hasPlugins is true when either list is non-empty after the removal step.
    val hasPlugins = !(selection.toInstall.isEmpty() && selection.toRemove.isEmpty())
    if (selection.toInstall.isNotEmpty()) {
        val installError = pluginInstaller.installPlugins(vmId)
        if (installError != null) {
            emit(installError)
            return@flow
        }
    }
    // bootedBefore can only be true when hasPlugins is true, so a VM with no plugin work always
    // takes the first-boot path.
    val bootedBefore = hasPlugins && database.pluginDao.hasBooted(vmId)

    if (!bootedBefore) {
        val firstBootReady = kotlin.jvm.internal.Ref.BooleanRef()
        val lifecycle = engine as VmLifecycleEngine
        kotlinx.coroutines.flow.flow(BootFlowBlock(lifecycle, vmId, config, null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<app.vm.model.BackupState>.() -> Unit)
            .flowOn(lifecycle.dispatcher)
            .collect(BootCompletionCollector(firstBootReady, this@bootWithPlugins, vmId, hasPlugins, this))
        // With no plugins, or if the first boot never became ready, the first boot is the only
        // boot.
        if (!firstBootReady.element || !hasPlugins) return@flow
    }

    VMOSLogger.it("VmRepository", "first boot ready, applying selected plugins vmId=%s", vmId)
    val progress = RunningProgress(
        ProgressStep(VmStatusCode.STAGE_INITIALIZE_PLUGINS, arrayOf<Any>().toList()),
        null,
        cancellable = false,
    )
    emit(progress)

    val state = (engine as VmLifecycleEngine).observeState(vmId).first()
    // The stop is skipped only when the VM booted before and is already in SHUTDOWN or
    // ABNORMAL_SHUTDOWN.
    if (!(bootedBefore && setOf(VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN).contains(state))) {
        when (val result = withContext(ioContext, VmStopCoroutine(this@bootWithPlugins, vmId, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)) {
            is OperationError -> {
                emit(Failed(result.error, result.cause?.message, result.recoverable, result.detail, result.kind))
                return@flow
            }
            is BootSuccess -> Unit
        }
    }

    // Shutdown must be confirmed twice, by awaitShutdown and by a fresh state read; plugins are
    // applied only to a stopped VM.
    if (!awaitShutdown(vmId)) {
        emit(io.sentry.hints.i_2.o(VmStatusCode.SHUTDOWN_FAILED, arrayOf<Any>(), "initial plugin shutdown not confirmed vmId=$vmId"))
        return@flow
    }
    val shutdownStates = setOf(VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN)
    if (!shutdownStates.contains((engine as VmLifecycleEngine).observeState(vmId).first())) {
        emit(io.sentry.hints.i_2.o(VmStatusCode.SHUTDOWN_FAILED, arrayOf<Any>(), "initial plugin shutdown not confirmed vmId=$vmId"))
        return@flow
    }

    val installer = pluginInstaller
    val applyError = installer.applyPlugins(vmId, rb.w_2(this, progress, null))
    if (applyError != null) {
        emit(applyError)
        return@flow
    }
    val precheckError = precheck.check()
    if (precheckError != null) {
        emit(precheckError)
        return@flow
    }

    // The second boot keeps the rest of config and sets a 120000 ms (two-minute) timeout and
    // "normal" mode.
    val normalConfig = config.copy(timeoutMs = 120000L, mode = "normal")
    val lifecycleEngine = engine as VmLifecycleEngine
    kotlinx.coroutines.flow.flow(BootFlowBlock(lifecycleEngine, vmId, normalConfig, null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<app.vm.model.BackupState>.() -> Unit)
        .flowOn(lifecycleEngine.dispatcher)
        .collect(PluginBootCollector(this, installer, vmId, progress))
}
