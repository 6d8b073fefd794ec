/*
 * Wraps one untyped delegate and reads it as whatever type the called method needs: an asset
 * manager, a window manager, a map of device-info fields, a prompt host, a Bouncy Castle provider
 * or a preferences handle. Most of the code keeps per-VM plugin setup state in DataStore
 * preferences under names of the form "vm_<id>_...". The static writers change a
 * MutablePreferences they are given and remove a key instead of storing an empty value. The
 * suspend readers take a preferences snapshot through the delegate, then parse comma lists,
 * "KIND:1" completion pairs or encoded artifacts from it.
 */
package device



import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import b3.d0_2


import com.galtator.plus.core.vmsdk.internal.PluginArtifactCodec


import app.sync.f_2





import io.sentry.ILogger
import io.sentry.SentryOptions
import io.sentry.SentryLevel

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.URI
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.locks.ReadWriteLock

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

import app.json.JsonCodec


import pluginstore.InitialPluginConfig

import app.vm.model.PluginKind
import plugins.PreparedPlugin

import prompt.PromptHost
import prompt.PromptRequest

import kotlinx.coroutines.flow.MutableStateFlow
import qb.l_2


import androidx.compose.runtime.State

import okhttp3.ResponseBody
import org.bouncycastle.jce.provider.BouncyCastleProvider


/**
 * The delegate has no fixed type: each method casts it to the type that method needs. A delegate
 * of another type fails with ClassCastException at the first such cast.
 */
class PluginStateHolder(@JvmField var delegate: Any?) {
    /**
     * With no delegate, every method that casts it to a non-null type throws NullPointerException.
     */
    constructor() : this(null)

    /** Creation extras that an activity hands to its retained scope while the holder is invalid. */
    @JvmField var extras: Any? = null

    /**
     * Any non-null extras value, even an empty one, makes the holder valid.
     */
    fun isInvalid(): Boolean = extras == null

    /** The run of a picked mode with its two outcomes, which only app.feedback.ImagePickerAction kind 1 calls; nothing in this program creates that kind. */
    fun execute(mode: Int, onFirst: ya.a_2, onSecond: ya.a_2): Unit = throw UnsupportedOperationException("kind 1 is not built in this program")

