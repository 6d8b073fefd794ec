package com.galtator.plus.core.vmsdk.internal

import app.vm.model.VmAppIcon
import com.galtator.sdk.VMOS
import com.galtator.sdk.VMOSEngineClient

// The engines VmTaskCoroutine's app, ADB and rotation queries run on (kinds 8, 9 and 10), under
// the names it gives them.

/** The guest-app engine: the SDK handle that resolves a running VM's client and keeps its icon index. */
typealias VmAppEngine = VmSdkHandle

/** The running VM's engine client and uuid (throws when the VM is not running or has no uuid). */
@Suppress("UNCHECKED_CAST")
fun VmSdkHandle.clientFor(vmId: Int): Pair<VMOSEngineClient, String> =
    VmSdkHandle.resolveRunningVm(this, vmId) as Pair<VMOSEngineClient, String>

/** The index of the guests' app icons. */
internal val VmSdkHandle.iconIndex: GuestIconLoader get() = icons

/** Replaces [vmId]'s icon inventory with [apps] of the VM [uuid]. */
internal fun GuestIconLoader.update(vmId: Int, uuid: String, apps: List<VmAppIcon>) = cacheInventory(vmId, uuid, ArrayList(apps))

/** Orders guest apps by the key [keySelector] gives each (null keys first). */
class VmAppComparator(private val keySelector: (Any?) -> Comparable<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(keySelector(a), keySelector(b))
}

/** The ADB engine: the host bridge that knows the host's LAN address. */
typealias VmAdbEngine = ScopedTaskPair

/** Where the host's address comes from. */
val ScopedTaskPair.hostAddressSource: HostBridge get() = action

/** The host's LAN address, or null without a network. */
fun HostBridge.hostAddress(): String? = getLanAddresses()

/** Whether a VM's ADB port (5665 + vmId) answers on [host]; null when that can't be told. */
object AdbProbe {
    @JvmStatic
    fun isAdbEnabled(vmId: Int, host: String): Boolean? = ErrorHelper.checkReachable(vmId + 5665, host)
}

/** Reads a running guest's display rotation. */
class VmGuestRotationReader(@JvmField val rotationSource: GuestRotationSource = GuestRotationSource())

/** The guest's rotation (0..3) from its engine's display info ({width, height, rotation}), or null without a client. */
class GuestRotationSource {
    fun readRotation(vmId: Int): Int? = VMOS.get().findEngineClient(vmId)?.displayInfo?.getOrNull(2)
}
