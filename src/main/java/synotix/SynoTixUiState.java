/*
 * Immutable state value that feeds a settings page: loading and delete progress, screen and
 * refresh-rate choices, plugins, pending edits, and save or leave prompts. Only screenCurrent,
 * savedScreens, orientation and pendingPlugins are null-checked at construction; several other
 * references may be null, and equals and hashCode handle that. The pending-edit test combines the
 * four collections in changes with pendingPlugins, and two alias methods expose it under other
 * names. closeRequested mirrors leaveRequested and is left out of equals, hashCode and toString.
 */
package synotix;

import app.core.IconFactory;
import app.hash.HashCombiner;
import app.hashing.HashMixer;
import app.permission2.DeviceInfoSummary;
import app.plugin.PluginSectionUiState;
import app.screen.ScreenEditorState;
import app.ui3.UiMessage;
import app.vm.model.BackupSpec;
import app.vm.model.ScreenSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.VmCapabilityRuntime;
import app.vm.model.SolvoZaSetting;
import app.vm.model.VmState;
import app.belvizo.SingleVmFreedBytes;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import vm.settings.SynoTixChanges;

/**
 * Every field is final and set only in the constructor, so any change means building a new
 * instance. Because equals compares by value, a rebuilt copy with the same contents compares
 * equal.
 */
public final class SynoTixUiState {
    public final boolean loading;
    public final VmCapabilities capabilities;
    public final VmCapabilityRuntime capabilityRuntime;
    public final DeviceInfoSummary deviceInfo;
    public final UiMessage message;
    /**
     * May be null. equals compares it with the null-safe areEqual and hashCode counts null as 0;
     * the same holds for deleted below.
     */
    public final SingleVmFreedBytes deleteTarget;
    public final boolean deleting;
    public final SingleVmFreedBytes deleted;
    public final boolean fullscreenDisplay;
    public final int hostCutoutPx;
    /**
     * May be null. equals compares it by reference with ==, not with equals().
     */
    public final VmState status;
    public final boolean hostSdCardLinked;
    public final boolean hostSdCardAvailable;
    public final SolvoZaSetting screenCurrent;
    public final boolean screenExpanded;
    public final boolean screenMoreExpanded;
    /**
     * Never null, because the constructor checks it. Equality uses the list's own equals, so
     * element order counts.
     */
    public final List savedScreens;
    public final ScreenSpec hostScreen;
    public final ScreenEditorState editor;
    /**
     * Non-null and compared by reference in equals, so two states match only when they hold the
     * same BackupSpec object.
     */
    public final BackupSpec orientation;
    public final boolean orientationSheetOpen;
    /**
     * These are plain ints with no range check here. equals compares them with == and hashCode
     * folds each in with mixInt.
     */
    public final int refreshRate;
    public final int refreshRateMax;
    public final boolean refreshRateDialogOpen;
    public final boolean rotationLocked;
    public final boolean hostWallpaper;
    public final boolean restartPending;
    public final PluginSectionUiState plugins;
    /**
     * Must be non-null: hasPendingChanges reads its four collections (deviceInfo, plugins,
     * capabilities and settings), and equals and hashCode call its methods directly.
     */
    public final SynoTixChanges changes;
    /**
     * A non-empty set alone makes hasPendingChanges report pending edits, even when every
     * collection in changes is empty.
     */
    public final Set pendingPlugins;
    public final boolean saving;
    /**
     * Nullable, and compared by reference in equals.
     */
    public final SaveBlockReason saveBlock;
    public final PluginSaveConfirm saveConfirm;
    public final boolean leavePrompt;
    public final boolean leaveRequested;
    /** The same request to leave, under the name the page's close handling reads it by. */
    public final boolean closeRequested;

