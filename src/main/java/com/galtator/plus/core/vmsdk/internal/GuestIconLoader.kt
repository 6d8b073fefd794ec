/*
 * Loads PNG icons of apps in a guest VM, keeping a disk cache keyed by a SHA-256 of each app's
 * identity. cacheInventory must first record a VM's app list. loadIcon then checks the icon's
 * revision, that the VM is the same one and still running, and that the app still appears in that
 * inventory. It serves a cached entry, or fetches the PNG from the VM's engine client, checks its
 * size and 96x96 header, writes it to a temporary file and hands it to the store. The inventory
 * map is the shared state, guarded by its own monitor.
 */
package com.galtator.plus.core.vmsdk.internal

import android.content.Context
import com.galtator.logger.VMOSLogger
import com.galtator.sdk.VMOS
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import app.vm.model.VmAppIcon
import app.vm.model.VmAppMetadata
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

internal class GuestIconLoader(
    @JvmField val context: Context,
) {
    internal val limiter = Semaphore(2)
    private val pending = KeyedStringCache()
    /**
     * Built on first access, so constructing the loader does not touch the icon store.
     */
    private val store = lazy { GuestIconCache.from(context) }
    /**
     * Holds one InstalledInventory per vmId; every read and write below locks on this object.
     */
    private val inventories = BoundedLinkedCache(8, 0.75f, true, 0)

    init {
        // The apps grid's tiles load their metadata through the app's one loader.
        galronix.ui.GuestAppMetadataCache.loader = ::loadIcon
    }

    fun cacheInventory(
        vmId: Int,
        uuid: String,
        apps: ArrayList<VmAppIcon>,
    ) {
        synchronized(inventories) {
            // Rejects the list with IllegalArgumentException if any entry names another VM or
            // uuid, or if a package repeats: two entries for one package give distinctBy a size of
            // 1 against 2.
            require(
                apps.all { application ->
                    application.vmId == vmId && application.uuid == uuid
                } && apps.distinctBy(VmAppIcon::packageName).size == apps.size,
            ) {
                "Guest icon inventory identity or package uniqueness differs"
            }
            val byPackage =
                apps.associateBy(VmAppIcon::packageName).mapValuesTo(LinkedHashMap()) { (_, icon) -> icon }
            // Replaces any earlier inventory for this vmId; verifyVm compares each requested icon
            // against this map.
            inventories.put(vmId, InstalledInventory(uuid = uuid, apps = byPackage))
        }
    }

    suspend fun loadIcon(icon: VmAppIcon): VmAppMetadata? {
        var temporary: File? = null
        return try {
            val started = System.nanoTime()
            val vmos = VMOS.get()
            // The revision must be exactly 64 lowercase hex characters; an uppercase or
            // 63-character value fails here and, like every other Exception below, ends in a
            // logged null.
            require(Pattern.compile("[a-f0-9]{64}").matcher(icon.iconRevision).matches()) {
                "Guest icon revision is unavailable"
            }
            // Verification runs before the lookup, on a cache hit, after the fetch and after
            // writing, so a VM that stops, is replaced or changes its inventory meanwhile aborts
            // the load.
            verifyVm(vmos, icon)
            val key =
                iconCacheKey(
                    vmId = icon.vmId,
                    uuid = icon.uuid,
                    packageName = icon.packageName,
                    apkPath = icon.apkPath,
                    iconRevision = icon.iconRevision,
                )
            store.value.get(key)?.let { cached ->
                verifyVm(vmos, icon)
                VMOSLogger.dt("VmGuestAppIcon", "guest icon cache hit vmId=%s package=%s", icon.vmId, icon.packageName)
                return cached
            }
            val client =
                checkNotNull(vmos.findEngineClient(icon.vmId)) {
                    "Guest icon client is unavailable"
                }
            val png = client.getApplicationIcon(icon.packageName, icon.apkPath, icon.iconRevision)
            verifyVm(vmos, icon)
            // When the client returns null, no file is written and storeIcon receives a null
            // temporary.
            png?.let { bytes ->
                validatePng(bytes)
                val directory = File(context.cacheDir, "guest-app-icons-v2")
                check(directory.isDirectory || directory.mkdirs()) { "Unable to create guest icon cache" }
                // The PNG is written to a temp file inside the cache directory before storeIcon
                // sees it.
                temporary = File.createTempFile("guest-icon-", ".png.tmp", directory)
                FileOutputStream(checkNotNull(temporary)).use { it.write(bytes) }
            }
            verifyVm(vmos, icon)
            store.value.storeIcon(temporary, key, icon.packageName).also {
                // Integer division truncates: 2,500,000 ns is logged as 2 ms.
                val elapsedMs = (System.nanoTime() - started) / 1_000_000
                VMOSLogger.dt(
                    "VmGuestAppIcon",
                    "guest icon cached vmId=%s package=%s pngBytes=%s elapsedMs=%s",
                    icon.vmId,
                    icon.packageName,
                    png?.size ?: 0,
                    elapsedMs,
                )
            }
        } catch (throwable: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a failure;
            // on the JVM this is the class coroutines throw.
            throw throwable
        } catch (throwable: Exception) {
            VMOSLogger.wt(
                "VmGuestAppIcon",
                "guest icon request failed vmId=%s package=%s",
                icon.vmId,
                icon.packageName,
                throwable,
            )
            // Any other Exception yields null; Errors are not caught.
            null
        } finally {
            // Runs on every exit path; a temp file still present after storeIcon or a failure is
            // deleted.
            temporary?.let {
                if (it.exists() && !it.delete()) {
                    VMOSLogger.wt("VmGuestAppIcon", "guest icon temporary PNG cleanup failed")
                }
            }
        }
    }

    private suspend fun verifyVm(
        vmos: VMOS,
        icon: VmAppIcon,
    ) {
        // Throws if the calling coroutine was cancelled, before any VM query.
        coroutineContext.ensureActive()
        // VM status 5 means the VM is running
        check(
            vmos.findVMOS(icon.vmId)?.uuid == icon.uuid &&
                vmos.getVmStatus(icon.vmId) == 5,
        ) {
            "Guest icon VM identity or running status changed"
        }
        // Read under the same lock cacheInventory writes with.
        val inventory = synchronized(inventories) { inventories[icon.vmId] as InstalledInventory? }
        // The icon must equal the inventory's entry for its package, so a changed apkPath or
        // revision fails.
        check(
            inventory != null &&
                inventory.uuid == icon.uuid &&
                inventory.apps[icon.packageName] == icon,
        ) { "Guest icon no longer matches the verified application inventory" }
    }

    private companion object {
        /** [loadIcon] in the static form its frame (SuspendFileContinuation) re-enters. */
        @JvmStatic
        suspend fun loadIcon(loader: GuestIconLoader, icon: VmAppIcon) = loader.loadIcon(icon)

        val PNG_SIGNATURE = byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a)

        fun validatePng(bytes: ByteArray) {
            // Accepts 33 to 40,960 bytes; 33 is the 8-byte PNG signature plus a complete IHDR
            // chunk (4 length, 4 type, 13 data, 4 CRC).
            require(bytes.size in 33 until 40_961 && bytes.take(8).toByteArray().contentEquals(PNG_SIGNATURE)) {
                "Guest icon PNG exceeds the protocol budget"
            }
            // Reads big-endian ints: offset 8 is the first chunk's length, 12 its type, 16 and 20
            // its width and height, which must both be 96.
            val header = ByteBuffer.wrap(bytes)
            require(
                header.getInt(8) == 13 &&
                    header.getInt(12) == 0x49484452 &&
                    header.getInt(16) == 96 &&
                    header.getInt(20) == 96,
            ) {
                "Guest icon PNG dimensions differ from the protocol"
            }
        }
    }
}

/**
 * Joins the fields with colons, e.g. vmId 3 and package p give "3:uuid:p:apk:rev", and hashes the
 * UTF-8 bytes with SHA-256 into 64 lowercase hex characters.
 */
internal fun iconCacheKey(
    vmId: Int,
    uuid: String,
    packageName: String,
    apkPath: String,
    iconRevision: String,
): String =
    MessageDigest.getInstance("SHA-256")
        .digest("$vmId:$uuid:$packageName:$apkPath:$iconRevision".toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
