/*
 * Recovers from a failed plugin-catalog load by rethrowing cancellation and logging only the
 * exception's class name. Otherwise it emits an empty first set, the locally stored set for
 * processName, and the given snapshot unchanged.
 */
package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import settings.PluginSettingsRepository
import status.VmSettingsSnapshot

internal suspend fun FlowCollector<Triple<Set<String>, Set<String>, VmSettingsSnapshot>>.emitCatalogFallback(
    cause: Throwable,
    repository: PluginSettingsRepository,
    processName: String,
    snapshot: VmSettingsSnapshot,
) {
    if (cause is CancellationException) throw cause
    VMOSLogger.wt("VmPluginSettings", "plugin catalog unavailable category=%s", cause::class.java.simpleName)
    emit(Triple(emptySet(), repository.localStore.readSet(processName), snapshot))
}
