package app.vm2

import android.telephony.TelephonyManager
import app.coroutines.Clock
import app.cursor.VmMetadataStore
import app.device.DeviceInfoReader
import app.device.profile.NetworkType
import app.diagnostics.FailureLogCollector
import app.vm.setup.DeviceInfoRepository
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.ScopedTaskPair
import device.codec.DeviceInfoCodec
import device.profile.BuiltinProfile
import device.profile.Carrier
import device.profile.CustomModelProfile
import device.profile.DeviceInfo
import device.profile.DeviceMatcher
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import obvaza.Engine
import obvaza.VmDeviceEnv

/**
 * The device identity of each VM (binding 36): made when the VM is created, stored in the VM's
 * metadata, and handed to the engine as the VM's device environment at boot.
 */
class VmDeviceInfoProvider(
    @JvmField val store: VmMetadataStore,
    @JvmField val engineTasks: ScopedTaskPair,
    @JvmField val engine: Engine,
    @JvmField val reader: DeviceInfoReader,
    /** The phone-number rules a device profile is checked with. */
    @JvmField val phoneRules: DeviceMatcher,
    /** The host's own values (Wi-Fi name and address). */
    @JvmField val extras: FailureLogCollector,
    @JvmField val clock: Clock,
    /** The dispatcher the device infos are read and made on. */
    @JvmField val dispatcher: CoroutineDispatcher,
) : DeviceInfoRepository {
    @JvmField
    val workContext: CoroutineDispatcher = dispatcher

    /** The countries and carriers a device info is chosen from (VmInfoLambda kind 3 refreshes it). */
    @JvmField
    val catalog = HostDeviceCatalog(reader.context)

    /** Serializes the writes of the stored device infos. */
    @JvmField
    val mutex = Mutex()

    /**
     * A new VM's device info: the built-in model, the host's country with the carrier the catalogue offers for it (the
     * host's; an empty custom one where it offers none), and every value following the host.
     */
    fun generateDefaultDeviceInfo(): DeviceInfo {
        val country = Locale.getDefault().country.uppercase(Locale.ROOT)
        val carrier = catalog.countries.firstOrNull { it.iso == country }?.carriers?.firstOrNull()?.carrier ?: Carrier("", "")
        return DeviceInfo(
            BuiltinProfile, null, if (COUNTRY_CODE_PATTERN.matches(country)) country else "",
            carrier, null, null, null, null, null, null, null, null, null,
            languageFollowHost = true, followHost = true, language = null, wifiIpFollowHost = true,
        )
    }

    /** The device info that [env] describes, on top of [base] (a new default one when null). */
    fun createDeviceInfo(base: DeviceInfo?, env: VmDeviceEnv): DeviceInfo {
        val info = base ?: generateDefaultDeviceInfo()
        val country = env.simCountryIso?.uppercase(Locale.ROOT)?.takeIf { COUNTRY_CODE_PATTERN.matches(it) }
        val carrier = if (env.operatorName != null && env.operator != null) Carrier(env.operatorName, env.operator) else info.carrier
        val model = if (env.brand != null || env.model != null) CustomModelProfile(env.brand, env.model, null) else info.model
        return DeviceInfo(
            model, info.gpu, country ?: info.countryIso, carrier,
            env.phone ?: info.phone, env.imei ?: info.imei, env.serial ?: info.serial,
            env.iccid ?: info.iccid, env.imsi ?: info.imsi, env.mac ?: info.networkMac,
            env.wifiSsid ?: info.wifiSsid, env.wifiBssid ?: info.wifiBssid,
            env.networkType?.let { networkTypeOf(it) } ?: info.networkType,
            languageFollowHost = env.languageFollowHost,
            followHost = env.wifiSsid == null && info.followHost,
            language = env.languageLocale ?: info.language,
            wifiIpFollowHost = env.wifiIp == null,
            wifiIp = env.wifiIp,
        )
    }

    /** The device environment the engine is given for [info]. */
    fun toDeviceEnv(info: DeviceInfo): VmDeviceEnv {
        val model = info.model as? CustomModelProfile
        return VmDeviceEnv(
            model?.brand, model?.brand, model?.model, null, null, null, null, null, null, null, null, null, null,
            null, null, if (info.followHost) null else info.wifiSsid, info.wifiBssid, info.networkMac, info.serial,
            info.imei, info.countryIso.lowercase(Locale.ROOT).ifEmpty { null }, info.carrier?.code?.ifEmpty { null }, info.carrier?.name?.ifEmpty { null },
            info.networkType?.let { NETWORK_TYPES[it] }, info.phone, info.iccid, info.imsi,
            info.languageFollowHost, info.language, if (info.wifiIpFollowHost) extras.hostWifiIp() else info.wifiIp,
        )
    }

    /** The stored device environment of [vmId], or null when the VM has no device info yet. */
    suspend fun fetchSdkInfo(vmId: Int): VmDeviceEnv? = store.readDeviceInfo(vmId)?.let { toDeviceEnv(it) }

    /** The stored device info of [vmId], made and stored first when the VM has none. */
    suspend fun loadDeviceInfo(vmId: Int): DeviceInfo = loadOrCreateDeviceInfo(this, vmId)

    /** Stores [info] as the device info of [vmId], stamped with the current time; false when a newer one is stored. */
    suspend fun persistDeviceInfo(vmId: Int, info: DeviceInfo, reason: String?): Boolean {
        val stored = mutex.withLock { store.updateVmSetting(vmId, info, clock.currentMillis()) }
        VMOSLogger.it("VmDeviceInfo", "device info stored vmId=%s reason=%s stored=%s", vmId, reason, stored)
        return stored
    }

    /**
     * Brings the stored identity of [vmId] up to the host's current values it follows (the Wi-Fi name while it follows the
     * host); false when the VM has no identity yet or a newer one is stored.
     */
    suspend fun refreshDeviceProfile(vmId: Int): Boolean = mutex.withLock {
        val environment = obvaza.EnvironmentCache(extras.hostWifiSsid(), extras.hostWifiIp())
        val deviceInfo = store.readDeviceInfo(vmId) ?: return@withLock false
        val refreshed = if (deviceInfo.followHost) deviceInfo.copy(wifiSsid = environment.wifiSsid) else deviceInfo
        store.updateVmSetting(vmId, refreshed, clock.currentMillis())
    }

    override suspend fun load(vmId: Int): VmDeviceEnv = toDeviceEnv(loadDeviceInfo(vmId))

    /** Makes a new default device info for the new VM [vmId] and stores it. */
    override suspend fun create(vmId: Int) {
        storeNew(this, vmId, generateDefaultDeviceInfo())
    }

    companion object {
        /** A country as the device infos hold it: two upper-case ISO 3166 letters. */
        @JvmField
        val COUNTRY_CODE_PATTERN = Regex("[A-Z]{2}")

        /** The telephony network types of the profile's network kinds. */
        private val NETWORK_TYPES = mapOf(
            NetworkType.Gprs to TelephonyManager.NETWORK_TYPE_GPRS,
            NetworkType.Edge to TelephonyManager.NETWORK_TYPE_EDGE,
            NetworkType.Umts to TelephonyManager.NETWORK_TYPE_UMTS,
            NetworkType.Hspa to TelephonyManager.NETWORK_TYPE_HSPA,
            NetworkType.Hspap to TelephonyManager.NETWORK_TYPE_HSPAP,
            NetworkType.Lte to TelephonyManager.NETWORK_TYPE_LTE,
        )

        private fun networkTypeOf(type: Int): NetworkType? = NETWORK_TYPES.entries.firstOrNull { it.value == type }?.key

        /** The stored device info of [vmId]; a VM without one gets a new default one, stored first. */
        @JvmStatic
        suspend fun loadOrCreateDeviceInfo(provider: VmDeviceInfoProvider, vmId: Int): DeviceInfo {
            provider.store.readDeviceInfo(vmId)?.let { return it }
            return storeNew(provider, vmId, provider.generateDefaultDeviceInfo())
        }

        /** Stores [info] as the first device info of [vmId]. */
        private suspend fun storeNew(provider: VmDeviceInfoProvider, vmId: Int, info: DeviceInfo): DeviceInfo {
            provider.mutex.withLock { provider.store.putDeviceInfo(vmId, DeviceInfoCodec.encode(info)) }
            VMOSLogger.it("VmDeviceInfo", "device info created vmId=%s country=%s", vmId, info.countryIso)
            return info
        }

        /** [persistDeviceInfo] (the store under the provider's lock) in the static form its frame re-enters. */
        @JvmStatic
        suspend fun updateDeviceInfoLocked(provider: VmDeviceInfoProvider, vmId: Int, info: DeviceInfo, reason: String?): Boolean =
            provider.persistDeviceInfo(vmId, info, reason)

        /** The device info of [vmId] as stored now, read again right before it is replaced. */
        @JvmStatic
        suspend fun rereadBeforeUpdate(provider: VmDeviceInfoProvider, vmId: Int): DeviceInfo? =
            provider.store.readDeviceInfo(vmId)
    }
}

/** The provider's lambda (host Wi-Fi address or SSID, default info, ...) under the name the "mine" tab's detail reads it by. */
typealias VmDeviceInfoTask = VmInfoLambda
