package app.vm2

import androidx.datastore.preferences.core.MutablePreferences
import app.cursor.VmMetadataStore

// The names EngineTask's steps call.

/** Drops the last error stored for VM [slot] (its kind, message, detail and time), in the edit [prefs]. */
internal fun VmMetadataStore.updateSlot(prefs: MutablePreferences, slot: Int) {
    prefs.remove(VmMetadataStore.errKindKey(this, slot))
    prefs.remove(VmMetadataStore.errMsgKey(this, slot))
    prefs.remove(VmMetadataStore.errDetailKey(this, slot))
    prefs.remove(VmMetadataStore.errAtKey(this, slot))
}

/** The store whose per-VM entries the step edits: the metadata store itself. */
internal val VmMetadataStore.preferences: VmMetadataStore get() = this


/** The boot's setup of [vmId] (its pending initial settings applied). */
internal suspend fun VmRepository.runBootSetup(vmId: Int) = applyInitialSettings(vmId)

/** The restart of [vmId]: its reboot flow. */
internal fun VmRepository.createRestartTask(vmId: Int) = createRebootTask(vmId)
