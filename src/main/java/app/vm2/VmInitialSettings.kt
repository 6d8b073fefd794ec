/*
 * Applies a VM's one-time initial settings: it disables stored disabled plugins, delivers and
 * enables stored installed plugins, links host storage when the shared-host flag is set, and waits
 * under a timeout for plugins still awaiting finalization. Each step compares the metadata store
 * with the live plugin states fetched for the VM. Each step returns a Failed value at its first
 * problem and null otherwise, so callers chain steps with ?: as run does. Packages are prepared in
 * the package store's scope before installation, and finalizeInitialPlugins stops with an error
 * while any plugin is still listed to deliver.
 */
package app.vm2

import android.os.Environment
import app.cursor.ToggleSuspend
import app.cursor.VmMetadataStore
import app.dispatch.PackageDownloadTask
import app.vm.model.BackupIdle
import app.vm.model.BootSuccess
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.PluginInstallStatus
import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact
import app.vm.model.RomUpgradePolicy
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode
import app.vm.setup.FileRepository
import app.vmos.ui.UiHelpers
import app.solvoza.BackgroundJob
import app.solvoza.TaskCoroutine
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import io.sentry.hints.i_2
import app.permission.a_2
import nb.c0_2
import qb.l_2
import kotlinx.coroutines.flow.last
import qb.q_2
import app.vm.control.ProgressSink
import obvaza.HostEnvironment
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Keeps no state of its own: every method reads plugin states and store records afresh, so calling
 * a step again after a failure works from whatever the earlier call left behind.
 */
