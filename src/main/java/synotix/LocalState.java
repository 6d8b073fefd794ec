/*
 * Immutable snapshot of seventeen values that a settings screen keeps for itself, from the host
 * screen spec and dialog flags to save, delete and leave progress. Callers derive a new instance
 * through copy$default or its alias copy instead of changing one. A bit mask chooses which fields
 * to keep, and its bit order follows the constructor's parameter order. equals, hashCode and
 * toString cover every field, so two snapshots built from the same values compare equal and hash
 * alike.
 */
package synotix;

import app.core.IconFactory;
import hashing.HashMixer;
import text.HashCombiner;

public final class LocalState {
    /**
     * May be null; hashCode maps a null hostScreen to 0, and equals compares it through za.j_2.b
     * like every other reference field.
     */
    public final app.vm.model.ScreenSpec hostScreen;
    public final int hostCutoutPx;
    /**
     * The only reference field that hashCode reads without a null check, so a snapshot holding a
     * null screen throws NullPointerException when hashed.
     */
    public final ScreenSettingState screen;
    public final boolean orientationSheetOpen;
    public final boolean refreshRateDialogOpen;
    public final int refreshRateMax;
    /**
     * message, deleteTarget, deleted, saveConfirm and pluginDialog may each be null; hashCode
     * counts a null one as 0.
     */
    public final app.ui3.UiMessage message;
    public final app.belvizo.SingleVmFreedBytes deleteTarget;
    public final boolean deleting;
    public final app.belvizo.SingleVmFreedBytes deleted;
    public final boolean hostSdCardLinked;
    public final boolean saving;
    public final boolean creatingScreen;
    public final PluginSaveConfirm saveConfirm;
    public final app.plugin.DialogState pluginDialog;
    public final boolean leavePrompt;
    public final boolean leaveRequested;

    /**
     * Stores every argument as given, without checks, so nothing here stops a null screen even
     * though hashCode needs one.
     */
    public LocalState(app.vm.model.ScreenSpec hostScreen, int hostCutoutPx, ScreenSettingState screen, boolean orientationSheetOpen, boolean refreshRateDialogOpen, int refreshRateMax, app.ui3.UiMessage message, app.belvizo.SingleVmFreedBytes deleteTarget, boolean deleting, app.belvizo.SingleVmFreedBytes deleted, boolean hostSdCardLinked, boolean saving, boolean creatingScreen, PluginSaveConfirm saveConfirm, app.plugin.DialogState pluginDialog, boolean leavePrompt, boolean leaveRequested) {
        this.hostScreen = hostScreen;
        this.hostCutoutPx = hostCutoutPx;
        this.screen = screen;
        this.orientationSheetOpen = orientationSheetOpen;
        this.refreshRateDialogOpen = refreshRateDialogOpen;
        this.refreshRateMax = refreshRateMax;
        this.message = message;
        this.deleteTarget = deleteTarget;
        this.deleting = deleting;
        this.deleted = deleted;
        this.hostSdCardLinked = hostSdCardLinked;
        this.saving = saving;
        this.creatingScreen = creatingScreen;
        this.saveConfirm = saveConfirm;
        this.pluginDialog = pluginDialog;
        this.leavePrompt = leavePrompt;
        this.leaveRequested = leaveRequested;
    }

