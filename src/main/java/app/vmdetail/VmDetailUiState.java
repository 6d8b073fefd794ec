/*
 * Holds the whole detail screen state as an immutable value: the rename dialog, the instance read
 * result, shutdown and job flags, action progress, runtime stats, storage size, and the ROM
 * upgrade confirmation, progress and failure. Equality covers all sixteen fields, so a change in
 * any one makes a non-equal state. The detail page reads instance, loading, missing, readError,
 * shuttingDown, machineJobRunning, romUpgrading, actionProgress and rename to pick its header
 * banner and dialog.
 */
package app.vmdetail;

import hash.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.UiMessage;
import model.ComposeLambdas;
import app.vm.model.Failed;
import app.vm.model.VmInstance;
import app.vm.model.VmRuntimeStats;
import app.vm.setup.VmJaltaLor;
import strings.StringBuilderUtils;

public final class VmDetailUiState {
    /**
     * When non-null, the detail page shows the rename dialog for it.
     */
    public final VmRenameState rename;
    /**
     * The action banner is computed only when loading and missing are false, readError is null and
     * instance is non-null.
     */
    public final boolean loading;
    public final VmInstance instance;
    public final UiMessage readError;
    public final boolean missing;
    public final boolean busy;
    /**
     * When true and the status is not terminal, the banner blocks with the shutting-down text
     * before any other rule applies.
     */
    public final boolean shuttingDown;
    public final UiMessage message;
    /**
     * The detail page only checks whether this is a RunningProgress.
     */
    public final ComposeLambdas actionProgress;
    public final VmRuntimeStats stats;
    /**
     * Boxed and nullable; a null counts as 0 in the hash.
     */
    public final Long storageBytes;
    public final VmJaltaLor jaltaLor;
    /**
     * When true, most status cases swap their message for the busy text and turn the enabled flag
     * off.
     */
    public final boolean machineJobRunning;
    public final VmJaltaLor romUpgradeConfirm;
    /**
     * When non-null, the busy text becomes the upgrading text.
     */
    public final VmDetailRomUpgrade romUpgrading;
    public final Failed romUpgradeFailure;