class VmInitialSettings(
    val metadata: VmMetadataStore,
    val packages: PluginPackageStore,
    val plugins: PluginManager2,
    val files: FileRepository,
    val lifecycle: HostEnvironment
) {

    /**
     * Runs two passes, disabled kinds first and then installed kinds, and returns at the first
     * failure; null means every listed kind was handled.
     */
    suspend fun installInitialPlugins(vmId: Int, sink: ProgressSink): Failed? {
        val disabled = metadata.store.disabledPlugins(vmId)
        for (kind in disabled) {
            // Live states are fetched again for each kind, so each kind sees the states left by
            // uninstalls done for earlier kinds.
            val states = l_2.p(plugins.newJob(vmId))
            val state = states.firstOrNull { it.kind == kind }
                ?: return i_2.o(VmStatusCode.CONFIG_SAVE_FAILED, arrayOf(), "initial plugin state unavailable kind=$kind")
            // Installed, pending or failed kinds are uninstalled first; an uninstall error is
            // copied field by field into a Failed and returned.
            if (state.status in setOf(PluginInstallStatus.INSTALLED, PluginInstallStatus.PENDING_INSTALL, PluginInstallStatus.FAILED)) {
                when (val result = plugins.uninstallPlugin(vmId, kind)) {
                    is OperationError -> return Failed(result.message, result.cause?.message, result.retryable, result.actionHint, result.kind)
                    is BootSuccess -> Unit
                }
            }
            // The status was read before the uninstall above, so a kind just uninstalled still
            // takes the else branch and only has its enabled flag cleared; only kinds that were
            // never installed get the transactional record update.
            if (state.status == PluginInstallStatus.NOT_INSTALLED) {
                // Update the stored plugin record inside a database transaction
                val store = metadata.store
                a_2.A(store.db, androidx.lifecycle.i0_2(store, vmId, kind, null, 1))
            } else {
                metadata.updatePluginEnabled(vmId, kind, false)
            }
            VMOSLogger.it("VmInitialSettings", "initial plugin disabled vmId=%s kind=%s", vmId, kind)
        }
        // The engine is awaited only when some plugin is installed; otherwise artifacts and
        // instance stay null and the upgrade check gets instance.orEmpty().
        val artifacts = if (metadata.store.installedPlugins(vmId).isNotEmpty()) {
            (lifecycle as VmLifecycleEngine).waitForEngine(vmId)
        } else null
        val instance = artifacts?.let { UiHelpers.instanceKey(it) }
        val preparedPackages = metadata.store.prepared(vmId)
        for (kind in metadata.store.installedPlugins(vmId)) {
            val states = l_2.p(plugins.newJob(vmId))
            val status = states.firstOrNull { it.kind == kind }?.status
                ?: return i_2.o(VmStatusCode.CONFIG_SAVE_FAILED, arrayOf(), "initial plugin state unavailable kind=$kind")
            // Installed or pending-install kinds skip delivery and go to the else branch, where
            // they are only re-enabled and logged as recovered.
            if (status !in setOf(PluginInstallStatus.INSTALLED, PluginInstallStatus.PENDING_INSTALL)) {
                // A pending uninstall of a kind that should be installed is reported as a conflict
                // instead of being overridden.
                if (status == PluginInstallStatus.PENDING_UNINSTALL) {
                    return i_2.o(
                        VmStatusCode.PLUGIN_INSTALL_FAILED, arrayOf(kind),
                        "opposite initial plugin operation is pending vmId=$vmId kind=$kind"
                    )
                }
                // The prepared package's versionCode is passed, or 0 when none is prepared; a
                // non-null result is returned as its event before the missing-package check runs.
                val version = RomUpgradePolicy.checkUpgrade(
                    kind,
                    instance.orEmpty(),
                    artifacts?.rom?.version,
                    preparedPackages[kind]?.versionCode ?: 0
                )
                if (version != null) {
                    return version.toEvent()
                }
                val prepared = preparedPackages[kind] ?: return i_2.o(
                    VmStatusCode.PLUGIN_FILE_NOT_FOUND, arrayOf(),
                    "Initial plugin package requires preparation in settings vmId=$vmId kind=$kind"
                )
                // The download task runs in packages.scope; a null result is reported as a missing
                // or corrupted package.
                val downloaded = c0_2.D(
                    packages.scope,
                    PackageDownloadTask(instance, prepared, artifacts?.rom?.version, packages, null, 3)
                )
                if (downloaded == null) {
                    return i_2.o(
                        VmStatusCode.PLUGIN_FILE_NOT_FOUND, arrayOf(),
                        "Prepared initial plugin package is missing or corrupted vmId=$vmId kind=$kind"
                    )
                }
                sink.emit(RunningProgress(KeyedResource(VmStatusCode.STAGE_INSTALL_PLUGIN, listOf(kind))))
                // Only the last value of the install flow decides: Failed is returned as is,
                // BackupIdle means delivered, and any other final value counts as incomplete; sink
                // is also handed to the progress action.
                when (val result = q_2(plugins.installArtifact(vmId, prepared), androidx.lifecycle.PluginProgressAction(sink, null, 1), 5).last()) {
                    is Failed -> return result
                    is BackupIdle -> Unit
                    else -> return i_2.o(
                        VmStatusCode.CONFIG_SAVE_FAILED,
                        arrayOf(),
                        "initial plugin delivery incomplete kind=$kind"
                    )
                }
                // The kind is enabled only after delivery succeeds, so an early return above
                // leaves its enabled flag untouched.
                metadata.updatePluginEnabled(vmId, kind, true)
                VMOSLogger.it("VmInitialSettings", "initial plugin delivered vmId=%s kind=%s", vmId, kind)
            } else {
                metadata.updatePluginEnabled(vmId, kind, true)
                VMOSLogger.it(
                    "VmInitialSettings",
                    "initial plugin delivery recovered vmId=%s kind=%s status=%s",
                    vmId,
                    kind,
                    status
                )
            }
        }
        return null
    }

    /**
     * Does nothing unless the store's shared-host flag is set for vmId.
     */
    suspend fun linkHostStorage(vmId: Int): Failed? {
        if (!metadata.store.sharedHost(vmId)) return null
        // A thrown exception, a null path and a path that is not a directory all lead to the same
        // CONFIG_SAVE_FAILED result.
        val host = runCatching { Environment.getExternalStorageDirectory()?.takeIf { it.isDirectory } }.getOrNull()
            ?: return i_2.o(VmStatusCode.CONFIG_SAVE_FAILED, arrayOf(), "host storage unavailable")
        when (
            val result = c0_2.D(
                (files as VmFileRepository).engine.dispatcher,
                androidx.lifecycle.i0_2(vmId, host.absolutePath, "/sdcard/\u672c\u673aSD\u5361", null, 10)
            )
        ) {
            is OperationError -> return Failed(result.message, result.cause?.message, result.retryable, result.actionHint, result.kind)
            is BootSuccess -> Unit
        }
        // Clear the shared-host flag inside a database transaction
        val store = metadata.store
        // Runs only after the link succeeded, so after a failed link the flag stays set and the
        // next call tries again.
        a_2.A(store.db, ToggleSuspend(store, vmId, null, 0))
        VMOSLogger.it("VmInitialSettings", "initial host storage linked vmId=%s", vmId)
        return null
    }

    /**
     * Fails while any plugin is still to deliver, returns null when none is awaiting, and
     * otherwise waits for the finalizer up to timeoutMillis.
     */
    suspend fun finalizeInitialPlugins(vmId: Int, timeoutMillis: Long, reporter: TaskCoroutine): Failed? {
        val progress = metadata.store.getPluginStates(vmId)
        if (progress.toDeliver.isNotEmpty()) {
            return i_2.o(
                VmStatusCode.CONFIG_SAVE_FAILED, arrayOf(),
                "initial plugin delivery remains incomplete vmId=$vmId"
            )
        }
        // Returning here skips waiting for the engine when there is nothing to finalize.
        if (progress.awaiting.isEmpty()) return null
        val instance = (lifecycle as VmLifecycleEngine).waitForEngine(vmId)?.instanceId
            ?: return i_2.o(
                VmStatusCode.CONFIG_SAVE_FAILED, arrayOf(),
                "initial plugin VM identity unavailable vmId=$vmId"
            )
        // Holds the failure reported by the finalizer, if any
        val failure = ObjectRef<Any?>()
        // The finalizer gets the failure holder and may store a Failed in failure.a before
        // finishing.
        val completed = qb.SuspendCalls.withTimeoutOrNull(timeoutMillis, PluginFinalizer(failure, this, vmId, instance, reporter, null))
        // Anything but true counts as not completed: when the timeout expires with nothing stored
        // in failure.a, the timed-out error is returned; a stored failure takes precedence.
        if (completed != true) {
            return failure.a as Failed? ?: i_2.o(
                VmStatusCode.CONFIG_SAVE_FAILED, arrayOf(),
                "initial plugin finalization timed out vmId=$vmId"
            )
        }
        return null
    }

    /**
     * Checks that every installed kind not yet installed or pending has a usable prepared package,
     * without installing anything.
     */
    suspend fun preparePluginPackages(vmId: Int): Failed? {
        val installed = metadata.store.installedPlugins(vmId)
        if (installed.isEmpty()) return null
        val engine = (lifecycle as VmLifecycleEngine).waitForEngine(vmId)
        val instance = engine?.let { UiHelpers.instanceKey(it) }
        val prepared = metadata.store.prepared(vmId)
        val states = l_2.p(plugins.newJob(vmId)).associateBy { it.kind }
        installed.forEach { kind ->
            val status = states[kind]?.status
            // A kind with no live state has a null status and so is checked here, whereas
            // installInitialPlugins fails on a missing state.
            if (status !in setOf(PluginInstallStatus.INSTALLED, PluginInstallStatus.PENDING_INSTALL)) {
                val value = prepared[kind] ?: return i_2.o(
                    VmStatusCode.PLUGIN_FILE_NOT_FOUND, arrayOf(),
                    "initial plugin package requires preparation in settings vmId=$vmId kind=$kind"
                )
                // The downloaded artifact is not kept; only a null result matters, and it yields
                // the same message as a missing prepared entry.
                c0_2.D(
                    packages.scope,
                    PackageDownloadTask(instance, value, engine?.rom?.version, packages, null, 3)
                ) ?: return i_2.o(
                    VmStatusCode.PLUGIN_FILE_NOT_FOUND, arrayOf(),
                    "initial plugin package requires preparation in settings vmId=$vmId kind=$kind"
                )
            }
        }
        return null
    }

    /**
     * Each kind maps to its job's result, with null values kept, so a caller can see which kinds
     * produced no artifact.
     */
    suspend fun preparePackages(kinds: Set<PluginKind>, instance: String): Map<PluginKind, PreparedPluginArtifact?> =
        kinds.associateWith {
            c0_2.D(packages.scope, BackgroundJob(packages, it, instance, null, 10))
        }

    /**
     * Applies [vmId]'s pending initial settings before its boot: links the host storage, then makes
     * sure each initial plugin's package is prepared; the first failure is returned, null when both pass.
     */
    suspend fun run(vmId: Int): Failed? = linkHostStorage(vmId) ?: preparePluginPackages(vmId)

    /**
     * Collects saved kinds whose live status is FAILED and hands them to setPrepared for vmId.
     */
    suspend fun retryFailedPlugins(vmId: Int): Unit {
        val saved = metadata.store.savedPlugins(vmId)
        if (saved.isEmpty()) return
        val current = l_2.p(plugins.newJob(vmId)).associateBy { it.kind }
        // A kind with no live state compares as null and is not retried.
        val retries = saved.filterKeys { kind -> current[kind]?.status == PluginInstallStatus.FAILED }
        // When no saved kind failed, nothing is written and nothing is logged.
        if (retries.isEmpty()) return
        metadata.setPrepared(vmId, retries, emptyMap())
        VMOSLogger.it("VmInitialSettings", "failed initial plugins queued for retry vmId=%s kinds=%s", vmId, retries.keys)
    }

}
