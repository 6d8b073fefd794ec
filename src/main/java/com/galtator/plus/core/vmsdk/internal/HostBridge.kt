/*
 * Maps VM-level requests onto host Android APIs through one untyped target, which the methods cast
 * to whatever they need: a VmSystemUiController for capability changes, a Context for the network
 * lookup, and a canonical File root for storage browsing. applyCapabilities compares the previous
 * and applied capabilities, pushes each changed field to the running engine through applyRule, and
 * reports which fields still need a restart along with an ADB address. getLanAddresses summarizes
 * the host's networks, and host() forwards to it. listDirectory relies on resolvePublicPath to
 * keep the directory and each child inside the storage root.
 */
package com.galtator.plus.core.vmsdk.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.withContext
import app.vm.model.VmCapabilities
import app.vm.model.VmCapabilityRuntime
import app.vm.model.VmFileDirectory
import app.vm.model.VmFileEntry
import app.vm.model.VmState
import network.firstAvailableString
import vm.settings.CapabilityRule
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.util.concurrent.CancellationException

/**
 * Android-side helpers that map VM concepts onto host APIs: runtime capability
 * application, LAN address lookup and browsing of the public storage root.
 */
class HostBridge(
    @JvmField val target: Any,
) {
    /**
     * The root is canonicalized because resolvePublicPath compares it against canonical child
     * paths. A non-canonical root would make every resolved child fail the prefix check.
     */
    constructor(root: File) : this(root.canonicalFile as Any)

    suspend fun applyCapabilities(
        previousCapabilities: VmCapabilities,
        appliedCapabilities: VmCapabilities,
        runState: VmState,
        desiredCapabilities: VmCapabilities?,
    ): VmCapabilityRuntime {
        // LinkedHashSet keeps CapabilityRule declaration order, so fields are applied and reported
        // in enum order. For example, if only CLIPBOARD and ADB differ, changed is {CLIPBOARD,
        // ADB}.
        val changed = CapabilityRule.entries.filterTo(LinkedHashSet()) { field ->
            field.read(previousCapabilities) != field.read(appliedCapabilities)
        }
        // Changed fields that still need a restart; a field leaves this set once
        // the running engine accepts it.
        val failedRestart = changed.toMutableSet()
        val engine = target as VmSystemUiController

        // When the VM is not running, no field is applied and no ADB address is resolved. The
        // whole changed set is returned.
        if (runState != VmState.RUNNING) {
            return VmCapabilityRuntime(null, changed)
        }
        // Fields are applied independently. If one throws, it is logged and counted as not
        // applied, and the remaining fields are still tried.
        changed.forEach { field ->
            val applied =
                try {
                    applyRule(field, desiredCapabilities, appliedCapabilities, engine)
                } catch (ex: CancellationException) {
                    // Rethrown so the broad Exception catch below does not swallow coroutine
                    // cancellation.
                    throw ex
                } catch (ex: Exception) {
                    VMOSLogger.wt(
                        "VmConfigEngine",
                        "runtime capability apply failed vmId=%s field=%s",
                        engine.vmId,
                        field,
                        ex,
                    )
                    false
                }
            if (applied) {
                // For example, if changed is {CLIPBOARD, BACK_LAYOUT}, clipboard returns true and
                // back layout returns false, then restartFields ends as {BACK_LAYOUT}.
                failedRestart -= field
            }
        }
        // Resolve the ADB address only when ADB is enabled.
        val adbAddress =
            if (!appliedCapabilities.adbEnabled) {
                null
            } else {
                try {
                    val resolver = engine.adbResolver
                    val vmId = engine.vmId
                    // The address is resolved whenever ADB is enabled, even if the ADB field did
                    // not change. It runs on the resolver's own dispatcher. A failure is logged
                    // under the ADB rule and yields a null address without changing the restart
                    // fields.
                    withContext(resolver.dispatcher) { resolver.resolveAddress(vmId) }
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    VMOSLogger.wt(
                        "VmConfigEngine",
                        "runtime capability apply failed vmId=%s field=%s",
                        engine.vmId,
                        CapabilityRule.ADB,
                        ex,
                    )
                    null
                }
            }
        return VmCapabilityRuntime(restartFields = failedRestart, adbAddress = adbAddress)
    }

    /**
     * Apply one capability to the running engine, returning whether it took effect.
     * Fields without a runtime path count as applied only when the applied value
     * already matches the desired one.
     */
    private suspend fun applyRule(
        field: CapabilityRule,
        desiredCapabilities: VmCapabilities?,
        appliedCapabilities: VmCapabilities,
        engine: VmSystemUiController,
    ): Boolean =
        when (field) {
            // Clipboard sync counts as applied as soon as the setter returns without throwing.
            CapabilityRule.CLIPBOARD -> {
                engine.setClipboardSync(appliedCapabilities.sharing.clipboardSync)
                true
            }
            CapabilityRule.ADB -> engine.setAdbRuntimeEnabled(appliedCapabilities.adbEnabled)
            CapabilityRule.BACK_LAYOUT ->
                engine.awaitBackLayout(appliedCapabilities.appearance.backLayout)
            CapabilityRule.NAVIGATION_BAR -> {
                val client = engine.engineClient
                // Comparing with true treats a null engineClient as unsupported, so it falls back
                // to the desired-value comparison.
                if (client?.isNavigationBarRuntimeVisibilitySupported() == true) {
                    engine.awaitNavigationBarVisibility(appliedCapabilities.appearance.navigationBarVisible)
                } else {
                    // Without a runtime path, the field counts as applied only when the desired
                    // value is non-null and equal to the applied one. A null desired value keeps
                    // the field in the restart set.
                    desiredCapabilities != null && field.read(appliedCapabilities) == field.read(
                        desiredCapabilities
                    )
                }
            }
            else ->
                desiredCapabilities != null && field.read(appliedCapabilities) == field.read(
                    desiredCapabilities
                )
        }

    fun getLanAddresses(): String? {
        val connectivity =
            (target as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return null
        return try {
            // Read once, so each network is flagged active by equality with this snapshot.
            val activeNetwork = connectivity.activeNetwork
            connectivity.allNetworks.mapNotNull { network ->
                val capabilities =
                    connectivity.getNetworkCapabilities(network) ?: return@mapNotNull null
                val linkProperties =
                    connectivity.getLinkProperties(network) ?: return@mapNotNull null
                val active = network == activeNetwork
                val wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                val ethernet =
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                // A network counts as VPN either through the VPN transport or by lacking the
                // NOT_VPN capability.
                val vpn =
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) != true
                val cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                // Networks missing capabilities or link properties are skipped. Each remaining
                // network keeps only its IPv4 addresses, and firstAvailableString picks the
                // returned string from this list.
                HostLanNetwork(
                    isActive = active,
                    isWifi = wifi,
                    isEthernet = ethernet,
                    isVpn = vpn,
                    isCellular = cellular,
                    interfaceName = linkProperties.interfaceName,
                    hostAddresses =
                        linkProperties.linkAddresses.mapNotNull { address ->
                            (address.address as? Inet4Address)?.hostAddress
                        },
                )
            }.firstAvailableString()
        } catch (ex: SecurityException) {
            // A SecurityException from ConnectivityManager makes the lookup report no address
            // instead of failing.
            VMOSLogger.wt("HostLanAddress", "LAN address lookup failed", ex)
            null
        }
    }

    /**
     * Lists one public-storage directory. It throws IOException when the path is not a directory
     * or cannot be read.
     */
    fun listDirectory(path: String): VmFileDirectory {
        val directory = resolvePublicPath(path)
        if (!directory.isDirectory) throw IOException("directory unavailable")
        val children = directory.listFiles() ?: throw IOException("directory unreadable")
        // Trimming means both "/sdcard" and "/sdcard/" produce child paths such as
        // "/sdcard/Download" without a double slash.
        val normalized = path.trimEnd('/')
        // Each child is resolved again, so a symlink leading outside the root is silently dropped
        // rather than failing the whole listing. Entries that are neither file nor directory are
        // skipped, and directories report size 0. The result lists directories first, then sorts
        // by lowercased name.
        val entries = children.mapNotNull { child ->
            val childPath = "$normalized/${child.name}"
            val resolved =
                try {
                    resolvePublicPath(childPath)
                } catch (ex: SecurityException) {
                    null
                } catch (ex: IllegalArgumentException) {
                    null
                }
            resolved?.takeIf { it.isFile || it.isDirectory }?.let {
                VmFileEntry(
                    if (it.isDirectory) 0L else it.length(),
                    childPath,
                    child.name,
                    it.isDirectory,
                )
            }
        }.sortedWith(compareByDescending<VmFileEntry> { it.isDirectory }.thenBy { it.name.lowercase() })
        return VmFileDirectory(normalized, entries)
    }

    fun resolvePublicPath(path: String): File {
        val root = target as File
        // Only "/sdcard" itself or paths under "/sdcard/" pass. "/sdcardX" is rejected.
        if (path != "/sdcard" && !path.startsWith("/sdcard/")) throw IllegalArgumentException("outside public storage")
        if (path.contains('\u0000') || path.contains('\\')) throw IllegalArgumentException("invalid file path")
        // Empty segments from "//" are allowed, but any "." or ".." segment is rejected before
        // touching the filesystem.
        path.split('/').forEach { if (it == ".." || it == ".") throw IllegalArgumentException("invalid file path") }
        // For example, "/sdcard/Download/a.txt" becomes "Download/a.txt" under root, and "/sdcard"
        // becomes "", which resolves to root itself.
        val relative = path.removePrefix("/sdcard").trimStart('/')
        val resolved = File(root, relative).canonicalFile
        // Canonicalization follows symlinks, so this check catches links that point outside the
        // root. The appended separator stops a sibling such as root plus "2" from matching the
        // prefix.
        if (resolved != root && !resolved.path.startsWith(root.path + File.separator)) throw SecurityException("symlink outside public storage")
        return resolved
    }

    /** The host's LAN address that the VMs' ADB ports are reached on (null without one). */
    fun host(): String? = getLanAddresses()
}