    /**
     * Only variant 25 takes the first branch, and every other variant gets a Bouncy Castle
     * provider as the delegate.
     */
    constructor(variant: Int, flag: Boolean) : this(null) {
        when (variant) {
            25 -> delegate = io.sentry.util.d_2(d0_2(26))
            else -> {
                // Uses the installed "BC" provider when it has the expected type, else one shared instance.
                val provider = synchronized(PluginStateHolder::class.java) {
                    // getProvider returns null when no provider named "BC" is installed, and null
                    // fails the type check below.
                    val installed = Security.getProvider("BC")
                    if (installed is BouncyCastleProvider) {
                        installed
                    } else {
                        // Lazily created on first need inside the lock, then reused by every later
                        // holder.
                        if (bcProvider == null) {
                            bcProvider = BouncyCastleProvider()
                        }
                        bcProvider
                    }
                }
                // Needed only because the shared field's declared type is nullable; both branches
                // above yield a non-null provider.
                delegate = provider as BouncyCastleProvider
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var bcProvider: BouncyCastleProvider? = null

        /**
         * The VM id keeps each VM's values apart: for vmId 3 the name is
         * "vm_3_initial_plugin_artifacts". readAllPreparedArtifacts finds these entries with a
         * regex, so the pattern here and that regex must change together.
         */
        @JvmStatic
        fun artifactsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_initial_plugin_artifacts")

        @JvmStatic
        fun bootRequiredKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<Boolean> = io.sentry.config.a_2.x("vm_${vmId}_initial_boot_required")

        @JvmStatic
        fun hostSdcardKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<Boolean> = io.sentry.config.a_2.x("vm_${vmId}_initial_host_sdcard")

        @JvmStatic
        fun pluginsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_initial_plugins")

        @JvmStatic
        fun disabledPluginsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_initial_disabled_plugins")

        @JvmStatic
        fun completionsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_initial_plugin_completions")

        @JvmStatic
        fun rulesKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_plugin_rules")

        @JvmStatic
        fun configuredKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<Boolean> = io.sentry.config.a_2.x("vm_${vmId}_plugin_rules_configured")

        @JvmStatic
        fun selectedKindsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_plugin_selected_kinds")

        @JvmStatic
        fun dirtyKindsKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<String> = io.sentry.config.a_2.d0("vm_${vmId}_plugin_dirty_kinds")

        @JvmStatic
        fun enhancedKey(vmId: Int): androidx.datastore.preferences.core.Preferences.Key<Boolean> = io.sentry.config.a_2.x("vm_${vmId}_plugin_enhanced")

        /** The rules of the selected kinds, as JSON keyed by kind name; no rules removes the entry. */
        @JvmStatic
        fun writeRules(holder: PluginStateHolder, preferences: androidx.datastore.preferences.core.MutablePreferences, vmId: Int, rules: Map<Any, Any?>) {
            // An empty map deletes the entry rather than storing an empty JSON object.
            if (rules.isEmpty()) {
                preferences.remove(rulesKey(vmId))
                return
            }
            // Every key must be a PluginKind, or the cast throws ClassCastException before
            // anything is written.
            preferences.set(rulesKey(vmId), JsonCodec.encode(rules.mapKeys { entry -> (entry.key as PluginKind).name }))
        }

        // Parses "KIND:1,KIND:0" into a completion flag per plugin kind.
        @JvmStatic
        fun parseCompletions(value: String?): Map<PluginKind, Boolean> {
            // Null or "" gives an empty map, and empty items such as those from "X:1,,Y:0" are
            // skipped. For kinds named X and Y, that string yields {X=true, Y=false}. If a kind
            // repeats, associate keeps its last flag.
            return (value ?: "")
                .split(',')
                .filter { item -> item.isNotEmpty() }
                .associate { entry ->
                    val parts = entry.split(':')
                    // Rejects "X", "X:2" and "X:1:0", so one malformed item fails the whole parse.
                    if (parts.size != 2 || parts[1] !in setOf("1", "0")) {
                        throw IllegalArgumentException("Invalid initial plugin completion metadata")
                    }
                    // Names must match exactly, including case, and unknown names throw here. The
                    // plugin-list readers instead drop unknown names silently.
                    val kind = PluginKind.entries.firstOrNull { item -> item.name == parts[0] }
                        ?: throw IllegalArgumentException("Unknown initial plugin completion kind")
                    kind to (parts[1] == "1")
                }
        }

        /**
         * Returning Nothing lets the getters end on this call without a return value.
         */
        @JvmStatic
        fun throwUnreadable(key: String): Nothing {
            throw IllegalArgumentException("device info field unreadable key=$key")
        }

        @JvmStatic
        fun buildInitialConfig(preferences: androidx.datastore.preferences.core.MutablePreferences, vmId: Int): InitialPluginConfig {
            // A missing value becomes "", which splits to [""]. That matches no kind name, so it
            // adds nothing.
            val enabled = (preferences.get(pluginsKey(vmId)) ?: "").split(',').toSet()
            val disabled = (preferences.get(disabledPluginsKey(vmId)) ?: "").split(',').toSet()
            // Enabled is tested first, so a kind in both lists maps to true, and a kind in neither
            // list is left out. Entries follow PluginKind.entries order.
            val states = PluginKind.entries.mapNotNull { kind ->
                val name = kind.name
                if (enabled.contains(name)) {
                    kind to true
                } else if (disabled.contains(name)) {
                    kind to false
                } else {
                    null
                }
            }.toMap()
            // Malformed completion text makes the whole config read throw.
            return InitialPluginConfig(states, parseCompletions(preferences.get(completionsKey(vmId))))
        }

        @JvmStatic
        fun writePreparedArtifacts(holder: PluginStateHolder, preferences: androidx.datastore.preferences.core.MutablePreferences, vmId: Int, artifacts: Map<PluginKind, PreparedPlugin>) {
            // Each map key must equal its artifact's own kind. An empty map passes this check and
            // then removes the entry.
            require(artifacts.all { (kind, artifact) -> artifact.kind == kind }) { "Prepared plugin kinds differ" }
            if (artifacts.isEmpty()) {
                preferences.remove(artifactsKey(vmId))
                return
            }
            val key = artifactsKey(vmId)
            // Produces one JSON object keyed by kind name, with each value holding all seven
            // artifact fields. readPreparedArtifacts passes the stored string to
            // PluginArtifactCodec.decode.
            val encoded = artifacts
                .mapValues { (_, artifact) ->
                    mapOf(
                        "kind" to artifact.kind.name,
                        "fileName" to artifact.fileName,
                        "bytes" to artifact.bytes,
                        "androidVersion" to artifact.androidVersion,
                        "minimumRomVersion" to artifact.minimumRomVersion,
                        "md5" to artifact.md5,
                        "sha256" to artifact.sha256
                    )
                }
                .mapKeys { entry -> entry.key.name }
            preferences.set(key, JsonCodec.encode(encoded))
        }

        @JvmStatic
        fun writeCompletions(holder: PluginStateHolder, preferences: androidx.datastore.preferences.core.MutablePreferences, vmId: Int, completions: Map<PluginKind, Boolean>) {
            // An empty map removes the key, which reads back as an empty map through
            // parseCompletions.
            if (completions.isEmpty()) {
                preferences.remove(completionsKey(vmId))
                return
            }
            val key = completionsKey(vmId)
            // Writes the format parseCompletions accepts, so {X=true, Y=false} is stored as
            // "X:1,Y:0" and reads back the same.
            val value = completions.entries.joinToString(",") { entry ->
                entry.key.name + ":" + (if (entry.value) "1" else "0")
            }
            preferences.set(key, value)
        }
    }

    /**
     * Drops the first character, so "/fonts/a.ttf" opens "fonts/a.ttf". An empty str throws
     * StringIndexOutOfBoundsException.
     */
    fun b(str: String): InputStream? {
        val name = str.substring(1)
        return try {
            (this.delegate as AssetManager).open(name)
        } catch (e: IOException) {
            // A missing or unreadable asset returns null instead of throwing.
            null
        }
    }

    fun addView(view: View, params: WindowManager.LayoutParams) {
        (this.delegate as WindowManager).addView(view, params)
    }

    fun updateViewLayout(view: View?, params: WindowManager.LayoutParams) {
        (this.delegate as WindowManager).updateViewLayout(view, params)
    }

    /**
     * True only when the key was stored as false. A missing key gives false here, just as it does
     * in isBootRequired, so the two are not opposites.
     */
    suspend fun isBootRequiredSetFalse(vmId: Int): Boolean {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return preferences.get(bootRequiredKey(vmId)) == false
    }

    suspend fun readDisabledPlugins(vmId: Int): Set<PluginKind> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        // Unknown names and the [""] from a missing value are dropped rather than thrown.
        val names = preferences.get(disabledPluginsKey(vmId))
        return (names ?: "")
            .split(',')
            .mapNotNull { name -> PluginKind.entries.firstOrNull { item -> item.name == name } }
            .toSet()
    }

    suspend fun isHostSdcardEnabled(vmId: Int): Boolean {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        // Only a stored true counts. Both a missing key and false give false.
        return preferences.get(hostSdcardKey(vmId)) == true
    }

    suspend fun readEnabledPlugins(vmId: Int): Set<PluginKind> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        val names = preferences.get(pluginsKey(vmId))
        return (names ?: "")
            .split(',')
            .mapNotNull { name -> PluginKind.entries.firstOrNull { item -> item.name == name } }
            .toSet()
    }

