package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.cursor.AppPreferenceKeys
import app.cursor.VmDataStoreRepository
import app.json.JsonCodec
import app.vm.model.SavedScreen
import app.vm.model.ScreenSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector the release build's mapping flows hand each upstream value to; [mode] picks the
 * mapping, then the result goes on to [delegate].
 *
 * Mode 1 ([VmDataStoreRepository.observeSettings], through CoroutineBridge) reads the saved
 * screens out of the preferences: the JSON list that VmDataStoreRepository.saveDisplays writes
 * under `saved_screens`, each entry a map of id, name, short, long and dpi.
 *
 * Mode 23 (FlowDelegate kind 1, SettingsViewModel's panel flow over its local state) reads whether the host SD card
 * is linked: ScreenSyncSuspend kind 2 takes that source as the persisted settings' hostSdCard flag.
 *
 * The other modes (FlowSwitch, FloatFlowSource, FlowDelegate, SolvoZaFlowWrapper, SuspendDelegate)
 * show no mapping of their own in any caller: they hand the value on unchanged.
 */
class PreferenceLoader(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    @JvmField
    var repository: VmDataStoreRepository? = null

    /** FlowSwitch kind 0's form. */
    constructor(delegate: FlowCollector<Any?>) : this(delegate, 0)

    /** CoroutineBridge kind 1's form: the saved screens of [repository]'s store. */
    constructor(delegate: FlowCollector<Any?>, repository: VmDataStoreRepository) : this(delegate, 1) {
        this.repository = repository
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> delegate.emit(savedScreens(value as Preferences))
            23 -> delegate.emit((value as synotix.LocalState).hostSdCardLinked)
            else -> delegate.emit(value)
        }
    }

    // The release build's re-entry points, as its continuation frames call them with (null, frame);
    // this collector keeps no frame, so each takes its value as a new emit.
    suspend fun m(value: Any?) = emit(value)

    suspend fun load(value: Any?) = emit(value)

    suspend fun invoke(value: Any?) = emit(value)

    suspend fun invokeSuspend(value: Any?) = emit(value)

    suspend fun onEntry(value: Any?) = emit(value)

    private fun savedScreens(preferences: Preferences): List<SavedScreen> {
        val json = preferences[AppPreferenceKeys.savedScreens as Preferences.Key<String>] ?: return emptyList()
        // A stored value that is not a JSON list reads as no saved screens.
        val entries = runCatching { JsonCodec.gson.fromJson(json, List::class.java) }.getOrNull() ?: return emptyList()
        return entries.mapNotNull { entry ->
            val map = entry as? Map<*, *> ?: return@mapNotNull null
            val name = map["name"] as? String ?: return@mapNotNull null
            SavedScreen(
                map["id"] as? String,
                name,
                ScreenSpec(
                    (map["short"] as? Number)?.toInt() ?: 0,
                    (map["long"] as? Number)?.toInt() ?: 0,
                    (map["dpi"] as? Number)?.toInt() ?: 0,
                ),
            )
        }
    }
}
