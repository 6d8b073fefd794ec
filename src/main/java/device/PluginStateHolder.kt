package device


import app.net.h_2

import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import b3.d0_2

import bh.n_2
import bh.r_2

import com.galtator.plus.core.vmsdk.internal.PluginArtifactCodec


import app.sync.f_2
import app.sync.h0_2
import app.sync.j0_2
import app.sync.k0_2
import app.sync.p0_2
import app.sync.q0_2


import g1.d_2

import text.font.p_2

import ie.r0_2

import io.sentry.ILogger
import io.sentry.h1_2
import io.sentry.hints.i_2
import io.sentry.SentryOptions
import io.sentry.p4_2
import io.sentry.protocol.k_2
import io.sentry.protocol.s_2
import io.sentry.protocol.y_2
import io.sentry.q3_2
import io.sentry.r3_2
import io.sentry.SentryLevel
import io.sentry.v0_2
import io.sentry.w1_2
import io.sentry.z1_2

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

import td.t_2
import td.u_2

import androidx.compose.runtime.State

import okhttp3.ResponseBody

import app.vm2.x1_2

class PluginStateHolder(@JvmField var delegate: Any?) : b_2, h_2, bh.h_2, n_2, u_2, r5.a_2, p_2, ea.a_2, h1_2, r3_2, t_2, d_2 {
    constructor() : this(null)

    /** Creation extras that an activity hands to its retained scope while the holder is invalid. */
    @JvmField var extras: Any? = null

    fun isInvalid(): Boolean = extras == null