    /**
     * Only four arguments are null-checked. capabilities, capabilityRuntime and plugins are not,
     * yet equals and hashCode call methods on them, so callers must pass non-null values for these
     * too.
     */
    public SynoTixUiState(boolean loading, VmCapabilities capabilities, VmCapabilityRuntime capabilityRuntime, DeviceInfoSummary deviceInfo, UiMessage message, SingleVmFreedBytes deleteTarget, boolean deleting, SingleVmFreedBytes deleted, boolean fullscreenDisplay, int hostCutoutPx, VmState status, boolean hostSdCardLinked, boolean hostSdCardAvailable, SolvoZaSetting screenCurrent, boolean screenExpanded, boolean screenMoreExpanded, List<Object> savedScreens, ScreenSpec hostScreen, ScreenEditorState editor, BackupSpec orientation, boolean orientationSheetOpen, int refreshRate, int refreshRateMax, boolean refreshRateDialogOpen, boolean rotationLocked, boolean hostWallpaper, boolean restartPending, PluginSectionUiState plugins, SynoTixChanges changes, Set<Object> pendingPlugins, boolean saving, SaveBlockReason saveBlock, PluginSaveConfirm saveConfirm, boolean leavePrompt, boolean leaveRequested) {
        Intrinsics.checkNotNullParameter(screenCurrent, "screenCurrent");
        Intrinsics.checkNotNullParameter(savedScreens, "savedScreens");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(pendingPlugins, "pendingPlugins");
        this.loading = loading;
        this.capabilities = capabilities;
        this.capabilityRuntime = capabilityRuntime;
        this.deviceInfo = deviceInfo;
        this.message = message;
        this.deleteTarget = deleteTarget;
        this.deleting = deleting;
        this.deleted = deleted;
        this.fullscreenDisplay = fullscreenDisplay;
        this.hostCutoutPx = hostCutoutPx;
        this.status = status;
        this.hostSdCardLinked = hostSdCardLinked;
        this.hostSdCardAvailable = hostSdCardAvailable;
        this.screenCurrent = screenCurrent;
        this.screenExpanded = screenExpanded;
        this.screenMoreExpanded = screenMoreExpanded;
        this.savedScreens = savedScreens;
        this.hostScreen = hostScreen;
        this.editor = editor;
        this.orientation = orientation;
        this.orientationSheetOpen = orientationSheetOpen;
        this.refreshRate = refreshRate;
        this.refreshRateMax = refreshRateMax;
        this.refreshRateDialogOpen = refreshRateDialogOpen;
        this.rotationLocked = rotationLocked;
        this.hostWallpaper = hostWallpaper;
        this.restartPending = restartPending;
        this.plugins = plugins;
        this.changes = changes;
        this.pendingPlugins = pendingPlugins;
        this.saving = saving;
        this.saveBlock = saveBlock;
        this.saveConfirm = saveConfirm;
        this.leavePrompt = leavePrompt;
        this.leaveRequested = leaveRequested;
        // Copied from leaveRequested, so the two fields always hold the same value. That is why
        // equals, hashCode and toString look only at leaveRequested.
        this.closeRequested = leaveRequested;
    }

    /** Whether the draft holds unsaved changes, under the name the detail page's draft bar (save, cancel) is shown by. */
    public final boolean hasPendingUpdate() {
        // Pure delegation, so both alias methods and hasPendingChanges always agree.
        return hasPendingChanges();
    }

    /** Whether the draft holds unsaved changes, under the name the detail screen's leave check uses. */
    public final boolean hasChanges() {
        return hasPendingChanges();
    }

    /**
     * Adds the sizes of the four collections in changes and tests the sum against zero;
     * pendingPlugins is checked only when that sum is zero. Sizes 0, 2, 0, 0 give 2, so the result
     * is true; all four empty with pendingPlugins empty gives false.
     */
    public final boolean hasPendingChanges() {
        SynoTixChanges synoTixChanges = this.changes;
        return synoTixChanges.deviceInfo.size() + synoTixChanges.plugins.size() + synoTixChanges.capabilities.size() + synoTixChanges.settings.size() != 0 || !this.pendingPlugins.isEmpty();
    }

