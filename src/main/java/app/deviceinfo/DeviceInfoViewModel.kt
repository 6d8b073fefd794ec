@file:Suppress("UNCHECKED_CAST")

package app.deviceinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.ui.DefaultCatalog
import app.device.ui.DeviceFieldEdit
import app.device.ui.DeviceInfoKey
import app.device.ui.DeviceInfoUiState
import app.device.ui.EditField
import app.device.ui.RefreshHostWifiSsid
import app.device.ui.SelectGpu
import app.device.ui.SelectLanguageFollowHost
import app.device.ui.SelectModel
import app.device.ui.SelectNetwork
import app.device.ui.SelectWifiIp
import app.device.ui.SelectWifiSsid
import app.device.ui.SsidLoaded
import app.ui3.TextDomain
import app.vm.model.RawValue
import app.vm.overlay.VmReadyTask
import app.vm.setup.DeviceInfoRepository
import app.vm2.VmDeviceInfoProvider
import app.vm2.VmInfoLambda
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import device.profile.Carrier
import device.profile.DeviceInfo
import device.profile.DeviceProfileUtils
import device.profile.DeviceProperty
import deviceinfo.DeviceInfoEvent
import deviceinfo.EventDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device-info page of a VM: loads the VM's identity, keeps the edits in [editState] and shows
 * them (the page draws uiState.info), checks each text edit against the identity's format rules, and
 * saves the edited identity, which the VM takes on its next start.
 */
class DeviceInfoViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val deviceInfoRepository: DeviceInfoRepository,
    @JvmField val vmRepository: VmRepository,
) : ViewModel() {
    /** The DI form (ServiceFactory case 12): the config repository and the editor's item store come along; the page reads neither. */
    constructor(
        savedStateHandle: SavedStateHandle,
        deviceInfoRepository: DeviceInfoRepository,
        @Suppress("UNUSED_PARAMETER") configRepository: app.vm2.VmConfigRepository,
        vmRepository: VmRepository,
        @Suppress("UNUSED_PARAMETER") itemStateStore: synotix.ItemStateStore,
    ) : this(savedStateHandle, deviceInfoRepository, vmRepository)

    @JvmField
    val vmId: Int = checkNotNull(savedStateHandle.get<String>("vmId")?.toIntOrNull()) { "vmId" }

    /** The page's state; its restartPending slot carries whether the identity may be edited (editable). */
    @JvmField
    val uiState = MutableStateFlow(
        DeviceInfoUiState(
            true, false, null, emptySet<Any?>(), DefaultCatalog.INSTANCE, null, null, false, null, null, null, null, null,
            null, null, false
        )
    )

    @JvmField
    val editState = MutableStateFlow(LocalState.EMPTY)

    /** The identity as it is stored (read, or last saved); the page's changed fields differ from it. */
    private var stored: DeviceInfo? = null

    /** The host Wi-Fi reads of the Wi-Fi sheets. */
    @JvmField
    val repository = HostWifi(deviceInfoRepository as VmDeviceInfoProvider)

    /** The phone-number rules of the identity's region, as the provider checks the identities it takes. */
    private val phoneRules get() = (deviceInfoRepository as VmDeviceInfoProvider).phoneRules

    /** The SDK device source the host GPU read goes through (VmTaskCoroutine's last kind); unset, that read fails and logs. */
    @JvmField
    var deviceSource: Any? = null

    /** The newest host SSID request; an older answer is dropped (VmReadyTask). */
    @JvmField
    var requestId = 0L

    /** The newest host Wi-Fi IP request (VmsdkSuspendTask). */
    @JvmField
    var lastIp = 0L

    init {
        refresh()
    }

    /** Reads the VM's identity again. */
    fun refresh() {
        viewModelScope.launch {
            val info = try {
                (deviceInfoRepository as VmDeviceInfoProvider).loadDeviceInfo(vmId)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                VMOSLogger.et("DeviceInfo", "device info read failed vmId=%s", vmId, e)
                uiState.update { state(it, loading = false, readFailed = true) }
                return@launch
            }
            stored = info
            editState.update { LocalState.copy(it, info, null, null, false, null, null, null, null, 0xFE) }
            uiState.update { state(it, loading = false, info = info, changed = emptySet<Any?>(), editable = true) }
        }
    }

    fun onEvent(event: DeviceInfoEvent) {
        val draft = editState.value.draft ?: return
        when (event) {
            is EditField -> {
                val edit = DeviceFieldEdit(event.field, valueOf(draft, event.field).orEmpty(), LinkedHashSet<Any?>())
                editState.update { LocalState.copy(it, null, null, null, false, edit, null, null, null, 0xEF) }
                uiState.update { state(it, edit = edit) }
            }
            is SelectNetwork -> change(draft.copy(networkType = event.type))
            is SelectGpu -> change(draft.copy(gpu = event.choice))
            is SelectModel -> change(draft.copy(model = event.choice))
            is SelectWifiSsid -> change(draft.copy(wifiSsid = event.value))
            is SelectWifiIp -> change(draft.copy(wifiIpFollowHost = event.value.isEmpty(), wifiIp = event.value.ifEmpty { null }))
            is SelectLanguageFollowHost -> change(draft.copy(languageFollowHost = event.enabled))
            is app.device.ui.SelectCarrier -> (event.entry as? device.CarrierOption)?.let { change(draft.copy(carrier = it.carrier)) }
            is app.device.ui.SelectCountry -> change(draft.copy(countryIso = event.iso))
            is app.device.ui.ChangeDraft -> {
                // The open text edit follows the typed text; its format issues show as it is typed.
                val edit = editState.value.edit ?: return
                val typed = withValue(draft, edit.field, event.text.trim())
                val issues = DeviceProfileUtils.findFormatViolations(typed, phoneRules) - DeviceProfileUtils.findFormatViolations(draft, phoneRules)
                val updated = DeviceFieldEdit(edit.field, event.text, LinkedHashSet<Any?>(issues))
                editState.update { LocalState.copy(it, null, null, null, false, updated, null, null, null, 0xEF) }
                uiState.update { state(it, edit = updated) }
            }
            is RefreshHostWifiSsid -> {
                val request = ++requestId
                uiState.update { state(it, sheet = DeviceInfoKey.WIFI_SSID) }
                viewModelScope.launch { VmReadyTask(this@DeviceInfoViewModel, request, event.enabled).invoke(this) }
            }
            is SsidLoaded -> uiState.value.hostWifiSsid?.let { change(draft.copy(wifiSsid = it)) }
            is EventDismiss -> {
                // The page's message is dismissed first (its snackbar's end, DeviceInfoLambdas 24), so it never
                // closes an edit opened under it; with no message, the open edit and sheet close (the sheet's
                // dismiss, the edit's done), and a text edit open without issues is taken into the draft.
                if (uiState.value.message != null) {
                    uiState.update { state(it, message = null) }
                    return
                }
                editState.value.edit?.takeIf { it.issues.isEmpty() }?.let { commitEdit(it.draft) }
                editState.update { LocalState.copy(it, null, null, null, false, null, null, null, null, 0x8F) }
                uiState.update { state(it, edit = null, sheet = null) }
            }
            is deviceinfo.EventSave -> save()
            else -> Unit
        }
    }

    /** Applies the open text edit to the draft when it breaks no format rule; else the issues stay on the edit. */
    fun commitEdit(text: String) {
        val edit = editState.value.edit ?: return
        val draft = editState.value.draft ?: return
        val changed = withValue(draft, edit.field, text.trim())
        val issues = DeviceProfileUtils.findFormatViolations(changed, phoneRules) - DeviceProfileUtils.findFormatViolations(draft, phoneRules)
        if (issues.isNotEmpty()) {
            val withIssues = DeviceFieldEdit(edit.field, text, LinkedHashSet<Any?>(issues))
            editState.update { LocalState.copy(it, null, null, null, false, withIssues, null, null, null, 0xEF) }
            uiState.update { state(it, edit = withIssues) }
            return
        }
        editState.update { LocalState.copy(it, null, null, null, false, null, null, null, null, 0xEF) }
        uiState.update { state(it, edit = null) }
        change(changed)
    }

    /** Saves the edited identity (refused while it breaks a format rule); the VM takes it on its next start. */
    fun save() {
        val draft = editState.value.draft ?: return
        val issues = DeviceProfileUtils.findFormatViolations(draft, phoneRules)
        if (issues.isNotEmpty()) {
            uiState.update { state(it, message = app.ui3.ResourceRef(app.home.screen.getIssueRes(issues.first()), emptyList<Any?>())) }
            return
        }
        viewModelScope.launch {
            val saved = try {
                (deviceInfoRepository as VmDeviceInfoProvider).persistDeviceInfo(vmId, draft, "device info page")
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                VMOSLogger.et("DeviceInfo", "device info write failed vmId=%s", vmId, e)
                false
            }
            if (saved) {
                stored = draft
                uiState.update { state(it, changed = emptySet<Any?>()) }
            } else uiState.update { state(it, message = TextDomain(RawValue("device info write failed"))) }
        }
    }

    private fun change(info: DeviceInfo) {
        editState.update { LocalState.copy(it, info, null, null, false, null, null, null, null, 0xFE) }
        val stored = stored
        val changed = DeviceProperty.entries.filterTo(LinkedHashSet()) { stored == null || valueOf(stored, it) != valueOf(info, it) }
        uiState.update { state(it, info = info, changed = changed) }
    }

    private fun state(
        s: DeviceInfoUiState, loading: Boolean = s.loading, readFailed: Boolean = s.readFailed, info: DeviceInfo? = s.info,
        changed: Set<*> = s.changed, editable: Boolean = s.restartPending, edit: DeviceFieldEdit? = s.edit,
        sheet: DeviceInfoKey? = s.sheet, message: app.ui3.UiMessage? = s.message,
    ) = DeviceInfoUiState(
        loading, readFailed, info, changed, s.catalog, s.hostGpu, s.status, editable, s.machineName, edit, sheet,
        s.sheetIssue, message, s.hostWifiSsid, s.hostWifiIp, s.countryReturnsToCarrier
    )

    companion object {
        /** The text of [field] in [info], or null for a field that is picked, not typed. */
        @JvmStatic
        fun valueOf(info: DeviceInfo, field: DeviceProperty): String? = when (field) {
            DeviceProperty.WifiName -> info.wifiSsid
            DeviceProperty.WifiMac -> info.wifiBssid
            DeviceProperty.NetworkMac -> info.networkMac
            DeviceProperty.Serial -> info.serial
            DeviceProperty.Imei -> info.imei
            DeviceProperty.CountryCode -> info.countryIso
            DeviceProperty.Carrier -> info.carrier?.name
            DeviceProperty.CarrierCode -> info.carrier?.code
            DeviceProperty.Phone -> info.phone
            DeviceProperty.Iccid -> info.iccid
            DeviceProperty.Imsi -> info.imsi
            else -> null
        }

        /** [info] with [field] set to [text]. */
        @JvmStatic
        fun withValue(info: DeviceInfo, field: DeviceProperty, text: String): DeviceInfo = when (field) {
            DeviceProperty.WifiName -> info.copy(wifiSsid = text)
            DeviceProperty.WifiMac -> info.copy(wifiBssid = text)
            DeviceProperty.NetworkMac -> info.copy(networkMac = text)
            DeviceProperty.Serial -> info.copy(serial = text)
            DeviceProperty.Imei -> info.copy(imei = text)
            DeviceProperty.CountryCode -> info.copy(countryIso = text)
            DeviceProperty.Carrier -> info.copy(carrier = Carrier(text, info.carrier?.code.orEmpty()))
            DeviceProperty.CarrierCode -> info.copy(carrier = Carrier(info.carrier?.name.orEmpty(), text))
            DeviceProperty.Phone -> info.copy(phone = text)
            DeviceProperty.Iccid -> info.copy(iccid = text)
            DeviceProperty.Imsi -> info.copy(imsi = text)
            else -> info
        }
    }
}

/** The host's Wi-Fi readings (VmInfoLambda 1: the IP address). */
class HostWifi(private val provider: VmDeviceInfoProvider) {
    suspend fun wifiIp(): String? =
        withContext(provider.dispatcher, VmInfoLambda(1, null, provider) as suspend CoroutineScope.() -> Any?) as String?
}
