package app.device.ui;

import device.profile.DeviceCatalog;
import device.profile.DeviceFormatRule;
import device.profile.DeviceInfo;
import app.ui3.UiMessage;
import app.vm.model.VmState;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import za.j_2;

/**
 * Immutable state of the device info screen; equals, hashCode and toString cover all sixteen
 * fields.
 */
public final class DeviceInfoUiState {
    public final boolean loading;
    public final boolean readFailed;
    public final DeviceInfo info;
    public final Set changed;
    public final DeviceCatalog catalog;
    public final kotlin.Pair hostGpu;
    public final VmState status;
    public final boolean restartPending;
    public final String machineName;
    public final DeviceFieldEdit edit;
    public final DeviceInfoKey sheet;
    public final DeviceFormatRule sheetIssue;
    public final UiMessage message;
    public final String hostWifiSsid;
    public final String hostWifiIp;
    public final boolean countryReturnsToCarrier;
    /** Whether the identity may be edited: the view model keeps it in the restartPending slot, which the detail page's copy sets. */
    public final boolean editable;
    /** The section sheet open for the field being edited, if any. */
    public final DeviceInfoSheetType activeSheet;

    /**
     * Only changed and catalog are required; every other reference may be null.
     */
    public DeviceInfoUiState(boolean loading, boolean readFailed, @Nullable DeviceInfo info, @NotNull Set changed, @NotNull DeviceCatalog catalog, @Nullable kotlin.Pair hostGpu, @Nullable VmState status, boolean restartPending, @Nullable String machineName, @Nullable DeviceFieldEdit edit, @Nullable DeviceInfoKey sheet, @Nullable DeviceFormatRule sheetIssue, @Nullable UiMessage message, @Nullable String hostWifiSsid, @Nullable String hostWifiIp, boolean countryReturnsToCarrier) {
        j_2.g(changed, "changed");
        j_2.g(catalog, "catalog");
        this.loading = loading;
        this.readFailed = readFailed;
        this.info = info;
        this.changed = changed;
        this.catalog = catalog;
        this.hostGpu = hostGpu;
        this.status = status;
        this.restartPending = restartPending;
        this.machineName = machineName;
        this.edit = edit;
        this.sheet = sheet;
        this.sheetIssue = sheetIssue;
        this.message = message;
        this.hostWifiSsid = hostWifiSsid;
        this.hostWifiIp = hostWifiIp;
        this.countryReturnsToCarrier = countryReturnsToCarrier;
        this.editable = this.restartPending;
        this.activeSheet = DeviceInfoSheetType.of(edit == null ? null : edit.field);
    }

