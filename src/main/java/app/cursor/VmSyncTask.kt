/*
 * Runs one of four unrelated suspend jobs, chosen by the stage number that each public constructor
 * fixes: storing device info in preferences, storing screen, number and backup data in
 * preferences, measuring text and updating a size state, or starting a scroll animation. All four
 * share the same untyped slots (host, vmId, param1–3, timestamp, scope), and each stage reads them
 * back with its own casts. invoke casts its receiver to what the chosen stage needs, so a caller
 * must pass preferences for stages 0 and 1 and a ScrollReceiver for stage 3.
 */
package app.cursor

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.f0_2
import app.callbacks.FrameCallback
import app.frame.BeforeFrameHandler
import app.layout.LayoutDensity
import app.measure.SizeRequest
import app.measure.SizeResolver
import app.measure.TextSizeState
import app.scroll.ScrollAnimation
import app.scroll.ScrollNode
import app.scroll.ScrollReceiver
import app.scroll.ScrollSpec
import app.unit.PackedSize
import app.vm.model.BackupSpec
import app.vm.model.SolvoZaSetting
import com.galtator.logger.VMOSLogger
import device.codec.DeviceInfoCodec
import device.profile.CustomModelProfile
import device.profile.DeviceInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Slot meanings depend on stage; timestamp also carries the constraints in stage 2 and the offset
 * in stage 3.
 */
class VmSyncTask private constructor(
    private val stage: Int,
    private val host: Any?,
    private val vmId: Int,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val timestamp: Long,
    private val scope: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Stage 0: host is the store, param1 the device info, param2 the flag set to true when the
     * update time was written, and param3 the serialized device info.
     */
    constructor(
        store: VmMetadataStore,
        vmId: Int,
        deviceInfo: DeviceInfo,
        refreshTime: Ref.BooleanRef,
        deviceInfoJson: String,
        timestamp: Long,
    ) : this(0, store, vmId, deviceInfo, refreshTime, deviceInfoJson, timestamp, null)

    constructor(
        screenSetting: SolvoZaSetting?,
        number: Int?,
        backupSpec: BackupSpec?,
        store: VmMetadataStore,
        vmId: Int,
        timestamp: Long,
    ) : this(1, store, vmId, screenSetting, number, backupSpec, timestamp, null)

    /**
     * Stage 2: host holds the previous size, param1 the state, param2 the density, param3 the
     * text, and scope the resolver; vmId is unused.
     */
    constructor(
        resolver: SizeResolver,
        text: String,
        constraints: Long,
        previousSize: PackedSize?,
        state: TextSizeState,
        density: LayoutDensity,
    ) : this(2, previousSize, 0, state, density, text, constraints, resolver)

    /**
     * Stage 3: host holds the animation, param1 the node, param2 the spec, param3 the job, and
     * timestamp the offset.
     */
    constructor(
        animation: ScrollAnimation,
        node: ScrollNode,
        spec: ScrollSpec,
        offset: Long,
        job: Job,
    ) : this(3, animation, 0, node, spec, job, offset, null)

    override suspend fun invoke(receiver: Any?) {
        // Any stage above 2 runs the scroll animation; stage 2 ignores the receiver.
        when (stage) {
            0 -> storeDeviceInfo(receiver as MutablePreferences)
            1 -> storeScreenInfo(receiver as MutablePreferences)
            2 -> updateMeasuredSize()
            else -> runScrollAnimation(receiver as ScrollReceiver)
        }
    }

    private fun storeDeviceInfo(prefs: MutablePreferences) {
        val store = host as VmMetadataStore
        val deviceInfo = param1 as DeviceInfo
        val refreshTime = param2 as Ref.BooleanRef
        val stored = prefs[store.deviceInfoKey(vmId)]
        val storedInfo = if (stored != null) {
            try {
                DeviceInfoCodec.decode(stored)
            } catch (e: RuntimeException) {
                VMOSLogger.wt("VmMetadata", "device info unreadable, treated as absent vmId=%s", vmId, e)
                null
            }
        } else {
            null
        }
        val storedProfile = storedInfo?.profile as? CustomModelProfile
        val newProfile = deviceInfo.profile as? CustomModelProfile
        // A change limited to the custom model's detail does not refresh the update time
        val onlyDetailChanged = storedInfo != null && storedProfile != null && newProfile != null &&
            storedProfile.detail != newProfile.detail &&
            storedInfo.copy(profile = CustomModelProfile(storedProfile.brand, storedProfile.model, newProfile.detail)) == deviceInfo
        // Passing the flag back lets the caller know whether the update time was written.
        refreshTime.element = !onlyDetailChanged
        // The new string is stored even when only the detail changed.
        prefs[store.deviceInfoKey(vmId)] = param3 as String
        if (refreshTime.element) {
            store.writeUpdatedAt(prefs, vmId, timestamp)
        }
    }

    private fun storeScreenInfo(prefs: MutablePreferences) {
        val store = host as VmMetadataStore
        val screenSetting = param1 as SolvoZaSetting?
        if (screenSetting != null) {
            store.writeScreenSetting(prefs, vmId, screenSetting)
        }
        val number = param2 as Int?
        if (number != null) {
            prefs[store.numberKey(vmId)] = number
        }
        val backupSpec = param3 as BackupSpec?
        if (backupSpec != null) {
            store.writeBackupSpec(prefs, vmId, backupSpec)
        }
        store.writeUpdatedAt(prefs, vmId, timestamp)
    }

    private suspend fun updateMeasuredSize() {
        val resolver = scope as SizeResolver
        val text = param3 as String
        val state = param1 as TextSizeState
        val density = param2 as LayoutDensity
        // Empty text or zero constraints skip measuring, so the state stays unchanged.
        val measured: PackedSize? = if (text.length != 0 && !PackedSize(timestamp).isZero()) {
            val request = SizeRequest(timestamp, text, null, resolver)
            // Measuring runs on the resolver's own coroutine context.
            withContext(resolver.context) { resolver.measure(request) }
        } else {
            null
        }
        if (measured != null) {
            // The packed value holds the width in the high and the height in the low 32 bits
            val rawWidth = (measured.packedValue shr 32).toInt()
            val width = density.scale(rawWidth)
            val rawHeight = (measured.packedValue and 0xffffffffL).toInt()
            val height = density.scale(rawHeight)
            val newSize = PackedSize(width, height)
            // After the suspension, the size is applied only if it differs from the previous size
            // and the state still shows the same text under the identical density object, so a
            // stale result is dropped.
            if (newSize != (host as PackedSize?) && state.current().content.text == text && density === state.density) {
                state.holder.update(TextSizeState.withSize(state.current().content, newSize))
                state.lastSize = newSize
            }
        }
    }

    private suspend fun runScrollAnimation(receiver: ScrollReceiver) {
        val animation = host as ScrollAnimation
        val node = param1 as ScrollNode
        val spec = param2 as ScrollSpec
        // The starting delta is set before animating, so the first frame sees it.
        animation.value = node.computeDelta(spec, timestamp)
        // The job is passed to the before-frame handler.
        val beforeFrame = BeforeFrameHandler(node, animation, param3 as Job, receiver)
        val afterFrame = FrameCallback(node, animation, spec, 17)
        animation.animate(beforeFrame, afterFrame)
    }
}
