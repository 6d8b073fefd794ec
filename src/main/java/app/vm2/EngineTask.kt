/*
 * Turns a slot number and an operation code into a deferred suspend lambda; nothing runs until
 * that lambda is invoked. The four-argument overload ignores its continuation and forwards to the
 * three-argument one. Codes 0..14 cast the receiver to VmRepository and either read one current
 * value of a per-slot flow with first() or write per-slot data such as timestamps and DataStore
 * edits. Any other code treats the receiver as a config producer.
 */
package app.vm2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.cursor.PluginSettings as ConfigSlotFlow
import app.cursor.DelegatingFlow as MetadataSlotFlow
import app.vm.model.HostSyncMode
import app.vm.model.VmDisplayConfig
import app.coroutines.CoroutineBridge as ScreenSlotFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The release build's form (receiver, slot, completion, method), as InstallStatusCollector builds it; the completion is not kept. */
fun EngineTask(
    receiver: Any,
    slot: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    method: Int,
): suspend () -> Any? = EngineTask(receiver, slot, method)

/**
 * Отложенная suspend-операция над слотом [slot]; [method] выбирает операцию.
 *
 * Для [method] от 0 до 14 [receiver] — [VmRepository]. Для прочих значений [receiver] —
 * источник [VmDisplayConfig], в копию результата которого подставляется [slot].
 */
fun EngineTask(receiver: Any, slot: Int, method: Int): suspend () -> Any? = task@{
    // Codes outside 0..14, for example 15 or -1, land here; a receiver that is not such a lambda
    // throws ClassCastException only once the task runs.
    if (method !in 0..14) {
        @Suppress("UNCHECKED_CAST")
        val source = receiver as suspend () -> VmDisplayConfig
        // copy keeps every other field of the produced config and replaces only slot.
        return@task source().copy(slot = slot)
    }
    val repository = receiver as VmRepository
    when (method) {
        0 -> {
            val config = repository.configRepository
            // first() returns the current value and cancels the collection, so the task yields a
            // snapshot instead of a subscription.
            ConfigSlotFlow(config.revision, config, slot, 4).first()
        }
        // Codes 1, 9 and 12 all store the current time for the slot.
        1 -> repository.metadata.saveVmTimestamp(slot, System.currentTimeMillis())
        2 -> {
            val metadata = repository.metadata
            // edit writes the change atomically, and the Unit below makes the task's result Unit
            // instead of the saved Preferences.
            metadata.dataStore.edit { prefs -> metadata.updateSlot(prefs, slot) }
            Unit
        }
        3 -> {
            val config = repository.configRepository
            // combine emits only after both the revision flow and the status flow have produced a
            // value; the revision is discarded and only the status is returned.
            combine(config.revision, config.metadata.observeVmStatus(slot)) { _, status -> status }.first()
        }
        4 -> {
            val screen = repository.screenRepository
            val metadata = screen.metadata
            val slotFlow = MetadataSlotFlow(metadata.dataStore.data, metadata, slot, 14).distinctUntilChanged()
            ScreenSlotFlow(slotFlow, 9, screen).distinctUntilChanged().first()
        }
        5 -> {
            val metadata = repository.metadata
            MetadataSlotFlow(metadata.dataStore.data, metadata, slot, 6).distinctUntilChanged().first()
        }
        6 -> {
            val metadata = repository.metadata
            // Если значение не сохранено, используется режим по умолчанию
            MetadataSlotFlow(metadata.dataStore.data, metadata, slot, 11).distinctUntilChanged().first() as HostSyncMode?
                ?: HostSyncMode.FOLLOW_HOST
        }
        7 -> {
            val metadata = repository.metadata
            MetadataSlotFlow(metadata.dataStore.data, metadata, slot, 15).first()
        }
        8 -> repository.metadata.nextConfigChangedAt(slot, System.currentTimeMillis())
        9 -> repository.metadata.saveVmTimestamp(slot, System.currentTimeMillis())
        // Runs with the app scope's context, its dispatcher and job, merged over the caller's; the
        // caller still suspends until it finishes.
        10 -> withContext(repository.appScope.coroutineContext) { repository.runBootSetup(slot) }
        11 -> {
            val metadata = repository.metadata
            MetadataSlotFlow(metadata.dataStore.data, metadata, slot, 7).distinctUntilChanged().first()
        }
        12 -> repository.metadata.saveVmTimestamp(slot, System.currentTimeMillis())
        13 -> withContext(repository.appScope.coroutineContext) { repository.createRestartTask(slot) }
        else -> {
            // Only code 14 reaches this branch; the cast lets edit be called on the stored
            // DataStore.
            val preferences = repository.metadata.preferences
            @Suppress("UNCHECKED_CAST")
            (preferences.dataStore as DataStore<Preferences>).edit { prefs -> preferences.updateSlot(prefs, slot) }
            Unit
        }
    }
}

/** Records that [vmId] started now (its start time, cleared again when it stops): method 1's step. */
internal fun EngineTask(repository: VmRepository, vmId: Int): suspend () -> Unit = {
    repository.metadata.saveVmTimestamp(vmId, System.currentTimeMillis())
}
