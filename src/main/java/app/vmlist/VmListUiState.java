/*
 * Immutable state for the VM list: loading flags and errors for the subprocess and battery checks,
 * the instance list, view and preview settings, progress and busy maps, rename and delete targets,
 * messages, and ROM upgrade and restore collections. New states come from copy, which takes a
 * replacement for each of the 24 constructor fields plus a bit mask naming the ones to keep from
 * the old state. equals and hashCode both cover those 24 fields in declaration order. canImport
 * and actionError are left out of equals, hashCode and toString because the constructor derives
 * them from hasBundledRom and toast.
 */
package app.vmlist;

import app.core.IconFactory;
import app.hash.HashCombiner;
import id.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ResourceRef;
import app.ui3.UiMessage;
import app.vm.model.ActivationState;
import app.vm.model.BatteryOptimizationState;
import app.vm.model.HostResources;
import app.vm.model.VmInstance;
import app.vm.setup.ScaleMode;
import app.vm.setup.ViewMode;
import app.belvizo.FreedBytesProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VmListUiState {
    /**
     * Of the reference fields, only instances, viewMode, previewScale, the four maps and
     * restoringVmIds are null-checked; the others, such as subprocessError, activation or
     * hostResources, may be null.
     */
    public final boolean subprocessLoading;
    public final UiMessage subprocessError;
    public final ActivationState activation;
    public final boolean batteryLoading;
    public final BatteryOptimizationState batteryStatus;
    public final UiMessage batteryError;
    public final boolean loading;
    public final List instances;
    public final ViewMode viewMode;
    public final ScaleMode previewScale;
    public final Map bootProgress;
    public final Map provisionProgress;
    /**
     * copy keeps gridColumns under mask bit 4096; equals compares it directly, and hashCode folds
     * it in through HashMixer.mixInt.
     */
    public final int gridColumns;
    public final HostResources hostResources;
    public final Map busy;
    public final UiMessage message;
    public final VmInstance renamingVm;
    public final FreedBytesProvider deleteTarget;
    public final UiMessage toast;
    public final UiMessage loadError;
    public final boolean hasBundledRom;
    /** Whether the empty list offers creating a VM from the bundled system image: hasBundledRom, as the home reads it. */
    public final boolean canImport;
    /** The failed action's message the home shows in its snackbar: the toast, as the home reads it. */
    public final UiMessage actionError;
    public final boolean readinessBandDismissed;
    public final Map romUpgradeTargets;
    /**
     * Last field, carrying the highest mask bit in copy, 8388608.
     */
    public final Set restoringVmIds;

    /**
     * canImport and actionError have no parameters of their own and are set from hasBundledRom and
     * toast here, so they can never differ from those two fields.
     */
    public VmListUiState(boolean subprocessLoading, UiMessage subprocessError, ActivationState activation, boolean batteryLoading, BatteryOptimizationState batteryStatus, UiMessage batteryError, boolean loading, List instances, ViewMode viewMode, ScaleMode previewScale, Map bootProgress, Map provisionProgress, int gridColumns, HostResources hostResources, Map busy, UiMessage message, VmInstance renamingVm, FreedBytesProvider deleteTarget, UiMessage toast, UiMessage loadError, boolean hasBundledRom, boolean readinessBandDismissed, Map romUpgradeTargets, Set restoringVmIds) {
        Intrinsics.checkNotNullParameter(instances, "instances");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        Intrinsics.checkNotNullParameter(previewScale, "previewScale");
        Intrinsics.checkNotNullParameter(bootProgress, "bootProgress");
        Intrinsics.checkNotNullParameter(provisionProgress, "provisionProgress");
        Intrinsics.checkNotNullParameter(busy, "busy");
        Intrinsics.checkNotNullParameter(romUpgradeTargets, "romUpgradeTargets");
        Intrinsics.checkNotNullParameter(restoringVmIds, "restoringVmIds");
        this.subprocessLoading = subprocessLoading;
        this.subprocessError = subprocessError;
        this.activation = activation;
        this.batteryLoading = batteryLoading;
        this.batteryStatus = batteryStatus;
        this.batteryError = batteryError;
        this.loading = loading;
        this.instances = instances;
        this.viewMode = viewMode;
        this.previewScale = previewScale;
        this.bootProgress = bootProgress;
        this.provisionProgress = provisionProgress;
        this.gridColumns = gridColumns;
        this.hostResources = hostResources;
        this.busy = busy;
        this.message = message;
        this.renamingVm = renamingVm;
        this.deleteTarget = deleteTarget;
        this.toast = toast;
        this.loadError = loadError;
        this.hasBundledRom = hasBundledRom;
        this.canImport = hasBundledRom;
        this.actionError = toast;
        this.readinessBandDismissed = readinessBandDismissed;
        this.romUpgradeTargets = romUpgradeTargets;
        this.restoringVmIds = restoringVmIds;
    }

    /** copy under the release build's name, as the list's load action calls it. */
    public static VmListUiState copy$default(VmListUiState state, boolean subprocessLoading, ResourceRef subprocessError, ActivationState activation, boolean batteryLoading, BatteryOptimizationState batteryStatus, ResourceRef batteryError, boolean loading, List instances, ViewMode viewMode, ScaleMode previewScale, LinkedHashMap bootProgress, Map provisionProgress, int gridColumns, HostResources hostResources, LinkedHashMap busy, UiMessage message, VmInstance renamingVm, FreedBytesProvider deleteTarget, UiMessage toast, UiMessage loadError, boolean hasBundledRom, boolean readinessBandDismissed, LinkedHashMap romUpgradeTargets, Set restoringVmIds, int mask) {
        // Passes every argument and the mask to copy unchanged, so both give the same result for
        // the same input.
        return copy(state, subprocessLoading, subprocessError, activation, batteryLoading, batteryStatus, batteryError, loading, instances, viewMode, previewScale, bootProgress, provisionProgress, gridColumns, hostResources, busy, message, renamingVm, deleteTarget, toast, loadError, hasBundledRom, readinessBandDismissed, romUpgradeTargets, restoringVmIds, mask);
    }

    // each bit set in mask keeps the current value of the matching field
    public static VmListUiState copy(VmListUiState state, boolean subprocessLoading, ResourceRef subprocessError, ActivationState activation, boolean batteryLoading, BatteryOptimizationState batteryStatus, ResourceRef batteryError, boolean loading, List instances, ViewMode viewMode, ScaleMode previewScale, LinkedHashMap bootProgress, Map provisionProgress, int gridColumns, HostResources hostResources, LinkedHashMap busy, UiMessage message, VmInstance renamingVm, FreedBytesProvider deleteTarget, UiMessage toast, UiMessage loadError, boolean hasBundledRom, boolean readinessBandDismissed, LinkedHashMap romUpgradeTargets, Set restoringVmIds, int mask) {
        // Bits run in field order from 1 for subprocessLoading to 8388608 (1 << 23) for
        // restoringVmIds, and higher bits are ignored. Mask 0 takes every argument, while 16777215
        // keeps all 24 old values. To change only loading, pass 16777215 - 64 = 16777151: only bit
        // 64 is clear, so only the new loading argument is used.
        boolean nextSubprocessLoading = (mask & 1) != 0 ? state.subprocessLoading : subprocessLoading;
        // ResourceRef arguments land in UiMessage fields, so copy can supply only that type for
        // subprocessError and batteryError; likewise bootProgress, busy and romUpgradeTargets must
        // be LinkedHashMap instances.
        UiMessage nextSubprocessError = (mask & 2) != 0 ? state.subprocessError : subprocessError;
        ActivationState nextActivation = (mask & 4) != 0 ? state.activation : activation;
        boolean nextBatteryLoading = (mask & 8) != 0 ? state.batteryLoading : batteryLoading;
        BatteryOptimizationState nextBatteryStatus = (mask & 16) != 0 ? state.batteryStatus : batteryStatus;
        UiMessage nextBatteryError = (mask & 32) != 0 ? state.batteryError : batteryError;
        boolean nextLoading = (mask & 64) != 0 ? state.loading : loading;
        List nextInstances = (mask & 128) != 0 ? state.instances : instances;
        ViewMode nextViewMode = (mask & 256) != 0 ? state.viewMode : viewMode;
        ScaleMode nextPreviewScale = (mask & 512) != 0 ? state.previewScale : previewScale;
        Map nextBootProgress = (mask & 1024) != 0 ? state.bootProgress : bootProgress;
        Map nextProvisionProgress = (mask & 2048) != 0 ? state.provisionProgress : provisionProgress;
        int nextGridColumns = (mask & 4096) != 0 ? state.gridColumns : gridColumns;
        HostResources nextHostResources = (mask & 8192) != 0 ? state.hostResources : hostResources;
        Map nextBusy = (mask & 16384) != 0 ? state.busy : busy;
        UiMessage nextMessage = (mask & 32768) != 0 ? state.message : message;
        VmInstance nextRenamingVm = (mask & 65536) != 0 ? state.renamingVm : renamingVm;
        FreedBytesProvider nextDeleteTarget = (mask & 131072) != 0 ? state.deleteTarget : deleteTarget;
        UiMessage nextToast = (mask & 262144) != 0 ? state.toast : toast;
        UiMessage nextLoadError = (mask & 524288) != 0 ? state.loadError : loadError;
        boolean nextHasBundledRom = (mask & 1048576) != 0 ? state.hasBundledRom : hasBundledRom;
        boolean nextReadinessBandDismissed = (mask & 2097152) != 0 ? state.readinessBandDismissed : readinessBandDismissed;
        Map nextRomUpgradeTargets = (mask & 4194304) != 0 ? state.romUpgradeTargets : romUpgradeTargets;
        Set nextRestoringVmIds = (mask & 8388608) != 0 ? state.restoringVmIds : restoringVmIds;
        // Throws NullPointerException for a null state, even when mask 0 left every read of state
        // above untaken.
        state.getClass();
        // The checks apply to the chosen values: a null argument passes when its bit keeps the old
        // field, but a null argument with its bit clear is rejected here, before the constructor
        // checks it again.
        Intrinsics.checkNotNullParameter(nextInstances, "instances");
        Intrinsics.checkNotNullParameter(nextViewMode, "viewMode");
        Intrinsics.checkNotNullParameter(nextPreviewScale, "previewScale");
        Intrinsics.checkNotNullParameter(nextBootProgress, "bootProgress");
        Intrinsics.checkNotNullParameter(nextProvisionProgress, "provisionProgress");
        Intrinsics.checkNotNullParameter(nextBusy, "busy");
        Intrinsics.checkNotNullParameter(nextRomUpgradeTargets, "romUpgradeTargets");
        Intrinsics.checkNotNullParameter(nextRestoringVmIds, "restoringVmIds");
        // The new state's canImport and actionError are recomputed from the chosen hasBundledRom
        // and toast.
        return new VmListUiState(nextSubprocessLoading, nextSubprocessError, nextActivation, nextBatteryLoading, nextBatteryStatus, nextBatteryError, nextLoading, nextInstances, nextViewMode, nextPreviewScale, nextBootProgress, nextProvisionProgress, nextGridColumns, nextHostResources, nextBusy, nextMessage, nextRenamingVm, nextDeleteTarget, nextToast, nextLoadError, nextHasBundledRom, nextReadinessBandDismissed, nextRomUpgradeTargets, nextRestoringVmIds);
    }

    /**
     * Compares the 24 fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual treats two nulls as equal, and lists, maps and sets compare by content.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmListUiState)) {
            return false;
        }
        VmListUiState that = (VmListUiState) other;
        if (this.subprocessLoading != that.subprocessLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subprocessError, that.subprocessError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activation, that.activation)) {
            return false;
        }
        if (this.batteryLoading != that.batteryLoading) {
            return false;
        }
        // batteryStatus, viewMode and previewScale are compared with ==, that is by identity
        // rather than equals.
        if (this.batteryStatus != that.batteryStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryError, that.batteryError)) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instances, that.instances)) {
            return false;
        }
        if (this.viewMode != that.viewMode) {
            return false;
        }
        if (this.previewScale != that.previewScale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootProgress, that.bootProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provisionProgress, that.provisionProgress)) {
            return false;
        }
        if (this.gridColumns != that.gridColumns) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostResources, that.hostResources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busy, that.busy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renamingVm, that.renamingVm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteTarget, that.deleteTarget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toast, that.toast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadError, that.loadError)) {
            return false;
        }
        if (this.hasBundledRom != that.hasBundledRom) {
            return false;
        }
        if (this.readinessBandDismissed != that.readinessBandDismissed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.romUpgradeTargets, that.romUpgradeTargets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restoringVmIds, that.restoringVmIds)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals' order with multiplier 31, and a nullable field adds 0 when null.
     * With subprocessLoading true and subprocessError null, the first steps give 1231 * 31 =
     * 38161, then (38161 + 0) * 31 = 1182991. Overflow wraps as usual for int.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.subprocessLoading) * 31;
        UiMessage subprocessError = this.subprocessError;
        int withSubprocessError = (result + (subprocessError == null ? 0 : subprocessError.hashCode())) * 31;
        ActivationState activation = this.activation;
        // Boolean, list, map and int fields go through HashMixer, HashCombiner and IconFactory
        // helpers that take the running value and 31, so those steps are computed inside the
        // helpers.
        int withBatteryLoading = HashMixer.mixBoolean((withSubprocessError + (activation == null ? 0 : activation.hashCode())) * 31, 31, this.batteryLoading);
        BatteryOptimizationState batteryStatus = this.batteryStatus;
        int withBatteryStatus = (withBatteryLoading + (batteryStatus == null ? 0 : batteryStatus.hashCode())) * 31;
        UiMessage batteryError = this.batteryError;
        int withInstances = HashCombiner.mixList(HashMixer.mixBoolean((withBatteryStatus + (batteryError == null ? 0 : batteryError.hashCode())) * 31, 31, this.loading), 31, this.instances);
        // viewMode and previewScale are non-null after the constructor checks, so they are hashed
        // without a null guard, viewMode before previewScale.
        int withBootProgress = IconFactory.mixMap(this.bootProgress, (this.previewScale.hashCode() + ((this.viewMode.hashCode() + withInstances) * 31)) * 31, 31);
        int withGridColumns = HashMixer.mixInt(this.gridColumns, IconFactory.mixMap(this.provisionProgress, withBootProgress, 31), 31);
        HostResources hostResources = this.hostResources;
        int withBusy = IconFactory.mixMap(this.busy, (withGridColumns + (hostResources == null ? 0 : hostResources.hashCode())) * 31, 31);
        UiMessage message = this.message;
        int withMessage = (withBusy + (message == null ? 0 : message.hashCode())) * 31;
        VmInstance renamingVm = this.renamingVm;
        int withRenamingVm = (withMessage + (renamingVm == null ? 0 : renamingVm.hashCode())) * 31;
        FreedBytesProvider deleteTarget = this.deleteTarget;
        int withDeleteTarget = (withRenamingVm + (deleteTarget == null ? 0 : deleteTarget.hashCode())) * 31;
        UiMessage toast = this.toast;
        int withToast = (withDeleteTarget + (toast == null ? 0 : toast.hashCode())) * 31;
        UiMessage loadError = this.loadError;
        // restoringVmIds is added last, without a further multiplication by 31.
        return this.restoringVmIds.hashCode() + IconFactory.mixMap(this.romUpgradeTargets, HashMixer.mixBoolean(HashMixer.mixBoolean((withToast + (loadError != null ? loadError.hashCode() : 0)) * 31, 31, this.hasBundledRom), 31, this.readinessBandDismissed), 31);
    }

    /**
     * Emits name=value pairs in declaration order inside VmListUiState(...); canImport and
     * actionError are not among them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("VmListUiState(subprocessLoading=");
        sb.append(this.subprocessLoading);
        sb.append(", subprocessError=");
        sb.append(this.subprocessError);
        sb.append(", activation=");
        sb.append(this.activation);
        sb.append(", batteryLoading=");
        sb.append(this.batteryLoading);
        sb.append(", batteryStatus=");
        sb.append(this.batteryStatus);
        sb.append(", batteryError=");
        sb.append(this.batteryError);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", instances=");
        sb.append(this.instances);
        sb.append(", viewMode=");
        sb.append(this.viewMode);
        sb.append(", previewScale=");
        sb.append(this.previewScale);
        sb.append(", bootProgress=");
        sb.append(this.bootProgress);
        sb.append(", provisionProgress=");
        sb.append(this.provisionProgress);
        sb.append(", gridColumns=");
        sb.append(this.gridColumns);
        sb.append(", hostResources=");
        sb.append(this.hostResources);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", renamingVm=");
        sb.append(this.renamingVm);
        sb.append(", deleteTarget=");
        sb.append(this.deleteTarget);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", loadError=");
        sb.append(this.loadError);
        sb.append(", hasBundledRom=");
        // hasBundledRom, the readinessBandDismissed label and value, and the romUpgradeTargets
        // label go to HashCombiner.appendFlags, after which the map itself is appended here.
        HashCombiner.appendFlags(sb, this.hasBundledRom, ", readinessBandDismissed=", this.readinessBandDismissed, ", romUpgradeTargets=");
        sb.append(this.romUpgradeTargets);
        sb.append(", restoringVmIds=");
        sb.append(this.restoringVmIds);
        sb.append(")");
        return sb.toString();
    }
}
