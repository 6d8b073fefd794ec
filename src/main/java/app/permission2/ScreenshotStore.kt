/*
 * Wraps one MediaStore screenshot entry as a ScreenshotOutput, and separately checks whether a
 * VM's engine can start. The Uri constructor keeps the Uri and resolver and builds a
 * SavedScreenshot from the Uri and a path under external storage. open, publish and delete then
 * act on that Uri through the resolver, and publish and delete throw unless exactly one row is
 * affected. checkEngineReady uses the first constructor's DeviceSettings and VmLifecycle to refuse
 * a start when the guest's ABI lacks native libraries.
 */
package app.permission2

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.vm.model.BackgroundRequired
import app.vm.model.ConfigError
import app.vm.model.ConfigErrorType
import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.SavedScreenshot
import app.vm.model.StartupAllowed
import app.vm.model.StartupGateResult
import app.vm2.ScreenshotOutput
import app.vm2.StateLock
import collection.GrowableArray
import com.galtator.logger.VMOSLogger
import config.Defaults
import flow.StateHolders
import status.StatusValues
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import obvaza.DeviceSettings
import obvaza.VmLifecycle

/**
 * The three untyped slots hold different things per constructor: the Uri constructor serves open,
 * publish, getState and delete, and the first constructor serves checkEngineReady. Calling a
 * method on an instance built another way fails the casts.
 */
class ScreenshotStore : ScreenshotOutput {

    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /** A permission request spec's permissions and tag (the third constructor's first and third slots), as its readers name them. */
    @JvmField
    var permissions: Any? = null

    @JvmField
    var tag: Any? = null

    constructor(startupGate: StateLock, hostEngineAbi: DeviceSettings, lifecycle: VmLifecycle) {
        first = startupGate
        second = hostEngineAbi
        third = lifecycle
    }

    /**
     * The absolute path is computed locally from the external storage root plus
     * "directory/fileName", for example "Pictures/Shots" and "a.png" give
     * "<root>/Pictures/Shots/a.png". It is not read back from the resolver.
     */
    constructor(uri: Uri, directory: String, fileName: String, resolver: ContentResolver) {
        second = uri
        third = resolver
        first = SavedScreenshot(uri.toString(), File(Environment.getExternalStorageDirectory(), "$directory/$fileName").absolutePath)
    }

    constructor(permissions: List<*>, grantedWhen: GrantCondition, label: String?) {
        first = permissions
        second = grantedWhen
        third = label
        this.permissions = permissions
        this.tag = label
    }

    /**
     * Kind 2 fills all three slots: a state holder keyed by a fresh random UUID, the initial
     * status and an empty list. Any other kind sets only first, to a GrowableArray(8), and leaves
     * second and third null.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                val id = UUID.randomUUID().toString()
                val defaults = Defaults.shared
                first = StateHolders.create(id)
                second = StatusValues.INITIAL
                third = ArrayList<Any?>()
            }
            else -> first = GrowableArray(8)
        }
    }

    @Throws(IOException::class)
    override fun open(): OutputStream {
        // The stream is opened in "w" mode, and a null return from the resolver becomes an
        // IOException, so callers deal with a single failure type.
        return (third as ContentResolver).openOutputStream(second as Uri, "w")
            ?: throw IOException("Screenshot output could not be opened")
    }

    override fun publish() {
        val update = ContentValues().apply {
            put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        // With no selection, the update targets only the row behind the Uri. check throws
        // IllegalStateException when the count is not 1, for example 0 if the entry is already
        // gone.
        val updated = (third as ContentResolver).update(second as Uri, update, null, null)
        check(updated == 1) { "Screenshot publication failed" }
    }

    override fun getState(): SavedScreenshot = first as SavedScreenshot

    override fun delete() {
        // Like publish, this throws IllegalStateException unless exactly one row was deleted.
        check((third as ContentResolver).delete(second as Uri, null, null) == 1) {
            "Screenshot cleanup failed"
        }
    }

    suspend fun checkBackgroundRequired(): Failed? {
        // A cancelled coroutine throws CancellationException here, before any result is built.
        coroutineContext.ensureActive()
        val gate: StartupGateResult = StartupAllowed
        return when (gate) {
            StartupAllowed -> null
            BackgroundRequired -> ErrorInfo(
                ConfigError(ConfigErrorType.STARTUP_BACKGROUND_REQUIRED, emptyList()),
                recoverable = false,
                gateResult = gate
            )
        }
    }

    suspend fun checkEngineReady(vmId: Int): Failed? {
        val hostEngineAbi = second as DeviceSettings
        // This is the fast path. When neither the 64-bit nor the 32-bit library set has anything
        // missing, there is no need to wait for the engine or to inspect the guest.
        if (hostEngineAbi.findMissingNativeLibs(true).isEmpty() && hostEngineAbi.findMissingNativeLibs(false).isEmpty()) {
            return null
        }
        // If the engine status or its rom is null, the method falls through to null, and the start
        // is not refused.
        val status = (third as VmLifecycle).waitForEngine(vmId)
        if (status != null) {
            val guest = status.rom
            if (guest != null) {
                val guest64 = guest.is64Bit
                // Only the guest's own ABI is checked again. A 64-bit guest whose 32-bit libraries
                // are missing still passes.
                val missing = (second as DeviceSettings).findMissingNativeLibs(guest64)
                if (missing.isNotEmpty()) {
                    VMOSLogger.et(
                        "VmRepository", "engine incomplete, start refused vmId=" + vmId + " guest64=" + guest64 + " missing=" + missing
                    )
                    // The detail text looks like "guest64 missing=a,b", with the missing entries
                    // joined by commas.
                    val detail = "guest" + (if (guest64) 64 else 32) + " missing=" + missing.joinToString(",")
                    return ErrorInfo(
                        ConfigError(ConfigErrorType.STARTUP_ENGINE_MISSING, emptyList()),
                        detail,
                        false
                    )
                }
            }
        }
        return null
    }
}