    public final boolean equals(Object obj) {
        // The same reference skips every field comparison and returns true at the end.
        if (this != obj) {
            if (obj instanceof SynoTixUiState) {
                SynoTixUiState synoTixUiState = (SynoTixUiState) obj;
                // Compares every field except closeRequested, in declaration order. Booleans and
                // ints use ==, and capabilities, capabilityRuntime, plugins and changes use
                // equals(). status, orientation and saveBlock are compared by reference, and the
                // remaining references use the null-safe areEqual.
                if (this.loading == synoTixUiState.loading && this.capabilities.equals(synoTixUiState.capabilities) && this.capabilityRuntime.equals(synoTixUiState.capabilityRuntime) && Intrinsics.areEqual(this.deviceInfo, synoTixUiState.deviceInfo) && Intrinsics.areEqual(this.message, synoTixUiState.message) && Intrinsics.areEqual(this.deleteTarget, synoTixUiState.deleteTarget) && this.deleting == synoTixUiState.deleting && Intrinsics.areEqual(this.deleted, synoTixUiState.deleted) && this.fullscreenDisplay == synoTixUiState.fullscreenDisplay && this.hostCutoutPx == synoTixUiState.hostCutoutPx && this.status == synoTixUiState.status && this.hostSdCardLinked == synoTixUiState.hostSdCardLinked && this.hostSdCardAvailable == synoTixUiState.hostSdCardAvailable && Intrinsics.areEqual(this.screenCurrent, synoTixUiState.screenCurrent) && this.screenExpanded == synoTixUiState.screenExpanded && this.screenMoreExpanded == synoTixUiState.screenMoreExpanded && Intrinsics.areEqual(this.savedScreens, synoTixUiState.savedScreens) && Intrinsics.areEqual(this.hostScreen, synoTixUiState.hostScreen) && Intrinsics.areEqual(this.editor, synoTixUiState.editor) && this.orientation == synoTixUiState.orientation && this.orientationSheetOpen == synoTixUiState.orientationSheetOpen && this.refreshRate == synoTixUiState.refreshRate && this.refreshRateMax == synoTixUiState.refreshRateMax && this.refreshRateDialogOpen == synoTixUiState.refreshRateDialogOpen && this.rotationLocked == synoTixUiState.rotationLocked && this.hostWallpaper == synoTixUiState.hostWallpaper && this.restartPending == synoTixUiState.restartPending && this.plugins.equals(synoTixUiState.plugins) && this.changes.equals(synoTixUiState.changes) && Intrinsics.areEqual(this.pendingPlugins, synoTixUiState.pendingPlugins) && this.saving == synoTixUiState.saving && this.saveBlock == synoTixUiState.saveBlock && Intrinsics.areEqual(this.saveConfirm, synoTixUiState.saveConfirm) && this.leavePrompt == synoTixUiState.leavePrompt && this.leaveRequested == synoTixUiState.leaveRequested) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and counts a null reference as
        // 0. With loading true, the first step gives Boolean.hashCode(true), 1231, times 31, which
        // is 38161.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        int iHashCode2 = (this.capabilities.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.capabilityRuntime.hashCode() + iHashCode2) * 31;
        DeviceInfoSummary deviceInfoSummary = this.deviceInfo;
        int iHashCode4 = (iHashCode3 + (deviceInfoSummary == null ? 0 : deviceInfoSummary.hashCode())) * 31;
        UiMessage uiMessage = this.message;
        int iHashCode5 = (iHashCode4 + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31;
        SingleVmFreedBytes singleVmFreedBytes = this.deleteTarget;
        // HashMixer.mixBoolean takes the running value first, then 31, then the flag, while mixInt
        // below takes the int first and the running value second. Keep that argument order when
        // adding fields.
        int iMixBoolean = HashMixer.mixBoolean((iHashCode5 + (singleVmFreedBytes == null ? 0 : singleVmFreedBytes.hashCode())) * 31, 31, this.deleting);
        SingleVmFreedBytes singleVmFreedBytes2 = this.deleted;
        int iMixBoolean2 = HashMixer.mixBoolean((iMixBoolean + (singleVmFreedBytes2 == null ? 0 : singleVmFreedBytes2.hashCode())) * 31, 31, this.fullscreenDisplay);
        int mixInt = HashMixer.mixInt(this.hostCutoutPx, iMixBoolean2, 31);
        VmState vmState = this.status;
        int iMixBoolean3 = HashMixer.mixBoolean(HashMixer.mixBoolean((mixInt + (vmState == null ? 0 : vmState.hashCode())) * 31, 31, this.hostSdCardLinked), 31, this.hostSdCardAvailable);
        // HashCombiner.mixList folds savedScreens in with the same argument order as mixBoolean:
        // running value, then 31, then the item.
        int iMixList = HashCombiner.mixList(HashMixer.mixBoolean(HashMixer.mixBoolean((this.screenCurrent.hashCode() + iMixBoolean3) * 31, 31, this.screenExpanded), 31, this.screenMoreExpanded), 31, this.savedScreens);
        ScreenSpec screenSpec = this.hostScreen;
        int iHashCode6 = (iMixList + (screenSpec == null ? 0 : screenSpec.hashCode())) * 31;
        ScreenEditorState screenEditorState = this.editor;
        int iHashCode7 = (iHashCode6 + (screenEditorState == null ? 0 : screenEditorState.hashCode())) * 31;
        int iMixBoolean4 = HashMixer.mixBoolean((this.orientation.hashCode() + iHashCode7) * 31, 31, this.orientationSheetOpen);
        int mixInt2 = HashMixer.mixInt(this.refreshRate, iMixBoolean4, 31);
        int iMixBoolean5 = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.refreshRateMax, mixInt2, 31), 31, this.refreshRateDialogOpen), 31, this.rotationLocked), 31, this.hostWallpaper), 31, this.restartPending);
        int iHashCode8 = (this.plugins.hashCode() + iMixBoolean5) * 31;
        int iHashCode9 = (this.changes.hashCode() + iHashCode8) * 31;
        int iMixBoolean6 = HashMixer.mixBoolean((this.pendingPlugins.hashCode() + iHashCode9) * 31, 31, this.saving);
        SaveBlockReason saveBlockReason = this.saveBlock;
        int iHashCode10 = (iMixBoolean6 + (saveBlockReason == null ? 0 : saveBlockReason.hashCode())) * 31;
        PluginSaveConfirm pluginSaveConfirm = this.saveConfirm;
        int iMixBoolean7 = HashMixer.mixBoolean((iHashCode10 + (pluginSaveConfirm == null ? 0 : pluginSaveConfirm.hashCode())) * 31, 31, this.leavePrompt);
        // The last field, leaveRequested, is added without a further multiplication by 31.
        // closeRequested is left out, matching equals, so equal states hash alike.
        return Boolean.hashCode(this.leaveRequested) + iMixBoolean7;
    }

    public final String toString() {
        // Renders every field except closeRequested as name=value pairs in declaration order,
        // after the class name.
        StringBuilder sb = new StringBuilder("SynoTixUiState(loading=");
        sb.append(this.loading);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", capabilityRuntime=");
        sb.append(this.capabilityRuntime);
        sb.append(", deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", deleteTarget=");
        sb.append(this.deleteTarget);
        sb.append(", deleting=");
        sb.append(this.deleting);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", fullscreenDisplay=");
        sb.append(this.fullscreenDisplay);
        sb.append(", hostCutoutPx=");
        sb.append(this.hostCutoutPx);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", hostSdCardLinked=");
        sb.append(this.hostSdCardLinked);
        sb.append(", hostSdCardAvailable=");
        sb.append(this.hostSdCardAvailable);
        sb.append(", screenCurrent=");
        sb.append(this.screenCurrent);
        sb.append(", screenExpanded=");
        sb.append(this.screenExpanded);
        sb.append(", screenMoreExpanded=");
        sb.append(this.screenMoreExpanded);
        sb.append(", savedScreens=");
        sb.append(this.savedScreens);
        sb.append(", hostScreen=");
        sb.append(this.hostScreen);
        sb.append(", editor=");
        sb.append(this.editor);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", orientationSheetOpen=");
        sb.append(this.orientationSheetOpen);
        sb.append(", refreshRate=");
        sb.append(this.refreshRate);
        sb.append(", refreshRateMax=");
        sb.append(this.refreshRateMax);
        sb.append(", refreshRateDialogOpen=");
        sb.append(this.refreshRateDialogOpen);
        sb.append(", rotationLocked=");
        sb.append(this.rotationLocked);
        sb.append(", hostWallpaper=");
        sb.append(this.hostWallpaper);
        sb.append(", restartPending=");
        sb.append(this.restartPending);
        sb.append(", plugins=");
        sb.append(this.plugins);
        sb.append(", changes=");
        sb.append(this.changes);
        sb.append(", pendingPlugins=");
        sb.append(this.pendingPlugins);
        sb.append(", saving=");
        sb.append(this.saving);
        sb.append(", saveBlock=");
        sb.append(this.saveBlock);
        sb.append(", saveConfirm=");
        sb.append(this.saveConfirm);
        sb.append(", leavePrompt=");
        sb.append(this.leavePrompt);
        sb.append(", leaveRequested=");
        // The final flag and the closing parenthesis go through IconFactory.appendFlag, which
        // receives the builder, leaveRequested and ")"; its String result is returned as is.
        return IconFactory.appendFlag(sb, this.leaveRequested, ")");
    }
}
