package app.cursor

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.json.JsonCodec
import app.vm.model.DeviceInfoDao
import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils
import com.galtator.plus.core.vmsdk.internal.pendingRomExtraKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The structured reads and writes of [VmMetadataStore] over the same DataStore: a VM's initial
 * plugin selections (the kinds to install or uninstall, not yet handed over; the ones handed over
 * and awaiting their result; their prepared artifacts) and the extras of its pending ROM. The keys
 * are the ones the store's edit lambdas use: vm_<id>_initial_plugins, vm_<id>_initial_disabled_plugins
 * (comma-separated kind names), vm_<id>_initial_plugin_completions ("KIND:1,KIND:0") and
 * vm_<id>_initial_plugin_artifacts (JSON keyed by kind name).
 */
class VmDataAccess(
    val dataStore: DataStore<Preferences>,
) {
    /** The DataStore itself, as the store's edit callers hand it to edit. */
    val db: DataStore<Preferences> get() = dataStore

    /** The stored preferences as they change. */
    fun data(): Flow<Preferences> = dataStore.data

    /** Selects [kind] to be installed ([enabled]) or uninstalled on [vmId]; it leaves the other list. */
    fun write(p: MutablePreferences, vmId: Int, kind: DeviceInfoDao, enabled: Boolean) {
        val target = if (enabled) pluginsKey(vmId) else disabledPluginsKey(vmId)
        val other = if (enabled) disabledPluginsKey(vmId) else pluginsKey(vmId)
        writeNames(p, target, readNames(p, target) + kind.name)
        writeNames(p, other, readNames(p, other) - kind.name)
    }

    /** Stores the pending ROM's extra fields of [persisted] and removes the fields named in [destroyedKeys]. */
    fun writeExtras(
        p: MutablePreferences,
        vmId: Int,
        persisted: Map<String, String>,
        destroyedKeys: Map<String, String>,
    ) {
        for ((field, value) in persisted) p[pendingRomExtraKey(vmId, field)] = value
        for (field in destroyedKeys.keys) p.remove(pendingRomExtraKey(vmId, field))
    }

    /** The kinds selected to be uninstalled on [vmId]. */
    suspend fun disabledPlugins(vmId: Int): Set<PluginKind> =
        kinds(readNames(dataStore.data.first(), disabledPluginsKey(vmId))).toSet()

    /** The kinds selected to be installed on [vmId]. */
    suspend fun installedPlugins(vmId: Int): Set<PluginKind> =
        kinds(readNames(dataStore.data.first(), pluginsKey(vmId))).toSet()

    /** The prepared plugin packages of [vmId], by kind. */
    suspend fun prepared(vmId: Int): Map<PluginKind, PreparedPluginArtifact> =
        VmComposeUtils.parsePreparedPlugins(dataStore.data.first()[artifactsKey(vmId)])

    /** Whether the host's storage is still to be linked into [vmId]; a missing mark is false. */
    suspend fun sharedHost(vmId: Int): Boolean = dataStore.data.first()[hostSdcardKey(vmId)] == true

    /** The selections of [vmId] still to be delivered and the ones awaiting their result. */
    suspend fun getPluginStates(vmId: Int): PluginDeliveryStates {
        val p = dataStore.data.first()
        val toDeliver = LinkedHashMap<PluginKind, Boolean>()
        // A kind in both lists counts as an install, as the enabled list is read first.
        for (kind in kinds(readNames(p, disabledPluginsKey(vmId)))) toDeliver[kind] = false
        for (kind in kinds(readNames(p, pluginsKey(vmId)))) toDeliver[kind] = true
        return PluginDeliveryStates(toDeliver, parseCompletions(p[completionsKey(vmId)]))
    }

    /** The handed-over selections of [vmId] still awaiting their result. */
    suspend fun getPendingPlugins(vmId: Int): Map<PluginKind, Boolean> =
        parseCompletions(dataStore.data.first()[completionsKey(vmId)])

    /** The handed-over selections of [vmId] as the retry of failed initial plugins reads them: [getPendingPlugins]. */
    suspend fun savedPlugins(vmId: Int): Map<PluginKind, Boolean> = getPendingPlugins(vmId)

    /**
     * Puts each kind of [toDeliver] back on [vmId]'s list to deliver (true install, false uninstall), out of the
     * awaiting ones, and adds [artifacts] to its prepared packages, in one edit.
     */
    suspend fun requeue(vmId: Int, toDeliver: Map<PluginKind, Boolean>, artifacts: Map<PluginKind, PreparedPluginArtifact>) {
        dataStore.edit { p ->
            for ((kind, install) in toDeliver) {
                val key = if (install) pluginsKey(vmId) else disabledPluginsKey(vmId)
                p[key] = (p[key].orEmpty().split(',').filter { it.isNotEmpty() } + kind.name).distinct().joinToString(",")
            }
            storePluginCompletions(this, p, vmId, parseCompletions(p[completionsKey(vmId)]) - toDeliver.keys)
            if (artifacts.isNotEmpty()) {
                storePluginStates(this, p, vmId, VmComposeUtils.parsePreparedPlugins(p[artifactsKey(vmId)]) + artifacts)
            }
        }
    }

    /**
     * Ends the wait for [kind] once its [install] (or uninstall) finished: its completion and its
     * prepared artifact go. A completion recorded for the other direction stays.
     */
    suspend fun settleAwaitingPlugin(vmId: Int, kind: PluginKind, install: Boolean) {
        dataStore.edit { p ->
            val completions = parseCompletions(p[completionsKey(vmId)])
            if (completions[kind] != install) return@edit
            val rest = completions - kind
            if (rest.isEmpty()) {
                p.remove(completionsKey(vmId))
            } else {
                p[completionsKey(vmId)] = rest.entries.joinToString(",") { (k, v) -> k.name + ":" + (if (v) "1" else "0") }
            }
            val artifacts = p[artifactsKey(vmId)]?.let { JsonCodec.parse(it) } ?: return@edit
            artifacts.remove(kind.name)
            if (artifacts.isEmpty()) p.remove(artifactsKey(vmId)) else p[artifactsKey(vmId)] = JsonCodec.encode(artifacts)
        }
    }

    /** Removes every initial-plugin record of [vmId]. */
    suspend fun deleteVm(vmId: Int) {
        dataStore.edit { p ->
            p.remove(pluginsKey(vmId))
            p.remove(disabledPluginsKey(vmId))
            p.remove(completionsKey(vmId))
            p.remove(artifactsKey(vmId))
            p.remove(bootRequiredKey(vmId))
            p.remove(hostSdcardKey(vmId))
        }
    }

    private fun readNames(p: Preferences, key: Preferences.Key<String>): Set<String> =
        p[key].orEmpty().split(',').filter { it.isNotEmpty() }.toCollection(LinkedHashSet())

    /** An empty list removes the key rather than storing "". */
    private fun writeNames(p: MutablePreferences, key: Preferences.Key<String>, names: Set<String>) {
        if (names.isEmpty()) p.remove(key) else p[key] = names.joinToString(",")
    }

    /** Names not in PluginKind are dropped. */
    private fun kinds(names: Set<String>): List<PluginKind> =
        names.mapNotNull { name -> PluginKind.entries.firstOrNull { it.name == name } }

    companion object {
        @JvmStatic
        fun pluginsKey(vmId: Int) = stringPreferencesKey("vm_${vmId}_initial_plugins")
        @JvmStatic
        fun disabledPluginsKey(vmId: Int) = stringPreferencesKey("vm_${vmId}_initial_disabled_plugins")
        @JvmStatic
        fun completionsKey(vmId: Int) = stringPreferencesKey("vm_${vmId}_initial_plugin_completions")
        @JvmStatic
        fun artifactsKey(vmId: Int) = stringPreferencesKey("vm_${vmId}_initial_plugin_artifacts")
        @JvmStatic
        fun bootRequiredKey(vmId: Int) = booleanPreferencesKey("vm_${vmId}_initial_boot_required")
        @JvmStatic
        fun hostSdcardKey(vmId: Int) = booleanPreferencesKey("vm_${vmId}_initial_host_sdcard")

        /** [parseCompletions] as the Java edit blocks take it, in stored order. */
        @JvmStatic
        fun parseInitialCompletions(value: String?): LinkedHashMap<PluginKind, Boolean> = LinkedHashMap(parseCompletions(value))

        /** Stores [completions] of [vmId] as "KIND:1,KIND:0"; an empty map removes the key. */
        @JvmStatic
        fun storePluginCompletions(store: VmDataAccess, p: MutablePreferences, vmId: Int, completions: Map<PluginKind, Boolean>) {
            if (completions.isEmpty()) {
                p.remove(completionsKey(vmId))
            } else {
                p[completionsKey(vmId)] = completions.entries.joinToString(",") { (k, v) -> k.name + ":" + (if (v) "1" else "0") }
            }
        }

        /**
         * Stores the prepared artifacts of [vmId] as JSON keyed by kind name (the form
         * VmComposeUtils.parsePreparedPlugins reads); an empty map removes the key.
         */
        @JvmStatic
        fun storePluginStates(store: VmDataAccess, p: MutablePreferences, vmId: Int, artifacts: Map<PluginKind, PreparedPluginArtifact>) {
            require(artifacts.all { (kind, artifact) -> artifact.kind == kind }) { "Prepared plugin kinds differ" }
            if (artifacts.isEmpty()) {
                p.remove(artifactsKey(vmId))
                return
            }
            p[artifactsKey(vmId)] = JsonCodec.encode(
                artifacts.entries.associate { (kind, artifact) ->
                    kind.name to mapOf(
                        "kind" to artifact.kind.name,
                        "fileName" to artifact.fileName,
                        "bytes" to artifact.bytes,
                        "androidVersion" to artifact.androidVersion,
                        "minimumRomVersion" to artifact.minimumRomVersion,
                        "md5" to artifact.md5,
                        "sha256" to artifact.sha256,
                    )
                },
            )
        }

        /** Parses "KIND:1,KIND:0"; a malformed entry or an unknown kind is an error, not skipped. */
        private fun parseCompletions(value: String?): Map<PluginKind, Boolean> =
            value.orEmpty().split(',').filter { it.isNotEmpty() }.associate { entry ->
                val parts = entry.split(':')
                require(parts.size == 2 && parts[1] in setOf("1", "0")) { "Invalid initial plugin completion metadata" }
                val kind = requireNotNull(PluginKind.entries.firstOrNull { it.name == parts[0] }) {
                    "Unknown initial plugin completion kind"
                }
                kind to (parts[1] == "1")
            }
    }
}