    // A set bit in mask keeps the current value of the matching field.
    public static LocalState copy$default(LocalState localState, app.vm.model.ScreenSpec hostScreen, int hostCutoutPx, ScreenSettingState screen, boolean orientationSheetOpen, boolean refreshRateDialogOpen, int refreshRateMax, app.ui3.UiMessage message, app.belvizo.SingleVmFreedBytes deleteTarget, boolean deleting, app.belvizo.SingleVmFreedBytes deleted, boolean hostSdCardLinked, boolean saving, boolean creatingScreen, PluginSaveConfirm saveConfirm, app.plugin.DialogState pluginDialog, boolean leavePrompt, boolean leaveRequested, int mask) {
        // Bits run from 1 for hostScreen up to 65536 for leaveRequested, one per constructor
        // parameter in order, and higher bits are ignored. Example: to change only saving, whose
        // bit is 2048, pass 131071 minus 2048, that is 129023; every other bit is set, so sixteen
        // fields come from localState and saving comes from the argument. A mask of 0 takes all
        // seventeen values from the arguments and none from localState.
        return new LocalState((mask & 1) != 0 ? localState.hostScreen : hostScreen, (mask & 2) != 0 ? localState.hostCutoutPx : hostCutoutPx, (mask & 4) != 0 ? localState.screen : screen, (mask & 8) != 0 ? localState.orientationSheetOpen : orientationSheetOpen, (mask & 16) != 0 ? localState.refreshRateDialogOpen : refreshRateDialogOpen, (mask & 32) != 0 ? localState.refreshRateMax : refreshRateMax, (mask & 64) != 0 ? localState.message : message, (mask & 128) != 0 ? localState.deleteTarget : deleteTarget, (mask & 256) != 0 ? localState.deleting : deleting, (mask & 512) != 0 ? localState.deleted : deleted, (mask & 1024) != 0 ? localState.hostSdCardLinked : hostSdCardLinked, (mask & 2048) != 0 ? localState.saving : saving, (mask & 4096) != 0 ? localState.creatingScreen : creatingScreen, (mask & 8192) != 0 ? localState.saveConfirm : saveConfirm, (mask & 16384) != 0 ? localState.pluginDialog : pluginDialog, (mask & 32768) != 0 ? localState.leavePrompt : leavePrompt, (mask & 65536) != 0 ? localState.leaveRequested : leaveRequested);
    }

