/*
 * Holds the state behind the VM display and appearance settings rows: capabilities, host screen
 * and SD-card facts, sheet and dialog flags, pending changes and the rows' test tags. The
 * constructor fills the defaults picked by bits of its last argument, then derives a second set of
 * fields from the stored ones: aliases, host size, the navigation-keys definition and the screen
 * warnings. screenWarnings resolves the current screen setting against the host screen and
 * validates the result as a ScreenDraft. equals, hashCode and toString cover only the 23 stored
 * constructor values, never the derived fields.
 */
package app.permission2;

import app.vm.model.SolvoZaSetting;
import app.vm.model.VmState;
import app.vm.model.VmCapabilities;
import app.vm.model.VmCapabilityRuntime;
import app.vm.model.ScreenSpec;
import app.vm.model.BackupSpec;
import app.screen.ScreenEditorState;
import vm.settings.SynoTixChanges;

import java.util.List;

public final class VmConfigurationState {
    public final VmCapabilities capabilities;
    public final boolean fullscreenDisplay;
    public final int hostCutoutPx;
    public final boolean hostSdCardLinked;
    public final boolean hostSdCardAvailable;
    public final SolvoZaSetting screenCurrent;
    public final boolean screenExpanded;
    public final boolean screenMoreExpanded;
    public final List savedScreens;
    public final ScreenSpec hostScreen;
    public final ScreenEditorState editor;
    /**
     * Compared by reference in equals, as status is.
     */
    public final BackupSpec orientation;
    public final boolean orientationSheetOpen;
    public final int refreshRate;
    public final int refreshRateMax;
    public final boolean refreshRateDialogOpen;
    public final boolean rotationLocked;
    public final boolean hostWallpaper;
    public final SynoTixChanges changes;
    public final boolean editable;
    public final VmState status;
    public final VmCapabilityRuntime runtime;
    public final ConfigurationTags tags;
    /** The capabilities (appearance, sharing) under the name the settings sections read them by. */
    public final VmCapabilities config;
    /** The draft's changes, whose keys mark the changed rows of the settings sections. */
    public final SynoTixChanges keyState;
    /** The host's screen (hostScreen) and the VM's screen setting (screenCurrent), under the names the screen row reads them by. */
    public final ScreenSpec screenSpec;
    public final SolvoZaSetting screenSetting;
    /** The host screen's width, height and density (0 while it is unknown), as the screen row resolves a setting against them. */
    public final int hostWidth;
    public final int hostHeight;
    public final int screenDensity;
    /** The rows' test tags (tags), under the name the screen row reads them by. */
    public final ConfigurationTags testTags;
    /** The navigation-keys row's definition: its key is the row's test tag (tags.navigationKeys). */
    public final SettingDefinition definition;
    /** The screen settings card's names of the fields above (ScreenSettingsUtil.SettingsScreen reads them). */
    public final boolean expanded;
    public final boolean locked;
    public final boolean orientationSheetVisible;
    public final boolean refreshRateDialogVisible;
    /** The host's refresh rate, the highest the refresh rate dialog offers. */
    public final int pendingRefreshRate;
    public final ScreenEditorState screenEditor;
    /**
     * The issues of the screen the VM gets (its setting resolved against the host's screen, else its custom size),
     * which the screen row shows under its value (SolvoZaContent2 kind 21); none while that size is unknown.
     */
    public final java.util.Set warnings;