    constructor(variant: Int, flag: Boolean) : this(null) {
        when (variant) {
            1 -> delegate = if (Build.VERSION.SDK_INT >= 28) i_2(4) else i_2(5)
            11 -> delegate = l_2.c(q0_2.b)
            25 -> delegate = io.sentry.util.d_2(d0_2(26))
            else -> {
                // Uses the installed "BC" provider when it has the expected type, else one shared instance.
                val provider = synchronized(PluginStateHolder::class.java) {
                    val installed = Security.getProvider("BC")
                    if (installed is ye.a_2) {
                        installed
                    } else {
                        if (bcProvider == null) {
                            bcProvider = ye.a_2()
                        }
                        bcProvider
                    }
                }
                delegate = provider as ye.a_2
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var bcProvider: ye.a_2? = null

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

        // Parses "KIND:1,KIND:0" into a completion flag per plugin kind.
        @JvmStatic
        fun parseCompletions(value: String?): Map<PluginKind, Boolean> {
            return (value ?: "")
                .split(',')
                .filter { item -> item.isNotEmpty() }
                .associate { entry ->
                    val parts = entry.split(':')
                    if (parts.size != 2 || parts[1] !in setOf("1", "0")) {
                        throw IllegalArgumentException("Invalid initial plugin completion metadata")
                    }
                    val kind = PluginKind.entries.firstOrNull { item -> item.name == parts[0] }
                        ?: throw IllegalArgumentException("Unknown initial plugin completion kind")
                    kind to (parts[1] == "1")
                }
        }

        @JvmStatic
        fun buildException(thr: Throwable, mechanism: k_2, currentThread: Long?, frames: List<*>?, isFromErrnoExtractor: Boolean): s_2 {
            // Removes the package prefix, so "java.io.IOException" becomes "IOException", and the
            // package goes to its own field. A null or empty frame list leaves the stack trace
            // unset.
            val thrPackage = thr.javaClass.getPackage()
            var className = thr.javaClass.name
            val exception = s_2()
            val causeDescription = thr.message

            // Strip namespace from class name
            if (thrPackage != null) {
                className = className.replace(thrPackage.name + ".", "")
            }

            val packageName: String? = thrPackage?.name

            if (frames != null && frames.isNotEmpty()) {
                val stacktrace = y_2(frames)
                if (isFromErrnoExtractor) {
                    stacktrace.c = true
                }
                exception.e = stacktrace
            }

            exception.d = currentThread
            exception.a = className
            exception.l = mechanism
            exception.c = packageName
            exception.b = causeDescription
            return exception
        }

        @JvmStatic
        fun throwUnreadable(key: String): Nothing {
            throw IllegalArgumentException("device info field unreadable key=$key")
        }

        @JvmStatic
        fun buildInitialConfig(preferences: androidx.datastore.preferences.core.MutablePreferences, vmId: Int): InitialPluginConfig {
            val enabled = (preferences.get(pluginsKey(vmId)) ?: "").split(',').toSet()
            val disabled = (preferences.get(disabledPluginsKey(vmId)) ?: "").split(',').toSet()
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
            return InitialPluginConfig(states, parseCompletions(preferences.get(completionsKey(vmId))))
        }

        @JvmStatic
        fun writePreparedArtifacts(holder: PluginStateHolder, preferences: androidx.datastore.preferences.core.MutablePreferences, vmId: Int, artifacts: Map<PluginKind, PreparedPlugin>) {
            // Each artifact must sit under its own kind. Otherwise the JSON, which is keyed by
            // kind name, would disagree with the "kind" field inside it.
            require(artifacts.all { (kind, artifact) -> artifact.kind == kind }) { "Prepared plugin kinds differ" }
            // An empty map removes the stored entry rather than writing empty JSON.
            if (artifacts.isEmpty()) {
                preferences.remove(artifactsKey(vmId))
                return
            }
            val key = artifactsKey(vmId)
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
            if (completions.isEmpty()) {
                preferences.remove(completionsKey(vmId))
                return
            }
            val key = completionsKey(vmId)
            val value = completions.entries.joinToString(",") { entry ->
                entry.key.name + ":" + (if (entry.value) "1" else "0")
            }
            preferences.set(key, value)
        }
    }

    override fun update(input: Byte) {
        val gcm = this.delegate as ee.n_2
        gcm.c()
        val buffer = gcm.u
        val offset = gcm.v
        buffer[offset] = input
        gcm.v = offset + 1
        // Hashes each full 16-byte block
        if (gcm.v == 16) {
            val hash = gcm.o
            x1_2.M0(hash, buffer)
            gcm.b.B(hash)
            gcm.v = 0
            gcm.w += 16L
        }
    }

    override fun update(input: ByteArray, offset: Int, length: Int) {
        (this.delegate as ee.n_2).a(offset, length, input)
    }

    /**
     * Plans are tried until one is ready or the loop is canceled. The first IOException is the one
     * rethrown, and each later one is passed with it to x1_2.w. Once a(null) refuses another
     * attempt, the first failure is rethrown.
     */
    override fun a(): ac.p_2 {
        var firstException: IOException? = null
        // Tries the next plan after each failure until one succeeds or none can be retried.
        while (!(this.delegate as ac.s_2).k.z1) {
            try {
                val plan = (this.delegate as ac.s_2).b()
                if (!plan.c()) {
                    var result = plan.d()
                    // When d() yields neither a next plan nor a failure, g() gets a second chance
                    // before the plan itself is returned.
                    if (result.b == null && result.c == null) {
                        result = plan.g()
                    }
                    val nextPlan = result.b
                    val failure = result.c
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (this.delegate as ac.s_2).p.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.b()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    x1_2.w(firstException, e)
                }
                if (!(this.delegate as ac.s_2).a(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    /**
     * Drops the first character, so "/fonts/a.ttf" opens "fonts/a.ttf". A missing asset yields
     * null, while an empty str throws.
     */
    override fun b(str: String): InputStream? {
        val name = str.substring(1)
        return try {
            (this.delegate as AssetManager).open(name)
        } catch (e: IOException) {
            null
        }
    }

    override fun c(): ac.s_2 = this.delegate as ac.s_2

    override fun createSignature(algorithm: String): Signature = Signature.getInstance(algorithm, this.delegate as ye.a_2)

    override fun d(): Boolean = p4_2.d().c((this.delegate as SentryOptions).fatalLogger)

    override fun doFinal(out: ByteArray, offset: Int): Int {
        try {
            return (this.delegate as ee.n_2).doFinal(out, 0)
        } catch (e: td.r_2) {
            throw IllegalStateException(e.toString())
        }
    }

    override fun e(str: ByteArrayInputStream): ie.b_2 {
        val ecDomainParameters = this.delegate as ie.t_2
        val read = str.read()
        if (read == 0) {
            throw IOException("Sender's public key invalid.")
        }
        // The SEC1 prefix byte fixes the length. (k()+7)/8 rounds k() up to whole bytes, so
        // k()=521 gives 66 bytes: 67 in all for prefix 2 or 3, and 133 for 4, 6 or 7. A zero
        // prefix is rejected before sizing.
        val bArr = if (read == 2 || read == 3) {
            ByteArray(((ecDomainParameters.a.k() + 7) / 8) + 1)
        } else if (read == 4 || read == 6 || read == 7) {
            ByteArray((((ecDomainParameters.a.k() + 7) / 8) * 2) + 1)
        } else {
            throw IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(read, 16))
        }
        bArr[0] = read.toByte()
        q8.a_2.c0(str, bArr, 1, bArr.size - 1)
        return ie.z_2(ecDomainParameters.a.g(bArr), ecDomainParameters)
    }

    override fun f(o2: Any?): Any = Optional.ofNullable((this.delegate as n_2).f(o2 as ResponseBody))

    /**
     * On a match, the lower two bits of c are kept and bit 4 is set, e.g. 9 becomes 5 and 7 stays
     * 7.
     */
    override fun g(v: CharSequence, start: Int, end: Int, layout: h4.u_2): Boolean {
        return if (TextUtils.equals(v.subSequence(start, end), this.delegate as String)) {
            layout.c = (layout.c and 3) or 4
            false
        } else {
            true
        }
    }

    override fun getAlgorithmName(): String = (this.delegate as ee.n_2).a.algorithmName + "-GMAC"

    override fun getMacSize(): Int = 16

    override fun h(scopes: v0_2, options: SentryOptions): q3_2? {
        x1_2.u0(scopes, "Scopes are required")
        x1_2.u0(options, "SentryOptions is required")
        val cacheDirPath = (this.delegate as io.sentry.android.core.l_2).a.cacheDirPath
        // Returns null and logs when there is no cache dir path or r3_2.p rejects it.
        if (cacheDirPath != null && r3_2.p(cacheDirPath, options.logger)) {
            val envelopeSender = io.sentry.y_2(scopes, options.serializer, options.logger, options.flushTimeoutMillis, options.maxQueueSize)
            val logger = options.logger
            val file = File(cacheDirPath)
            return q3_2(logger, cacheDirPath, envelopeSender, file)
        }
        options.logger.log(SentryLevel.ERROR, "No cache dir path is defined in options.")
        return null
    }

    override fun i(transformation: String): Cipher = Cipher.getInstance(transformation, this.delegate as ye.a_2)

    override fun init(cipherParameters: td.g_2) {
        if (cipherParameters !is r0_2) {
            throw IllegalArgumentException("GMAC requires ParametersWithIV")
        }
        // The tag is fixed at 128 bits, which matches the 16 bytes that getMacSize reports.
        val iv = cipherParameters.a
        val keyParameter = cipherParameters.b as ie.p0_2
        (this.delegate as ee.n_2).init(true, ie.a_2(keyParameter, 128, iv, null))
    }

    override fun j(): Any = this

    override fun k(algorithm: String): Mac = Mac.getInstance(algorithm, this.delegate as ye.a_2)

    override fun l(drawable: Drawable?) {
        val iVar = this.delegate as g5.i_2
        iVar.k(g5.e_2(if (drawable == null) null else iVar.j(drawable)))
    }

    override fun m(): SecureRandom = SecureRandom.getInstance("DEFAULT", this.delegate as ye.a_2)

    override fun n(call: bh.e_2, t: Throwable) {
        (this.delegate as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun o(type: String): CertificateFactory = CertificateFactory.getInstance(type, this.delegate as ye.a_2)

    override fun q(call: bh.e_2, response: bh.u0_2) {
        val continuation = this.delegate as kotlinx.coroutines.CancellableContinuation<Any?>
        if (response.a.z1) {
            continuation.resumeWith(Result.success(response.b))
            return
        }
        continuation.resumeWith(Result.failure(r_2(response)))
    }

    override fun r(algorithm: String): AlgorithmParameters = AlgorithmParameters.getInstance(algorithm, this.delegate as ye.a_2)

    override fun reset() {
        (this.delegate as ee.n_2).h(true)
    }

    override fun s(algorithm: String): SecretKeyFactory = SecretKeyFactory.getInstance(algorithm, this.delegate as ye.a_2)

    override fun u(algorithm: String): KeyFactory = KeyFactory.getInstance(algorithm, this.delegate as ye.a_2)

    fun addView(view: View, params: WindowManager.LayoutParams) {
        (this.delegate as WindowManager).addView(view, params)
    }

    fun updateViewLayout(view: View?, params: WindowManager.LayoutParams) {
        (this.delegate as WindowManager).updateViewLayout(view, params)
    }

    /**
     * Walks the cause chain, recursing into suppressed exceptions. exceptionIds stops the walk at
     * any throwable already seen, so a cycle or a repeated cause is recorded once. addFirst puts
     * the deepest cause at the front of the deque.
     */
    fun collectExceptions(exception: Throwable?, currentThread: AtomicInteger, exceptionIds: HashSet<Throwable>, exceptions: ArrayDeque<s_2>, source: String?) {
        var next = exception
        var currentSource = source
        var exceptionId = currentThread.get()
        while (next != null && exceptionIds.add(next)) {
            if (currentSource == null) {
                currentSource = "chained"
            }
            val current: Throwable
            val mechanism: k_2
            val thread: Thread
            val isFromErrnoExtractor: Boolean
            if (next is io.sentry.exception.a_2) {
                mechanism = next.a
                current = next.b
                thread = next.c
                isFromErrnoExtractor = next.d
            } else {
                current = next
                mechanism = k_2()
                thread = Thread.currentThread()
                isFromErrnoExtractor = false
            }
            // Only an explicit FALSE counts as a snapshot; a null flag does not.
            val isSnapshot = java.lang.Boolean.FALSE == mechanism.d
            val frames = (this.delegate as z1_2).a(current.stackTrace, isSnapshot)
            exceptions.addFirst(buildException(current, mechanism, thread.id, frames, isFromErrnoExtractor))
            if (mechanism.a == null) {
                mechanism.a = currentSource
            }
            // Ids come from the shared counter. Starting at 0, the top exception gets t=1 and x=0,
            // its first suppressed one gets x=1 and t=2, and its cause also gets x=1, because
            // exceptionId still holds the parent's id after the recursion. With a negative
            // counter, x is left unset.
            if (currentThread.get() >= 0) {
                mechanism.x = exceptionId
            }
            exceptionId = currentThread.incrementAndGet()
            mechanism.t = exceptionId
            val suppressedExceptions = current.suppressed
            if (suppressedExceptions != null && suppressedExceptions.isNotEmpty()) {
                for (suppressed in suppressedExceptions) {
                    collectExceptions(suppressed, currentThread, exceptionIds, exceptions, "suppressed")
                }
            }
            next = current.cause
            // Resetting to null makes every later cause in this chain "chained", while the first
            // keeps the source passed in.
            currentSource = null
        }
    }

    fun currentState(): p0_2 = (this.delegate as MutableStateFlow<Any?>).value as p0_2

    /**
     * True only when false was stored explicitly; a missing key gives false.
     */
    suspend fun isBootRequiredSetFalse(vmId: Int): Boolean {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return preferences.get(bootRequiredKey(vmId)) == false
    }

    /**
     * Unknown names are dropped silently here, unlike parseCompletions, which throws on them.
     */
    suspend fun readDisabledPlugins(vmId: Int): Set<PluginKind> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        val names = preferences.get(disabledPluginsKey(vmId))
        return (names ?: "")
            .split(',')
            .mapNotNull { name -> PluginKind.entries.firstOrNull { item -> item.name == name } }
            .toSet()
    }

    /**
     * A missing key counts as disabled.
     */
    suspend fun isHostSdcardEnabled(vmId: Int): Boolean {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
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

    fun getObject(str: String): PluginStateHolder {
        val value = (this.delegate as Map<*, *>)[str]
        if (value is Map<*, *>) {
            return PluginStateHolder(value)
        }
        throwUnreadable(str)
    }

    /**
     * A missing key reads as false, but a key that is present with a null or non-Boolean value
     * throws.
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
     * A null message resource is passed as 0.
     */
    fun showPrompt(messageRes: Int?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        (this.delegate as PromptHost).show(PromptRequest(messageRes ?: 0, false, null, onConfirm, onDismiss, 4))
    }

    /**
     * Checks run in order, so a w1_2 that is also a Collection or Map serializes itself. A Date or
     * TimeZone that fails is written as null.
     */
    @Throws(IOException::class)
    fun serializeValue(fieldWriter: io.sentry.internal.debugmeta.c_2, b: ILogger, value: Any?) {
        val jsonWriter = fieldWriter.b as io.sentry.vendor.gson.stream.c_2
        when {
            value == null -> jsonWriter.j()
            value is Char -> fieldWriter.K(value.toString())
            value is String -> fieldWriter.K(value)
            value is Boolean -> fieldWriter.L(value)
            value is Number -> fieldWriter.J(value)
            value is Date -> try {
                fieldWriter.K(w6.k_2.P(value))
            } catch (e: Exception) {
                b.log(SentryLevel.ERROR, "Error when serializing Date", e)
                jsonWriter.j()
            }
            value is TimeZone -> try {
                fieldWriter.K(value.id)
            } catch (e2: Exception) {
                b.log(SentryLevel.ERROR, "Error when serializing TimeZone", e2)
                jsonWriter.j()
            }
            value is w1_2 -> value.serialize(fieldWriter, b)
            value is Collection<*> -> serializeCollection(fieldWriter, b, value)
            value.javaClass.isArray -> serializeCollection(fieldWriter, b, (value as Array<*>).asList())
            value is Map<*, *> -> serializeMap(fieldWriter, b, value)
            value is Locale -> fieldWriter.K(value.toString())
            value is AtomicIntegerArray -> {
                val length = value.length()
                val arrayList = ArrayList<Int>(length)
                for (i in 0 until length) {
                    arrayList.add(value.get(i))
                }
                serializeCollection(fieldWriter, b, arrayList)
            }
            value is AtomicBoolean -> fieldWriter.L(value.get())
            value is URI -> fieldWriter.K(value.toString())
            value is InetAddress -> fieldWriter.K(value.toString())
            value is UUID -> fieldWriter.K(value.toString())
            value is Currency -> fieldWriter.K(value.toString())
            value is Calendar -> serializeMap(fieldWriter, b, io.sentry.util.b_2.a(value))
            value.javaClass.isEnum -> fieldWriter.K(value.toString())
            else -> try {
                serializeValue(fieldWriter, b, (this.delegate as c1.n_2).x(b, value))
            } catch (e8: Exception) {
                b.log(SentryLevel.ERROR, "Failed serializing unknown object.", e8)
                fieldWriter.K("[OBJECT]")
            }
        }
    }

    @Throws(IOException::class)
    fun serializeCollection(fieldWriter: io.sentry.internal.debugmeta.c_2, b: ILogger, value: Collection<*>) {
        val jsonWriter = fieldWriter.b as io.sentry.vendor.gson.stream.c_2
        jsonWriter.o()
        jsonWriter.g()
        // Opens a JSON array, growing the nesting stack when full
        val depth = jsonWriter.c
        val stack = jsonWriter.b
        // Doubling keeps appends amortized, e.g. a full stack of 32 grows to 64 before the array
        // marker 1 is pushed.
        if (depth == stack.size) {
            jsonWriter.b = Arrays.copyOf(stack, depth * 2)
        }
        jsonWriter.b[jsonWriter.c++] = 1
        jsonWriter.a.write(91)
        for (item in value) {
            serializeValue(fieldWriter, b, item)
        }
        jsonWriter.h(']', 1, 2)
    }

    @Throws(IOException::class)
    fun serializeMap(fieldWriter: io.sentry.internal.debugmeta.c_2, b: ILogger, value: Map<*, *>) {
        fieldWriter.m()
        // Entries whose key is not a String are skipped entirely.
        for (key in value.keys) {
            if (key is String) {
                fieldWriter.C(key)
                serializeValue(fieldWriter, b, value[key])
            }
        }
        fieldWriter.v()
    }

    fun getString(str: String): String {
        val value = (this.delegate as Map<*, *>)[str]
        if (value is String) {
            return value
        }
        throwUnreadable(str)
    }

    /**
     * Compare-and-swap loop: it re-reads the state and retries whenever state.compareAndSet rejects the swap,
     * so a change made by another thread is never overwritten blindly. A k0_2 or q0_2.b state is
     * always replaced, a d4.c_2 is replaced only when newState.a is higher, and an h0_2 is kept.
     */
    fun updateState(newState: p0_2) {
        val state = this.delegate as MutableStateFlow<Any?>
        var current: Any?
        var next: p0_2
        do {
            current = state.value
            val existing = current as p0_2
            next = when {
                existing is k0_2 || existing == q0_2.b -> newState
                // Keeps the cached data unless the new state's counter is higher
                existing is d4.c_2 -> if (newState.a <= existing.a) existing else newState
                existing is h0_2 -> existing
                existing is j0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw r_2(0)
            }
        } while (!state.compareAndSet(current, next))
    }

    suspend fun readInitialConfig(vmId: Int): InitialPluginConfig {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return buildInitialConfig(preferences, vmId)
    }

    suspend fun readAllPreparedArtifacts(): List<PreparedPlugin> {
        val preferences = l_2.p((this.delegate as f_2<*>).a()) as androidx.datastore.preferences.core.MutablePreferences
        return preferences.asMap().entries
            .filter { entry -> Regex("vm_[0-9]+_initial_plugin_artifacts").matches(entry.key.name) }
            .flatMap { entry ->
                val value = entry.value
                PluginArtifactCodec.decode(value as? String).values
            }
    }
}