    // Each set bit of mask replaces the matching argument with its default; machineName is always null.
    public DeviceInfoUiState(boolean loading, boolean readFailed, DeviceInfo info, Set changed, DeviceCatalog catalog, kotlin.Pair hostGpu, VmState status, boolean restartPending, DeviceFieldEdit edit, DeviceInfoKey sheet, DeviceFormatRule sheetIssue, UiMessage message, String hostWifiSsid, String hostWifiIp, boolean countryReturnsToCarrier, int mask) {
        // Defaults: bit 0x1 makes loading true, 0x8 gives la.w_2.a and 0x10 gives
        // DefaultCatalog.INSTANCE; all other bits give false or null. Bit 0x100 is never read. For
        // example, mask 0x9 starts loading with the default changed set.
        this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? false : readFailed, (mask & 4) != 0 ? null : info,
                (mask & 8) != 0 ? la.w_2.a : changed, (mask & 0x10) != 0 ? DefaultCatalog.INSTANCE : catalog,
                (mask & 0x20) != 0 ? null : hostGpu, (mask & 0x40) != 0 ? null : status,
                (mask & 0x80) != 0 ? false : restartPending, null, (mask & 0x200) != 0 ? null : edit,
                (mask & 0x400) != 0 ? null : sheet, (mask & 0x800) != 0 ? null : sheetIssue,
                (mask & 0x1000) != 0 ? null : message, (mask & 0x2000) != 0 ? null : hostWifiSsid,
                (mask & 0x4000) != 0 ? null : hostWifiIp, (mask & 0x8000) != 0 ? false : countryReturnsToCarrier);
    }

    // Each set bit of mask keeps the current value; otherwise the argument (or a fixed value) is used.
    @NotNull
    /** copy under the name the device detail page's SSID update calls it by. */
    public static DeviceInfoUiState copyWith(DeviceInfoUiState state, DeviceInfo info, DeviceCatalog catalog, kotlin.Pair hostGpu, boolean restartPending, String machineName, DeviceFieldEdit edit, DeviceInfoKey sheet, DeviceFormatRule sheetIssue, String hostWifiSsid, String hostWifiIp, boolean countryReturnsToCarrier, int mask) {
        return copy(state, info, catalog, hostGpu, restartPending, machineName, edit, sheet, sheetIssue, hostWifiSsid, hostWifiIp, countryReturnsToCarrier, mask);
    }

    public static DeviceInfoUiState copy(DeviceInfoUiState state, DeviceInfo info, DeviceCatalog catalog, kotlin.Pair hostGpu, boolean restartPending, String machineName, DeviceFieldEdit edit, DeviceInfoKey sheet, DeviceFormatRule sheetIssue, String hostWifiSsid, String hostWifiIp, boolean countryReturnsToCarrier, int mask) {
        // Unlike the other fields, loading and readFailed fall back to false, not to an argument;
        // mask 0 thus yields a state that is neither loading nor failed.
        boolean newLoading = (mask & 1) != 0 ? state.loading : false;
        boolean newReadFailed = (mask & 2) != 0 ? state.readFailed : false;
        DeviceInfo newInfo = (mask & 4) != 0 ? state.info : info;
        // Without bit 0x8, changed resets to la.w_2.a; no argument can supply a new set.
        Set newChanged = (mask & 8) != 0 ? state.changed : la.w_2.a;
        DeviceCatalog newCatalog;
        if ((mask & 0x10) != 0) {
            newCatalog = state.catalog;
        } else {
            newCatalog = catalog;
        }
        kotlin.Pair newHostGpu = (mask & 0x20) != 0 ? state.hostGpu : hostGpu;
        // status always carries over; bit 0x40 is never read.
        VmState newStatus = state.status;
        boolean newRestartPending = (mask & 0x80) != 0 ? state.restartPending : restartPending;
        // Unlike in the masked constructor, machineName can be set here.
        String newMachineName = (mask & 0x100) != 0 ? state.machineName : machineName;
        DeviceFieldEdit newEdit = (mask & 0x200) != 0 ? state.edit : edit;
        DeviceInfoKey newSheet = (mask & 0x400) != 0 ? state.sheet : sheet;
        DeviceFormatRule newSheetIssue = (mask & 0x800) != 0 ? state.sheetIssue : sheetIssue;
        // The message is cleared unless bit 0x1000 keeps it.
        UiMessage newMessage = (mask & 0x1000) != 0 ? state.message : null;
        String newHostWifiSsid = (mask & 0x2000) != 0 ? state.hostWifiSsid : hostWifiSsid;
        String newHostWifiIp = (mask & 0x4000) != 0 ? state.hostWifiIp : hostWifiIp;
        boolean newCountryReturnsToCarrier = (mask & 0x8000) != 0 ? state.countryReturnsToCarrier : countryReturnsToCarrier;
        // These check the chosen values, not the raw arguments.
        j_2.g(newChanged, "changed");
        j_2.g(newCatalog, "catalog");
        return new DeviceInfoUiState(newLoading, newReadFailed, newInfo, newChanged, newCatalog, newHostGpu, newStatus, newRestartPending, newMachineName, newEdit, newSheet, newSheetIssue, newMessage, newHostWifiSsid, newHostWifiIp, newCountryReturnsToCarrier);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInfoUiState)) {
            return false;
        } else {
            DeviceInfoUiState that = (DeviceInfoUiState) other;
            if (this.loading != that.loading) {
                return false;
            } else if (this.readFailed != that.readFailed) {
                return false;
            } else if (!j_2.b(this.info, that.info)) {
                return false;
            } else if (!j_2.b(this.changed, that.changed)) {
                return false;
            } else if (!j_2.b(this.catalog, that.catalog)) {
                return false;
            } else if (!j_2.b(this.hostGpu, that.hostGpu)) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.restartPending != that.restartPending) {
                return false;
            } else if (!j_2.b(this.machineName, that.machineName)) {
                return false;
            } else if (!j_2.b(this.edit, that.edit)) {
                return false;
            } else if (this.sheet != that.sheet) {
                return false;
            } else if (this.sheetIssue != that.sheetIssue) {
                return false;
            } else if (!j_2.b(this.message, that.message)) {
                return false;
            } else if (!j_2.b(this.hostWifiSsid, that.hostWifiSsid)) {
                return false;
            } else if (!j_2.b(this.hostWifiIp, that.hostWifiIp)) {
                return false;
            } else {
                return this.countryReturnsToCarrier == that.countryReturnsToCarrier;
            }
        }
    }

    public int hashCode() {
        // Hash uses a multiplier of 31 over the same fields equals compares, in the same order;
        // null fields add 0 and overflow wraps.
        int hash = id.n_2.d(Boolean.hashCode(this.loading) * 31, 31, this.readFailed);
        int nullHash = 0;
        DeviceInfo info = this.info;
        int h1 = (hash + (info == null ? 0 : info.hashCode())) * 31;
        int h2 = (this.changed.hashCode() + h1) * 31;
        int h3 = (this.catalog.hashCode() + h2) * 31;
        kotlin.Pair hostGpu = this.hostGpu;
        int h4 = (h3 + (hostGpu == null ? 0 : hostGpu.hashCode())) * 31;
        VmState status = this.status;
        int h5 = id.n_2.d((h4 + (status == null ? 0 : status.hashCode())) * 31, 31, this.restartPending);
        String machineName = this.machineName;
        int h6 = (h5 + (machineName == null ? 0 : machineName.hashCode())) * 31;
        DeviceFieldEdit edit = this.edit;
        int h7 = (h6 + (edit == null ? 0 : edit.hashCode())) * 31;
        DeviceInfoKey sheet = this.sheet;
        int h8 = (h7 + (sheet == null ? 0 : sheet.hashCode())) * 31;
        DeviceFormatRule sheetIssue = this.sheetIssue;
        int h9 = (h8 + (sheetIssue == null ? 0 : sheetIssue.hashCode())) * 31;
        UiMessage message = this.message;
        int h10 = (h9 + (message == null ? 0 : message.hashCode())) * 31;
        String hostWifiSsid = this.hostWifiSsid;
        int h11 = (h10 + (hostWifiSsid == null ? 0 : hostWifiSsid.hashCode())) * 31;
        String hostWifiIp = this.hostWifiIp;
        // hash = (h11 + ipHash) * 31 + flagHash, so changing only hostWifiIp shifts the result by
        // 31 times the difference of its hashes.
        int h12 = (h11 + (hostWifiIp != null ? hostWifiIp.hashCode() : nullHash)) * 31;
        return Boolean.hashCode(this.countryReturnsToCarrier) + h12;
    }

    @NotNull
    public String toString() {
        // The printed prefix is VmDeviceInfoUiState, not the class name; search logs for that
        // text.
        return "VmDeviceInfoUiState(loading=" + this.loading + ", readFailed=" + this.readFailed + ", info=" + this.info + ", changed=" + this.changed + ", catalog=" + this.catalog + ", hostGpu=" + this.hostGpu + ", status=" + this.status + ", restartPending=" + this.restartPending + ", machineName=" + this.machineName + ", edit=" + this.edit + ", sheet=" + this.sheet + ", sheetIssue=" + this.sheetIssue + ", message=" + this.message + ", hostWifiSsid=" + this.hostWifiSsid + ", hostWifiIp=" + this.hostWifiIp + ", countryReturnsToCarrier=" + this.countryReturnsToCarrier + ")";
    }
}
