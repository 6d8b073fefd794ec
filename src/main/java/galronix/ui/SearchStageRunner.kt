/*
 * Turns each value from an upstream flow into the form a downstream collector expects, with the
 * conversion chosen by a stage index fixed at construction. SearchStageRunner wraps a delegate
 * FlowCollector. Each emit casts the incoming value to the type its stage handles, derives at most
 * one result and passes it on in arrival order. The invoke, m and restoreSnapshot entry points all
 * go through the same emit.
 */
package galronix.ui

import app.cursor.VmMetadata
import app.home.screen.BackupReadState
import app.vm.LoadCancelled
import app.vm.LoadFailure
import app.vm.LoadResult
import app.vm.LoadSuccess
import app.vm.model.RomCatalogEntry
import app.vm.model.SavedPreset
import app.vm.model.VmApp
import app.vm.model.VmEntry
import app.vm.model.VmState
import app.vm.setup.ScaleMode
import app.vm.setup.ThemeMode
import app.vm.setup.ViewMode
import app.vm2.InstanceState
import app.vm2.InstancesValue
import app.vmdetail.InstanceRead
import app.vmdetail.TransientState
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils
import kotlinx.coroutines.flow.FlowCollector
import vm.settings.SynoTixDraft

/**
 * Holds no state besides the delegate and the stage index, so one instance keeps a single
 * conversion for its whole life.
 */
class SearchStageRunner(
    val delegate: FlowCollector<Any?>,
    val stageIndex: Int,
) : FlowCollector<Any?> {

    // The middle argument is not used.
    constructor(delegate: FlowCollector<Any?>, ignored: Any?, stageIndex: Int) : this(delegate, stageIndex)

    /** [emit] under the name its continuations re-enter it by (app.vmdetail Load/RetryContinuation, app.vm2's search stages). */
    suspend fun invoke(value: Any?) = emit(value)

    /** [emit] under the name app.vmlist.ReducerContinuation re-enters it by. */
    suspend fun m(value: Any?) = emit(value)

    /** [emit] under the name app.vmlist.VmRestoreContinuation re-enters it by. */
    suspend fun restoreSnapshot(value: Any?) = emit(value)

    /**
     * Every stage casts value without checking its type, so a value of the wrong type for the
     * stage throws ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (stageIndex) {
            0 -> {
                val s = value as LocalState
                // Emits the target's uuid, or null when there is no target, paired with whether
                // the target is running.
                delegate.emit(Pair((s.target)?.uuid, s.isTargetRunning()))
            }
            1 -> {
                val s = value as LocalState
                val isRunning = s.isTargetRunning()
                val includeSystem = s.guestIncludeSystem
                val guestFailed = s.guestFailed
                val tab = s.tab
                val target = s.target
                val guestApps = s.allApps

                // Guest apps count as loading only while the target runs, the guest load has not
                // failed and no app list exists yet. For example, running, not failed, allApps
                // null gives true. An empty list gives false.
                val guestLoading =
                    isRunning && !guestFailed && guestApps == null

                // On the guest tab this follows the guest loading state.
                val hostLoading =
                    if (tab == AppTab.FROM_HOST) s.hostLoading else guestLoading

                // Guest apps go through the system-app filter and then a case-insensitive query
                // match on label or package name. Host apps get only the query filter.
                // installedPackages is built from the unfiltered guest list, so search does not
                // hide installed state.
                delegate.emit(
                    GalroNixUiState(
                        hostLoading,
                        guestLoading,
                        metadataGeneration = s.metadataGeneration,
                        guestFailed = s.guestFailed,
                        hostFailed = s.hostFailed,
                        running = s.isTargetRunning(),
                        targetUuid = target?.uuid.orEmpty(),
                        ready = s.hostAppsReady(),
                        tab = s.tab,
                        guestApps = s.allApps.orEmpty()
                            .filter { app ->
                                includeSystem || !app.isSystemApp
                            }
                            .filter { app ->
                                s.query.isBlank() ||
                                    app.label.contains(s.query, true) ||
                                    app.packageName.contains(s.query, true)
                            },
                        hostApps = s.hostApps.orEmpty()
                            .filter { app ->
                                s.query.isBlank() ||
                                    app.label.contains(s.query, true) ||
                                    app.packageName.contains(s.query, true)
                            },
                        installedPackages = s.allApps
                            .orEmpty()
                            .map(VmApp::packageName)
                            .toSet(),
                        selectedGuest = s.selected,
                        query = s.query,
                        includeSystem =
                            if (s.tab == AppTab.FROM_HOST)
                                s.hostIncludeSystem
                            else
                                s.guestIncludeSystem,
                        importing = s.importing,
                        importProgress = s.progress,
                        message = s.message,
                        queue = s.queue,
                        tasksOpen = s.tasksOpen,
                        scroll = s.scrollPositions,
                        target =
                            if (s.identityFailed) null else target,
                        identityFailed = s.identityFailed,
                    )
                )
            }
            // Any positive count gives true. Zero or a negative count gives false.
            2 -> delegate.emit((value as Int) > 0)
            // Only the list's size is kept; the elements are dropped.
            3 -> delegate.emit(BackupReadState.Loaded((value as List<*>).size))
            4 -> delegate.emit((value as TransientState).shuttingDown)
            5 -> delegate.emit((value as InstanceRead).instance?.status == VmState.RUNNING)
            // Null values are dropped, so the delegate sees only non-null values.
            6 -> if (value != null) { value.let { v -> delegate.emit(v) } }
            7 -> delegate.emit((value as SynoTixDraft).deviceInfo)
            8 -> delegate.emit((value as List<RomCatalogEntry>).any { it.assetPath != null })
            9 -> delegate.emit((value as Int) > 0)
            // A success emits its value. A failure throws its error, or LoadCancelled when the
            // error is null, which ends this collection instead of emitting.
            10 -> delegate.emit(
                    when (val result = value as LoadResult) {
                        is LoadSuccess -> result.value
                        is LoadFailure -> throw result.error ?: LoadCancelled
                    }
                )
            // An exact, case-sensitive name match is required. Any other string falls back to
            // FOLLOW_SYSTEM.
            11 -> delegate.emit(ThemeMode.entries.firstOrNull { it.name == (value as String) } ?: ThemeMode.FOLLOW_SYSTEM)
            12 -> {
                val name = value as String
                // valueOf throws for unknown names. runCatching turns that into the GRID default.
                delegate.emit(runCatching { ViewMode.valueOf(name) }.getOrDefault(ViewMode.GRID))
            }
            // The same lookup as the theme stage, with FIT_CENTER as the fallback.
            13 -> delegate.emit(ScaleMode.entries.firstOrNull { it.name == (value as String) } ?: ScaleMode.FIT_CENTER)
            14 -> {
                val state = value as InstanceState
                // Any other InstanceState emits nothing, so the delegate only ever receives
                // instance lists.
                if (state is InstancesValue) {
                    delegate.emit(state.instances)
                }
            }
            15 -> {
                val value = (value as Map<*, *>)
                val entries = value.values

                // Only entries created from a saved preset carry an id.
                val sourceIds =
                    entries
                        .mapNotNull {
                            ((it as VmEntry).source as? SavedPreset)?.savedId
                        }

                // Counts how many entries share each preset id. For example, entries with ids a,
                // a, b and one with no id give {a=2, b=1}.
                val counts = sourceIds.groupingBy { it }.eachCount()
                delegate.emit(counts)
            }
            else -> delegate.emit((value as VmMetadata).pendingProvision?.source?.source)
        }
    }
}