    /** The same copy under the name SettingsStateUpdater calls. */
    public static LocalState copy(LocalState localState, app.vm.model.ScreenSpec hostScreen, int hostCutoutPx, ScreenSettingState screen, boolean orientationSheetOpen, boolean refreshRateDialogOpen, int refreshRateMax, app.ui3.UiMessage message, app.belvizo.SingleVmFreedBytes deleteTarget, boolean deleting, app.belvizo.SingleVmFreedBytes deleted, boolean hostSdCardLinked, boolean saving, boolean creatingScreen, PluginSaveConfirm saveConfirm, app.plugin.DialogState pluginDialog, boolean leavePrompt, boolean leaveRequested, int mask) {
        // Forwards every argument and the mask unchanged, so both entry points always give the
        // same result.
        return copy$default(localState, hostScreen, hostCutoutPx, screen, orientationSheetOpen, refreshRateDialogOpen, refreshRateMax, message, deleteTarget, deleting, deleted, hostSdCardLinked, saving, creatingScreen, saveConfirm, pluginDialog, leavePrompt, leaveRequested, mask);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalState)) {
            return false;
        }
        LocalState localState = (LocalState) obj;
        // Checks fields in declaration order and stops at the first difference: primitives with
        // !=, references through za.j_2.b; leaveRequested, the last field, is compared on its own
        // below.
        if (!za.j_2.b(this.hostScreen, localState.hostScreen) || this.hostCutoutPx != localState.hostCutoutPx || !za.j_2.b(this.screen, localState.screen) || this.orientationSheetOpen != localState.orientationSheetOpen || this.refreshRateDialogOpen != localState.refreshRateDialogOpen || this.refreshRateMax != localState.refreshRateMax || !za.j_2.b(this.message, localState.message) || !za.j_2.b(this.deleteTarget, localState.deleteTarget) || this.deleting != localState.deleting || !za.j_2.b(this.deleted, localState.deleted) || this.hostSdCardLinked != localState.hostSdCardLinked || this.saving != localState.saving || this.creatingScreen != localState.creatingScreen || !za.j_2.b(this.saveConfirm, localState.saveConfirm) || !za.j_2.b(this.pluginDialog, localState.pluginDialog) || this.leavePrompt != localState.leavePrompt) {
            return false;
        }
        return this.leaveRequested == localState.leaveRequested;
    }

    @Override
    public int hashCode() {
        app.vm.model.ScreenSpec screenSpec = this.hostScreen;
        // Folds fields in declaration order, starting from hostScreen's hash times 31 and mixing
        // in each later field through HashMixer with 31 passed as the multiplier.
        int b = HashMixer.b(this.hostCutoutPx, (screenSpec == null ? 0 : screenSpec.hashCode()) * 31, 31);
        int d = HashMixer.d(HashMixer.d((this.screen.hashCode() + b) * 31, 31, this.orientationSheetOpen), 31, this.refreshRateDialogOpen);
        int b2 = HashMixer.b(this.refreshRateMax, d, 31);
        app.ui3.UiMessage uiMessage = this.message;
        // A null reference adds 0 before the running total is multiplied by 31 again.
        int hashCode = (b2 + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31;
        app.belvizo.SingleVmFreedBytes singleVmFreedBytes = this.deleteTarget;
        int d2 = HashMixer.d((hashCode + (singleVmFreedBytes == null ? 0 : singleVmFreedBytes.hashCode())) * 31, 31, this.deleting);
        app.belvizo.SingleVmFreedBytes singleVmFreedBytes2 = this.deleted;
        int d3 = HashMixer.d(HashMixer.d(HashMixer.d((d2 + (singleVmFreedBytes2 == null ? 0 : singleVmFreedBytes2.hashCode())) * 31, 31, this.hostSdCardLinked), 31, this.saving), 31, this.creatingScreen);
        PluginSaveConfirm pluginSaveConfirm = this.saveConfirm;
        int hashCode2 = (d3 + (pluginSaveConfirm == null ? 0 : pluginSaveConfirm.hashCode())) * 31;
        app.plugin.DialogState dialogState = this.pluginDialog;
        // leaveRequested is added last through Boolean.hashCode, 1231 for true or 1237 for false,
        // with no further multiplication.
        return Boolean.hashCode(this.leaveRequested) + HashMixer.d((hashCode2 + (dialogState != null ? dialogState.hashCode() : 0)) * 31, 31, this.leavePrompt);
    }

    @Override
    public String toString() {
        // Builds a "LocalState(name=value, ...)" text listing every field in declaration order.
        StringBuilder sb = new StringBuilder("LocalState(hostScreen=");
        sb.append(this.hostScreen);
        sb.append(", hostCutoutPx=");
        sb.append(this.hostCutoutPx);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", orientationSheetOpen=");
        sb.append(this.orientationSheetOpen);
        sb.append(", refreshRateDialogOpen=");
        sb.append(this.refreshRateDialogOpen);
        sb.append(", refreshRateMax=");
        sb.append(this.refreshRateMax);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", deleteTarget=");
        sb.append(this.deleteTarget);
        sb.append(", deleting=");
        sb.append(this.deleting);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", hostSdCardLinked=");
        // hostSdCardLinked, saving and the labels around them go through HashCombiner.h instead of
        // separate appends; the next append is creatingScreen's value.
        HashCombiner.h(sb, this.hostSdCardLinked, ", saving=", this.saving, ", creatingScreen=");
        sb.append(this.creatingScreen);
        sb.append(", saveConfirm=");
        sb.append(this.saveConfirm);
        sb.append(", pluginDialog=");
        sb.append(this.pluginDialog);
        sb.append(", leavePrompt=");
        sb.append(this.leavePrompt);
        sb.append(", leaveRequested=");
        // IconFactory.l gets the builder, leaveRequested and the closing parenthesis, and its
        // return value is the text this method returns.
        return IconFactory.l(sb, this.leaveRequested, ")");
    }
}