    /**
     * Each set bit in i4 selects a default. 262144 gives a new SynoTixChanges, 524288 makes
     * editable true, 1048576 nulls status, 2097152 nulls runtime, and 4194304 uses the default
     * tags.
     */
    public VmConfigurationState(VmCapabilities vmCapabilities, boolean z, int i, boolean z2, boolean z3, SolvoZaSetting solvoZaSetting, boolean z4, boolean z5, List list, ScreenSpec screenSpec, ScreenEditorState screenEditorState, BackupSpec backupSpec, boolean z6, int i2, int i3, boolean z7, boolean z8, boolean z9, SynoTixChanges synoTixChanges, boolean z10, VmState vmState, VmCapabilityRuntime vmCapabilityRuntime, ConfigurationTags configurationTags, int i4) {
        ConfigurationTags configurationTags2;
        // Defaults are resolved before the checks below. An argument whose bit is set in i4 is
        // ignored, whatever it holds.
        SynoTixChanges synoTixChanges2 = (i4 & 262144) != 0 ? new SynoTixChanges() : synoTixChanges;
        VmCapabilityRuntime vmCapabilityRuntime2 = (i4 & 2097152) != 0 ? null : vmCapabilityRuntime;
        if ((i4 & 4194304) != 0) {
            // The default tags are six display-row tags followed by two appearance-row tags.
            configurationTags2 = new ConfigurationTags("settings.display.fullscreen", "settings.display.screen", "settings.display.tier", "settings.display.orientation", "settings.display.refresh", "settings.display.rotation-lock", "settings.appearance.navigation-keys", "settings.appearance.host-wallpaper");
        } else {
            configurationTags2 = configurationTags;
        }
        // These calls run on the resolved tags, so with bit 4194304 set the tags argument never
        // reaches them.
        za.j_2.g(vmCapabilities, "capabilities");
        za.j_2.g(solvoZaSetting, "screenCurrent");
        za.j_2.g(list, "savedScreens");
        za.j_2.g(backupSpec, "orientation");
        za.j_2.g(configurationTags2, "tags");
        // Worked: i4 = 262144 | 524288 gives a new SynoTixChanges and editable true, whatever z10
        // and the changes argument hold. status, runtime and tags still come from the arguments.
        boolean z11 = (i4 & 524288) != 0 ? true : z10;
        VmState vmState2 = (i4 & 1048576) != 0 ? null : vmState;
        this.capabilities = vmCapabilities;
        this.fullscreenDisplay = z;
        this.hostCutoutPx = i;
        this.hostSdCardLinked = z2;
        this.hostSdCardAvailable = z3;
        this.screenCurrent = solvoZaSetting;
        this.screenExpanded = z4;
        this.screenMoreExpanded = z5;
        this.savedScreens = list;
        this.hostScreen = screenSpec;
        this.editor = screenEditorState;
        this.orientation = backupSpec;
        this.orientationSheetOpen = z6;
        this.refreshRate = i2;
        this.refreshRateMax = i3;
        this.refreshRateDialogOpen = z7;
        this.rotationLocked = z8;
        this.hostWallpaper = z9;
        this.changes = synoTixChanges2;
        this.editable = z11;
        this.status = vmState2;
        this.runtime = vmCapabilityRuntime2;
        this.tags = configurationTags2;
        // The alias fields refer to the same objects as the stored ones. All fields are final, so
        // they stay equal for the life of the instance.
        this.config = this.capabilities;
        this.keyState = this.changes;
        this.screenSpec = screenSpec;
        this.screenSetting = solvoZaSetting;
        this.hostWidth = screenSpec != null ? screenSpec.width : 0;
        this.hostHeight = screenSpec != null ? screenSpec.height : 0;
        this.screenDensity = screenSpec != null ? screenSpec.dpi : 0;
        this.testTags = configurationTags2;
        this.definition = new SettingDefinition(configurationTags2.navigationKeys);
        this.expanded = this.screenExpanded;
        this.locked = this.rotationLocked;
        this.orientationSheetVisible = this.orientationSheetOpen;
        this.refreshRateDialogVisible = this.refreshRateDialogOpen;
        // pendingRefreshRate takes refreshRateMax, not refreshRate.
        this.pendingRefreshRate = this.refreshRateMax;
        this.screenEditor = this.editor;
        // Computed once per instance from screenCurrent and hostScreen. A different screen setting
        // needs a new instance to get new warnings.
        this.warnings = screenWarnings(solvoZaSetting, screenSpec);
    }