    /**
     * Stores every argument as given, with no checks, so any reference field may be null.
     */
    public VmDetailUiState(VmRenameState rename, boolean z, VmInstance vmInstance, UiMessage uiMessage, boolean z2, boolean z3, boolean z4, UiMessage uiMessage2, ComposeLambdas composeLambdas, VmRuntimeStats vmRuntimeStats, Long l, VmJaltaLor vmJaltaLor, boolean z5, VmJaltaLor vmJaltaLor2, VmDetailRomUpgrade vmDetailRomUpgrade, Failed failed) {
        this.rename = rename;
        this.loading = z;
        this.instance = vmInstance;
        this.readError = uiMessage;
        this.missing = z2;
        this.busy = z3;
        this.shuttingDown = z4;
        this.message = uiMessage2;
        this.actionProgress = composeLambdas;
        this.stats = vmRuntimeStats;
        this.storageBytes = l;
        this.jaltaLor = vmJaltaLor;
        this.machineJobRunning = z5;
        this.romUpgradeConfirm = vmJaltaLor2;
        this.romUpgrading = vmDetailRomUpgrade;
        this.romUpgradeFailure = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmDetailUiState)) {
            return false;
        }
        VmDetailUiState vmDetailUiState = (VmDetailUiState) obj;
        return Intrinsics.areEqual(this.rename, vmDetailUiState.rename) && this.loading == vmDetailUiState.loading && Intrinsics.areEqual(this.instance, vmDetailUiState.instance) && Intrinsics.areEqual(this.readError, vmDetailUiState.readError) && this.missing == vmDetailUiState.missing && this.busy == vmDetailUiState.busy && this.shuttingDown == vmDetailUiState.shuttingDown && Intrinsics.areEqual(this.message, vmDetailUiState.message) && Intrinsics.areEqual(this.actionProgress, vmDetailUiState.actionProgress) && Intrinsics.areEqual(this.stats, vmDetailUiState.stats) && Intrinsics.areEqual(this.storageBytes, vmDetailUiState.storageBytes) && Intrinsics.areEqual(this.jaltaLor, vmDetailUiState.jaltaLor) && this.machineJobRunning == vmDetailUiState.machineJobRunning && Intrinsics.areEqual(this.romUpgradeConfirm, vmDetailUiState.romUpgradeConfirm) && Intrinsics.areEqual(this.romUpgrading, vmDetailUiState.romUpgrading) && Intrinsics.areEqual(this.romUpgradeFailure, vmDetailUiState.romUpgradeFailure);
    }

    @Override
    public final int hashCode() {
        VmRenameState vmRenameState = this.rename;
        // Each boolean is folded in through HashMixer.mix with 31, and each nullable field adds 0
        // when null, in declaration order.
        int mix = HashMixer.mix((vmRenameState == null ? 0 : vmRenameState.hashCode()) * 31, 31, this.loading);
        VmInstance vmInstance = this.instance;
        int hashCode = (mix + (vmInstance == null ? 0 : vmInstance.hashCode())) * 31;
        UiMessage uiMessage = this.readError;
        int mix2 = HashMixer.mix(HashMixer.mix(HashMixer.mix((hashCode + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31, 31, this.missing), 31, this.busy), 31, this.shuttingDown);
        UiMessage uiMessage2 = this.message;
        int hashCode2 = (mix2 + (uiMessage2 == null ? 0 : uiMessage2.hashCode())) * 31;
        ComposeLambdas composeLambdas = this.actionProgress;
        int hashCode3 = (hashCode2 + (composeLambdas == null ? 0 : composeLambdas.hashCode())) * 31;
        VmRuntimeStats vmRuntimeStats = this.stats;
        int hashCode4 = (hashCode3 + (vmRuntimeStats == null ? 0 : vmRuntimeStats.hashCode())) * 31;
        Long l = this.storageBytes;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        VmJaltaLor vmJaltaLor = this.jaltaLor;
        int mix3 = HashMixer.mix((hashCode5 + (vmJaltaLor == null ? 0 : vmJaltaLor.hashCode())) * 31, 31, this.machineJobRunning);
        VmJaltaLor vmJaltaLor2 = this.romUpgradeConfirm;
        int hashCode6 = (mix3 + (vmJaltaLor2 == null ? 0 : vmJaltaLor2.hashCode())) * 31;
        VmDetailRomUpgrade vmDetailRomUpgrade = this.romUpgrading;
        int hashCode7 = (hashCode6 + (vmDetailRomUpgrade == null ? 0 : vmDetailRomUpgrade.hashCode())) * 31;
        Failed failed = this.romUpgradeFailure;
        return hashCode7 + (failed != null ? failed.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VmDetailUiState(rename=");
        sb.append(this.rename);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", instance=");
        sb.append(this.instance);
        sb.append(", readError=");
        sb.append(this.readError);
        sb.append(", missing=");
        // Passes missing, the busy label, busy and the shuttingDown label to
        // StringBuilderUtils.appendBooleans, so shuttingDown itself is appended next.
        StringBuilderUtils.appendBooleans(sb, this.missing, ", busy=", this.busy, ", shuttingDown=");
        sb.append(this.shuttingDown);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", actionProgress=");
        sb.append(this.actionProgress);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", storageBytes=");
        sb.append(this.storageBytes);
        sb.append(", jaltaLor=");
        sb.append(this.jaltaLor);
        sb.append(", machineJobRunning=");
        sb.append(this.machineJobRunning);
        sb.append(", romUpgradeConfirm=");
        sb.append(this.romUpgradeConfirm);
        sb.append(", romUpgrading=");
        sb.append(this.romUpgrading);
        sb.append(", romUpgradeFailure=");
        sb.append(this.romUpgradeFailure);
        sb.append(")");
        return sb.toString();
    }
}