    /**
     * A nested map is wrapped in a new holder, so lookups chain, as in
     * getObject("a").getString("b"). A missing key or a non-map value throws.
     */
    fun getObject(str: String): PluginStateHolder {
        val value = (this.delegate as Map<*, *>)[str]
        if (value is Map<*, *>) {
            return PluginStateHolder(value)
        }
        throwUnreadable(str)
    }

    /**
     * Only a missing key defaults to false. A key present with a null or non-Boolean value throws.
     */
    fun getBoolean(str: String): Boolean {
        val map = this.delegate as Map<*, *>
        if (!map.containsKey(str)) {
            return false
        }
        val value = map[str]
        if (value is Boolean) {
            return value
        }
        throwUnreadable(str)
    }

    suspend fun readCompletions(vmId: Int): Map<PluginKind, Boolean> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        val value = preferences.get(completionsKey(vmId))
        return parseCompletions(value)
    }

    suspend fun readPreparedArtifacts(vmId: Int): Map<PluginKind, PreparedPlugin> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return PluginArtifactCodec.decode(preferences.get(artifactsKey(vmId)))
    }

    /**
     * A null message resource becomes 0 in the request.
     */
    fun showPrompt(messageRes: Int?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        (this.delegate as PromptHost).show(PromptRequest(messageRes ?: 0, false, null, onConfirm, onDismiss, 4))
    }

    /**
     * A missing key, a null value or a non-string value all throw the same unreadable-field
     * exception.
     */
    fun getString(str: String): String {
        val value = (this.delegate as Map<*, *>)[str]
        if (value is String) {
            return value
        }
        throwUnreadable(str)
    }

    // The same reads under the names their app.cursor continuations resume them by.

    suspend fun getPlugins(vmId: Int): Set<PluginKind> = readEnabledPlugins(vmId)

    /**
     * Delegates with no extra logic, so any change belongs in the read method it calls.
     */
    suspend fun getDisabledPlugins(vmId: Int): Set<PluginKind> = readDisabledPlugins(vmId)

    suspend fun getArtifacts(vmId: Int): Map<PluginKind, PreparedPlugin> = readPreparedArtifacts(vmId)

    suspend fun getCompletions(vmId: Int): Map<PluginKind, Boolean> = readCompletions(vmId)

    suspend fun getArtifactList(): List<PreparedPlugin> = readAllPreparedArtifacts()

    /** Whether [vmId]'s first boot is still marked as required; a missing mark is false. */
    suspend fun isBootRequired(vmId: Int): Boolean {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return preferences.get(bootRequiredKey(vmId)) == true
    }

    /** The complement of [isHostSdcardEnabled]: a missing key counts as disabled. */
    suspend fun isHostSdcardDisabled(vmId: Int): Boolean = !isHostSdcardEnabled(vmId)

    /** [vmId]'s selections still to be delivered (a kind in both lists counts as an install) and the ones awaiting their result. */
    suspend fun getPluginStates(vmId: Int): app.cursor.PluginDeliveryStates {
        // Insertion order is kept. Disabled kinds go in first as false, then enabled kinds
        // overwrite them with true.
        val toDeliver = LinkedHashMap<PluginKind, Boolean>()
        for (kind in readDisabledPlugins(vmId)) toDeliver[kind] = false
        for (kind in readEnabledPlugins(vmId)) toDeliver[kind] = true
        // Completions are read separately, so bad completion text makes this call throw.
        return app.cursor.PluginDeliveryStates(toDeliver, readCompletions(vmId))
    }

    /**
     * Delegates parsing to buildInitialConfig, which also serves callers that already hold
     * preferences.
     */
    suspend fun readInitialConfig(vmId: Int): InitialPluginConfig {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return buildInitialConfig(preferences, vmId)
    }

    suspend fun readAllPreparedArtifacts(): List<PreparedPlugin> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        // Scans every stored key and keeps only names that match the pattern in full, such as
        // "vm_12_initial_plugin_artifacts". Names such as "vm_x_initial_plugin_artifacts" are
        // skipped.
        return preferences.asMap().entries
            .filter { entry -> Regex("vm_[0-9]+_initial_plugin_artifacts").matches(entry.key.name) }
            .flatMap { entry ->
                val value = entry.value
                // A non-string value reaches the decoder as null. Artifacts of all VMs are joined
                // into one list, so the same kind can appear more than once.
                PluginArtifactCodec.decode(value as? String).values
            }
    }
}