    /** The size issues (all but the name's) that ScreenDraft.validate finds in the screen the setting gives. */
    static java.util.Set screenWarnings(SolvoZaSetting setting, ScreenSpec host) {
        // With a host screen, the setting is resolved against the host's width and height. Without
        // one, only the setting's customSize is used, and a null size gives an empty set.
        ScreenSpec size = host != null ? setting.resolve(host, host.width, host.height) : setting.customSize;
        // The LinkedHashSet keeps issues in the order validate returns them. A new set is returned
        // on every call, including when size is null.
        java.util.LinkedHashSet warnings = new java.util.LinkedHashSet();
        if (size == null) {
            return warnings;
        }
        // Worked: a 1080 by 2400 size at 420 dpi becomes the draft ("", "1080", "2400", 420). Its
        // empty name is why any NAME issue is dropped below, leaving the size issues.
        app.vm.model.ScreenDraft draft = new app.vm.model.ScreenDraft("", String.valueOf(size.width), String.valueOf(size.height), size.dpi);
        for (Object issue : app.vm.model.ScreenDraft.validate(draft, java.util.Collections.emptySet()).issues) {
            if (((app.vm.model.ScreenIssue) issue).category != app.vm.model.ScreenField.NAME) {
                warnings.add(issue);
            }
        }
        return warnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmConfigurationState)) {
            return false;
        }
        VmConfigurationState vmConfigurationState = (VmConfigurationState) obj;
        // orientation and status are compared with != (by reference), while the other object
        // fields go through za.j_2.b. The derived fields, warnings among them, are not compared.
        if (!za.j_2.b(this.capabilities, vmConfigurationState.capabilities) || this.fullscreenDisplay != vmConfigurationState.fullscreenDisplay || this.hostCutoutPx != vmConfigurationState.hostCutoutPx || this.hostSdCardLinked != vmConfigurationState.hostSdCardLinked || this.hostSdCardAvailable != vmConfigurationState.hostSdCardAvailable || !za.j_2.b(this.screenCurrent, vmConfigurationState.screenCurrent) || this.screenExpanded != vmConfigurationState.screenExpanded || this.screenMoreExpanded != vmConfigurationState.screenMoreExpanded || !za.j_2.b(this.savedScreens, vmConfigurationState.savedScreens) || !za.j_2.b(this.hostScreen, vmConfigurationState.hostScreen) || !za.j_2.b(this.editor, vmConfigurationState.editor) || this.orientation != vmConfigurationState.orientation || this.orientationSheetOpen != vmConfigurationState.orientationSheetOpen || this.refreshRate != vmConfigurationState.refreshRate || this.refreshRateMax != vmConfigurationState.refreshRateMax || this.refreshRateDialogOpen != vmConfigurationState.refreshRateDialogOpen || this.rotationLocked != vmConfigurationState.rotationLocked || this.hostWallpaper != vmConfigurationState.hostWallpaper || !za.j_2.b(this.changes, vmConfigurationState.changes) || this.editable != vmConfigurationState.editable || this.status != vmConfigurationState.status || !za.j_2.b(this.runtime, vmConfigurationState.runtime) || !za.j_2.b(this.tags, vmConfigurationState.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 23 fields in the order equals uses, with 31 as the multiplier.
        // hostScreen, editor, status and runtime count as 0 when null. capabilities,
        // screenCurrent, orientation, changes and tags have hashCode called on them directly.
        int d = id.n_2.d(this.capabilities.hashCode() * 31, 31, this.fullscreenDisplay);
        int d2 = id.n_2.d(id.n_2.d(id.n_2.b(this.hostCutoutPx, d, 31), 31, this.hostSdCardLinked), 31, this.hostSdCardAvailable);
        int c = wd.o_2.c(id.n_2.d(id.n_2.d((this.screenCurrent.hashCode() + d2) * 31, 31, this.screenExpanded), 31, this.screenMoreExpanded), 31, this.savedScreens);
        ScreenSpec j = this.hostScreen;
        int i = (c + (j == null ? 0 : j.hashCode())) * 31;
        ScreenEditorState k = this.editor;
        int i2 = (i + (k == null ? 0 : k.hashCode())) * 31;
        int d3 = id.n_2.d((this.orientation.hashCode() + i2) * 31, 31, this.orientationSheetOpen);
        int b = id.n_2.b(this.refreshRate, d3, 31);
        int d4 = id.n_2.d(id.n_2.d(id.n_2.d(id.n_2.b(this.refreshRateMax, b, 31), 31, this.refreshRateDialogOpen), 31, this.rotationLocked), 31, this.hostWallpaper);
        int d5 = id.n_2.d((this.changes.hashCode() + d4) * 31, 31, this.editable);
        VmState u = this.status;
        int i3 = (d5 + (u == null ? 0 : u.hashCode())) * 31;
        VmCapabilityRuntime v = this.runtime;
        int i4 = (i3 + (v != null ? v.hashCode() : 0)) * 31;
        return this.tags.hashCode() + i4;
    }

    @Override
    public final String toString() {
        // Lists the 23 stored values in declaration order and leaves out derived fields such as
        // warnings.
        StringBuilder sb = new StringBuilder("VmConfigurationState(capabilities=");
        sb.append(this.capabilities);
        sb.append(", fullscreenDisplay=");
        sb.append(this.fullscreenDisplay);
        sb.append(", hostCutoutPx=");
        sb.append(this.hostCutoutPx);
        sb.append(", hostSdCardLinked=");
        sb.append(this.hostSdCardLinked);
        sb.append(", hostSdCardAvailable=");
        sb.append(this.hostSdCardAvailable);
        sb.append(", screenCurrent=");
        sb.append(this.screenCurrent);
        sb.append(", screenExpanded=");
        wd.o_2.h(sb, this.screenExpanded, ", screenMoreExpanded=", this.screenMoreExpanded, ", savedScreens=");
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
        wd.o_2.h(sb, this.rotationLocked, ", hostWallpaper=", this.hostWallpaper, ", changes=");
        sb.append(this.changes);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }
}
