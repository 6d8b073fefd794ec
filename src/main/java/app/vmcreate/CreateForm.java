/*
 * Holds one immutable snapshot of the VM-creation form. The snapshot covers the ROM catalog and
 * chosen source, picker and dialog flags, screen, orientation and refresh settings, host facts,
 * catalog loading and error state, provisioning progress, a message, and the new VM's CPU and
 * memory. Changes are made by building a new instance, either with copy or with withDeviceForm.
 * copy takes each field from the old form or from an argument according to bit masks, while
 * withDeviceForm swaps only deviceForm. equals, hashCode and toString each read all forty
 * constructor fields in declaration order. hashCode and toString also leave deviceForm out, so
 * forms differing only there hash and print alike.
 */
package app.vmcreate;

import app.device.ui.DeviceInfoUiState;
import app.screen.ScreenEditorState;
import app.ui3.UiMessage;
import app.vm.model.BackupSpec;
import app.vm.model.ErrorInfo;
import app.vm.model.HostResources;
import app.vm.model.RomCatalogEntry;
import app.vm.model.ScreenSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.SolvoZaSetting;
import app.vm.setup.CreateVmProgress;
import id.HashMixer;
import java.util.List;
import java.util.Set;

/**
 * Every constructor field is public final, so an instance changes after construction only through
 * its assignable deviceForm field.
 */
public final class CreateForm {

    /**
     * Raw List kept by reference. hashCode calls catalog.hashCode() directly, so a null catalog
     * makes hashCode throw NullPointerException.
     */
    public final List catalog;
    /**
     * equals compares sourceTab by reference with != rather than through the helper used for most
     * object fields.
     */
    public final RomSource sourceTab;
    public final boolean imagePickerOpen;
    /**
     * Compared by reference in equals, like sourceTab.
     */
    public final RomSource imagePickerTab;
    public final boolean imagePickerDefaultPending;
    public final int localPickerRequest;
    /**
     * selectedRom, localRomPath and localRomName may be null as far as hashCode goes, since each
     * counts as 0 there when null.
     */
    public final RomCatalogEntry selectedRom;
    public final String localRomPath;
    public final String localRomName;

    public final boolean localRomLoading;
    public final boolean localRomError;
    public final String name;
    public final VmCapabilities capabilities;
    public final boolean fullscreenDisplay;
    public final int hostCutoutPx;
    public final boolean hostSdCardLinked;
    /**
     * Raw Set kept by reference and hashed directly, so it must be non-null for hashCode. copy has
     * no parameter for it.
     */
    public final Set plugins;

    public final DeviceInfoUiState deviceInfo;
    public final boolean deviceInfoOpen;
    public final SolvoZaSetting screen;
    /**
     * Typed BackupSpec but compared by reference with != in equals, like the two RomSource fields.
     */
    public final BackupSpec orientation;
    public final boolean orientationSheetOpen;
    /**
     * Nullable: hashCode folds a null refreshRate in as 0, while refreshRateMax below is a plain
     * int.
     */
    public final Integer refreshRate;
    public final int refreshRateMax;
    public final boolean refreshRateDialogOpen;
    public final boolean rotationLocked;
    public final boolean hostWallpaper;
    public final boolean screenExpanded;
    public final boolean screenMoreExpanded;

    /**
     * hostScreen, editor and hostResources may each be null for hashCode, which maps null to 0.
     */
    public final ScreenSpec hostScreen;
    public final ScreenEditorState editor;
    public final HostResources hostResources;
    public final boolean catalogLoading;
    /**
     * May be null.
     */
    public final ErrorInfo catalogError;
    /**
     * The one long field, folded into hashCode through HashMixer.c rather than the int or boolean
     * helpers.
     */
    public final long pluginCatalogRevision;
    public final CreateVmProgress provisionProgress;
    /**
     * Nullable Integer. equals and hashCode both accept null here, and hashCode counts it as 0.
     */
    public final Integer createdVmId;
    public final UiMessage message;
    /** The new VM's CPU cores and memory in MiB (the create page's count and limit). */
    public final int cpuCores, memoryMb;

    /**
     * Stores every argument unchanged, with no checks. The List and Set are kept as the caller's
     * references, so later changes to those collections show in this form and in its hashCode.
     * deviceForm is not a parameter and starts as a fresh DeviceForm from its field initializer.
     */
    public CreateForm(
            final List catalog,
            final RomSource sourceTab,
            final boolean imagePickerOpen,
            final RomSource imagePickerTab,
            final boolean imagePickerDefaultPending,
            final int localPickerRequest,
            final RomCatalogEntry selectedRom,
            final String localRomPath,
            final String localRomName,
            final boolean localRomLoading,
            final boolean localRomError,
            final String name,
            final VmCapabilities capabilities,
            final boolean fullscreenDisplay,
            final int hostCutoutPx,
            final boolean hostSdCardLinked,
            final Set plugins,
            final DeviceInfoUiState deviceInfo,
            final boolean deviceInfoOpen,
            final SolvoZaSetting screen,
            final BackupSpec orientation,
            final boolean orientationSheetOpen,
            final Integer refreshRate,
            final int refreshRateMax,
            final boolean refreshRateDialogOpen,
            final boolean rotationLocked,
            final boolean hostWallpaper,
            final boolean screenExpanded,
            final boolean screenMoreExpanded,
            final ScreenSpec hostScreen,
            final ScreenEditorState editor,
            final HostResources hostResources,
            final boolean catalogLoading,
            final ErrorInfo catalogError,
            final long pluginCatalogRevision,
            final CreateVmProgress provisionProgress,
            final Integer createdVmId,
            final UiMessage message, final int cpuCores, final int memoryMb
    ) {
        this.catalog = catalog;
        this.sourceTab = sourceTab;
        this.imagePickerOpen = imagePickerOpen;
        this.imagePickerTab = imagePickerTab;
        this.imagePickerDefaultPending = imagePickerDefaultPending;
        this.localPickerRequest = localPickerRequest;
        this.selectedRom = selectedRom;
        this.localRomPath = localRomPath;
        this.localRomName = localRomName;
        this.localRomLoading = localRomLoading;
        this.localRomError = localRomError;
        this.name = name;
        this.capabilities = capabilities;
        this.fullscreenDisplay = fullscreenDisplay;
        this.hostCutoutPx = hostCutoutPx;
        this.hostSdCardLinked = hostSdCardLinked;
        this.plugins = plugins;
        this.deviceInfo = deviceInfo;
        this.deviceInfoOpen = deviceInfoOpen;
        this.screen = screen;
        this.orientation = orientation;
        this.orientationSheetOpen = orientationSheetOpen;
        this.refreshRate = refreshRate;
        this.refreshRateMax = refreshRateMax;
        this.refreshRateDialogOpen = refreshRateDialogOpen;
        this.rotationLocked = rotationLocked;
        this.hostWallpaper = hostWallpaper;
        this.screenExpanded = screenExpanded;
        this.screenMoreExpanded = screenMoreExpanded;
        this.hostScreen = hostScreen;
        this.editor = editor;
        this.hostResources = hostResources;
        this.catalogLoading = catalogLoading;
        this.catalogError = catalogError;
        this.pluginCatalogRevision = pluginCatalogRevision;
        this.provisionProgress = provisionProgress;
        this.createdVmId = createdVmId;
        this.message = message;
        this.cpuCores = cpuCores;
        this.memoryMb = memoryMb;
    }

    /**
     * Builds a new form field by field from two sources. For each of the first 32 fields, a set
     * bit in changed keeps form's value and a clear bit takes the matching argument. changed1 does
     * the same for the six fields after them. For example, changed = 2049 (bits 1 and 2048) keeps
     * form.catalog and form.name, and the rest come from the arguments or, for plugins, from
     * la.w_2.a. An argument whose bit is set is never read, so any value may be passed for it.
     */
    public static CreateForm copy(
            final CreateForm form,
            final List catalog,
            final RomSource sourceTab,
            final boolean imagePickerOpen,
            final RomSource imagePickerTab,
            final boolean imagePickerDefaultPending,
            final int localPickerRequest,
            final RomCatalogEntry selectedRom,
            final String localRomPath,
            final String localRomName,
            final boolean localRomLoading,
            final boolean localRomError,
            final String name,
            final VmCapabilities capabilities,
            final boolean fullscreenDisplay,
            final int hostCutoutPx,
            final boolean hostSdCardLinked,
            final DeviceInfoUiState deviceInfo,
            final boolean deviceInfoOpen,
            final SolvoZaSetting screen,
            final BackupSpec orientation,
            final boolean orientationSheetOpen,
            final Integer refreshRate,
            final int refreshRateMax,
            final boolean refreshRateDialogOpen,
            final boolean rotationLocked,
            final boolean hostWallpaper,
            final boolean screenExpanded,
            final boolean screenMoreExpanded,
            final ScreenSpec hostScreen,
            final ScreenEditorState editor,
            final HostResources hostResources,
            final boolean catalogLoading,
            final ErrorInfo catalogError,
            final long pluginCatalogRevision,
            final CreateVmProgress provisionProgress,
            final Integer createdVmId,
            final UiMessage message,
            final int changed,
            final int changed1
    ) {
        // Bit value 1 belongs to catalog. Each later line uses the next power of two, in the same
        // order as the constructor parameters.
        final List resolvedCatalog = (changed & 1) != 0 ? form.catalog : catalog;
        final RomSource resolvedSourceTab = (changed & 2) != 0 ? form.sourceTab : sourceTab;
        final boolean resolvedImagePickerOpen = (changed & 4) != 0 ? form.imagePickerOpen : imagePickerOpen;
        final RomSource resolvedImagePickerTab = (changed & 8) != 0 ? form.imagePickerTab : imagePickerTab;
        final boolean resolvedImagePickerDefaultPending = (changed & 16) != 0 ? form.imagePickerDefaultPending : imagePickerDefaultPending;
        final int resolvedLocalPickerRequest = (changed & 32) != 0 ? form.localPickerRequest : localPickerRequest;
        final RomCatalogEntry resolvedSelectedRom = (changed & 64) != 0 ? form.selectedRom : selectedRom;
        final String resolvedLocalRomPath = (changed & 128) != 0 ? form.localRomPath : localRomPath;
        final String resolvedLocalRomName = (changed & 256) != 0 ? form.localRomName : localRomName;
        final boolean resolvedLocalRomLoading = (changed & 512) != 0 ? form.localRomLoading : localRomLoading;
        final boolean resolvedLocalRomError = (changed & 1024) != 0 ? form.localRomError : localRomError;
        final String resolvedName = (changed & 2048) != 0 ? form.name : name;
        final VmCapabilities resolvedCapabilities = (changed & 4096) != 0 ? form.capabilities : capabilities;
        final boolean resolvedFullscreenDisplay = (changed & 8192) != 0 ? form.fullscreenDisplay : fullscreenDisplay;
        final int resolvedHostCutoutPx = (changed & 16384) != 0 ? form.hostCutoutPx : hostCutoutPx;
        final boolean resolvedHostSdCardLinked = (changed & 32768) != 0 ? form.hostSdCardLinked : hostSdCardLinked;
        // copy has no plugins parameter. With bit 65536 clear, plugins comes from la.w_2.a, and
        // with it set the old form's set is kept.
        final Set resolvedPlugins = (changed & 65536) != 0 ? form.plugins : la.w_2.a;
        final DeviceInfoUiState resolvedDeviceInfo = (changed & 131072) != 0 ? form.deviceInfo : deviceInfo;
        final boolean resolvedDeviceInfoOpen = (changed & 262144) != 0 ? form.deviceInfoOpen : deviceInfoOpen;
        final SolvoZaSetting resolvedScreen = (changed & 524288) != 0 ? form.screen : screen;
        final BackupSpec resolvedOrientation = (changed & 1048576) != 0 ? form.orientation : orientation;
        final boolean resolvedOrientationSheetOpen = (changed & 2097152) != 0 ? form.orientationSheetOpen : orientationSheetOpen;
        final Integer resolvedRefreshRate = (changed & 4194304) != 0 ? form.refreshRate : refreshRate;
        final int resolvedRefreshRateMax = (changed & 8388608) != 0 ? form.refreshRateMax : refreshRateMax;
        final boolean resolvedRefreshRateDialogOpen = (changed & 16777216) != 0 ? form.refreshRateDialogOpen : refreshRateDialogOpen;
        final boolean resolvedRotationLocked = (changed & 33554432) != 0 ? form.rotationLocked : rotationLocked;
        final boolean resolvedHostWallpaper = (changed & 67108864) != 0 ? form.hostWallpaper : hostWallpaper;
        final boolean resolvedScreenExpanded = (changed & 134217728) != 0 ? form.screenExpanded : screenExpanded;
        final boolean resolvedScreenMoreExpanded = (changed & 268435456) != 0 ? form.screenMoreExpanded : screenMoreExpanded;
        final ScreenSpec resolvedHostScreen = (changed & 536870912) != 0 ? form.hostScreen : hostScreen;
        final ScreenEditorState resolvedEditor = (changed & 1073741824) != 0 ? form.editor : editor;
        // Integer.MIN_VALUE is bit 31, the top bit of changed, which makes hostResources the 32nd
        // and last field this mask covers.
        final HostResources resolvedHostResources = (changed & Integer.MIN_VALUE) != 0 ? form.hostResources : hostResources;
        // changed1 restarts at value 1 for catalogLoading and ends at 32 for message. Bits above
        // 32 are not read.
        final boolean resolvedCatalogLoading = (changed1 & 1) != 0 ? form.catalogLoading : catalogLoading;
        final ErrorInfo resolvedCatalogError = (changed1 & 2) != 0 ? form.catalogError : catalogError;
        final long resolvedPluginCatalogRevision = (changed1 & 4) != 0 ? form.pluginCatalogRevision : pluginCatalogRevision;
        final CreateVmProgress resolvedProvisionProgress = (changed1 & 8) != 0 ? form.provisionProgress : provisionProgress;
        final Integer resolvedCreatedVmId = (changed1 & 16) != 0 ? form.createdVmId : createdVmId;
        final UiMessage resolvedMessage = (changed1 & 32) != 0 ? form.message : message;
        // Dereferences form, so a null form throws NullPointerException here if no earlier line
        // with a set bit already read it.
        form.getClass();
        // cpuCores and memoryMb have no parameter or bit and are always taken from form. Passing
        // the result through withDeviceForm carries form's deviceForm over; it builds a second
        // instance and discards the first.
        return new CreateForm(resolvedCatalog, resolvedSourceTab, resolvedImagePickerOpen, resolvedImagePickerTab, resolvedImagePickerDefaultPending, resolvedLocalPickerRequest, resolvedSelectedRom, resolvedLocalRomPath, resolvedLocalRomName, resolvedLocalRomLoading, resolvedLocalRomError, resolvedName, resolvedCapabilities, resolvedFullscreenDisplay, resolvedHostCutoutPx, resolvedHostSdCardLinked, resolvedPlugins, resolvedDeviceInfo, resolvedDeviceInfoOpen, resolvedScreen, resolvedOrientation, resolvedOrientationSheetOpen, resolvedRefreshRate, resolvedRefreshRateMax, resolvedRefreshRateDialogOpen, resolvedRotationLocked, resolvedHostWallpaper, resolvedScreenExpanded, resolvedScreenMoreExpanded, resolvedHostScreen, resolvedEditor, resolvedHostResources, resolvedCatalogLoading, resolvedCatalogError, resolvedPluginCatalogRevision, resolvedProvisionProgress, resolvedCreatedVmId, resolvedMessage, form.cpuCores, form.memoryMb).withDeviceForm(form.deviceForm);
    }

    @Override
    public final boolean equals(final Object other) {
        // Returns false at the first field that differs, checking in declaration order.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(other instanceof CreateForm)) return false;
        CreateForm form = (CreateForm) other;
        if (!za.j_2.b(catalog, form.catalog)) return false;
        // sourceTab, imagePickerTab and orientation use reference comparison. The other object
        // fields go through za.j_2.b, and primitives through ==.
        if (sourceTab != form.sourceTab) return false;
        if (imagePickerOpen != form.imagePickerOpen) return false;
        if (imagePickerTab != form.imagePickerTab) return false;
        if (imagePickerDefaultPending != form.imagePickerDefaultPending) return false;
        if (localPickerRequest != form.localPickerRequest) return false;
        if (!za.j_2.b(selectedRom, form.selectedRom)) return false;
        if (!za.j_2.b(localRomPath, form.localRomPath)) return false;
        if (!za.j_2.b(localRomName, form.localRomName)) return false;
        if (localRomLoading != form.localRomLoading) return false;
        if (localRomError != form.localRomError) return false;
        if (!za.j_2.b(name, form.name)) return false;
        if (!za.j_2.b(capabilities, form.capabilities)) return false;
        if (fullscreenDisplay != form.fullscreenDisplay) return false;
        if (hostCutoutPx != form.hostCutoutPx) return false;
        if (hostSdCardLinked != form.hostSdCardLinked) return false;
        if (!za.j_2.b(plugins, form.plugins)) return false;
        if (!za.j_2.b(deviceInfo, form.deviceInfo)) return false;
        if (deviceInfoOpen != form.deviceInfoOpen) return false;
        if (!za.j_2.b(screen, form.screen)) return false;
        if (orientation != form.orientation) return false;
        if (orientationSheetOpen != form.orientationSheetOpen) return false;
        if (!za.j_2.b(refreshRate, form.refreshRate)) return false;
        if (refreshRateMax != form.refreshRateMax) return false;
        if (refreshRateDialogOpen != form.refreshRateDialogOpen) return false;
        if (rotationLocked != form.rotationLocked) return false;
        if (hostWallpaper != form.hostWallpaper) return false;
        if (screenExpanded != form.screenExpanded) return false;
        if (screenMoreExpanded != form.screenMoreExpanded) return false;
        if (!za.j_2.b(hostScreen, form.hostScreen)) return false;
        if (!za.j_2.b(editor, form.editor)) return false;
        if (!za.j_2.b(hostResources, form.hostResources)) return false;
        if (catalogLoading != form.catalogLoading) return false;
        if (!za.j_2.b(catalogError, form.catalogError)) return false;
        if (pluginCatalogRevision != form.pluginCatalogRevision) return false;
        if (!za.j_2.b(provisionProgress, form.provisionProgress)) return false;
        if (!za.j_2.b(createdVmId, form.createdVmId)) return false;
        // message, cpuCores and memoryMb are joined in one expression, so all three must match for
        // true.
        return za.j_2.b(message, form.message) && cpuCores == form.cpuCores && memoryMb == form.memoryMb;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order into a running int: each step adds a field's hash and
        // multiplies by 31, overflow wrapping silently. int fields go through HashMixer.b,
        // booleans through HashMixer.d. catalog, sourceTab, imagePickerTab, capabilities, plugins,
        // deviceInfo, screen and orientation have hashCode called directly, so any of them being
        // null throws NullPointerException.
        int result = catalog.hashCode() * 31;
        int afterImagePickerOpen = HashMixer.d((sourceTab.hashCode() + result) * 31, 31, imagePickerOpen);
        int afterDefaultPending = HashMixer.d((imagePickerTab.hashCode() + afterImagePickerOpen) * 31, 31, imagePickerDefaultPending);
        int afterPickerRequest = HashMixer.b(localPickerRequest, afterDefaultPending, 31);
        // From here on, nullable fields add 0 when null, so a form with no ROM chosen or no local
        // path still hashes.
        int afterSelectedRom = (afterPickerRequest + (selectedRom == null ? 0 : selectedRom.hashCode())) * 31;
        int afterLocalRomPath = (afterSelectedRom + (localRomPath == null ? 0 : localRomPath.hashCode())) * 31;
        // The local ROM name and two local-ROM flags are folded in nested calls, innermost first.
        // name goes in last, through a helper from the bouncycastle digest package.
        int afterName = org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.d(HashMixer.d((afterLocalRomPath + (localRomName == null ? 0 : localRomName.hashCode()))
                * 31, 31, localRomLoading), 31, localRomError), 31, name);
        int afterFullscreen = HashMixer.d((capabilities.hashCode() + afterName) * 31, 31, fullscreenDisplay);
        int afterSdCard = HashMixer.d(HashMixer.b(hostCutoutPx, afterFullscreen, 31), 31, hostSdCardLinked);
        int afterPlugins = (plugins.hashCode() + afterSdCard) * 31;
        int afterDeviceInfoOpen = HashMixer.d((deviceInfo.hashCode() + afterPlugins) * 31, 31, deviceInfoOpen);
        int afterScreen = (screen.hashCode() + afterDeviceInfoOpen) * 31;
        int afterSheetOpen = HashMixer.d((orientation.hashCode() + afterScreen) * 31, 31, orientationSheetOpen);
        int afterRefreshRate = (afterSheetOpen + (refreshRate == null ? 0 : refreshRate.hashCode())) * 31;
        // refreshRateMax and the five flags after it are folded in one nested chain, innermost
        // first, matching declaration order.
        int afterToggles = HashMixer.d(HashMixer.d(HashMixer.d(HashMixer.d(HashMixer.d(HashMixer.b(refreshRateMax, afterRefreshRate, 31), 31, refreshRateDialogOpen), 31, rotationLocked), 31, hostWallpaper), 31, screenExpanded), 31,
                screenMoreExpanded);
        int afterHostScreen = (afterToggles + (hostScreen == null ? 0 : hostScreen.hashCode())) * 31;
        int afterEditor = (afterHostScreen + (editor == null ? 0 : editor.hashCode())) * 31;
        int afterCatalogLoading = HashMixer.d((afterEditor + (hostResources == null ? 0 : hostResources.hashCode())) * 31, 31, catalogLoading);
        // catalogError counts as 0 when null. The long revision is then passed to HashMixer.c, the
        // only call to that method here.
        int afterRevision = HashMixer.c((afterCatalogLoading + (catalogError == null ? 0 : catalogError.hashCode())) * 31, 31, pluginCatalogRevision);
        int afterProgress = (afterRevision + (provisionProgress == null ? 0 : provisionProgress.hashCode())) * 31;
        int afterCreatedVmId = (afterProgress + (createdVmId == null ? 0 : createdVmId.hashCode())) * 31;
        final UiMessage messageValue = message;
        // 961 is 31 squared, so this equals ((x + messageHash) * 31 + cpuCores) * 31 + memoryMb.
        // With cpuCores 4 and memoryMb 2048, those two add 4 * 31 + 2048 = 2172.
        return (afterCreatedVmId + (messageValue == null ? 0 : messageValue.hashCode())) * 961 + cpuCores * 31 + memoryMb;
    }

    @Override
    public final String toString() {
        // Prints all forty constructor fields as name=value pairs inside CreateForm(...), in
        // declaration order. Null references print as "null" through StringBuilder.append, and
        // deviceForm is not printed.
        StringBuilder builder = new StringBuilder();
        builder.append("CreateForm(catalog=");
        builder.append(catalog);
        builder.append(", sourceTab=");
        builder.append(sourceTab);
        builder.append(", imagePickerOpen=");
        builder.append(imagePickerOpen);
        builder.append(", imagePickerTab=");
        builder.append(imagePickerTab);
        builder.append(", imagePickerDefaultPending=");
        builder.append(imagePickerDefaultPending);
        builder.append(", localPickerRequest=");
        builder.append(localPickerRequest);
        builder.append(", selectedRom=");
        builder.append(selectedRom);
        builder.append(", localRomPath=");
        builder.append(localRomPath);
        builder.append(", localRomName=");
        builder.append(localRomName);
        builder.append(", localRomLoading=");
        builder.append(localRomLoading);
        builder.append(", localRomError=");
        builder.append(localRomError);
        builder.append(", name=");
        builder.append(name);
        builder.append(", capabilities=");
        builder.append(capabilities);
        builder.append(", fullscreenDisplay=");
        builder.append(fullscreenDisplay);
        builder.append(", hostCutoutPx=");
        builder.append(hostCutoutPx);
        builder.append(", hostSdCardLinked=");
        builder.append(hostSdCardLinked);
        builder.append(", plugins=");
        builder.append(plugins);
        builder.append(", deviceInfo=");
        builder.append(deviceInfo);
        builder.append(", deviceInfoOpen=");
        builder.append(deviceInfoOpen);
        builder.append(", screen=");
        builder.append(screen);
        builder.append(", orientation=");
        builder.append(orientation);
        builder.append(", orientationSheetOpen=");
        builder.append(orientationSheetOpen);
        builder.append(", refreshRate=");
        builder.append(refreshRate);
        builder.append(", refreshRateMax=");
        builder.append(refreshRateMax);
        builder.append(", refreshRateDialogOpen=");
        builder.append(refreshRateDialogOpen);
        builder.append(", rotationLocked=");
        builder.append(rotationLocked);
        builder.append(", hostWallpaper=");
        builder.append(hostWallpaper);
        builder.append(", screenExpanded=");
        builder.append(screenExpanded);
        builder.append(", screenMoreExpanded=");
        builder.append(screenMoreExpanded);
        builder.append(", hostScreen=");
        builder.append(hostScreen);
        builder.append(", editor=");
        builder.append(editor);
        builder.append(", hostResources=");
        builder.append(hostResources);
        builder.append(", catalogLoading=");
        builder.append(catalogLoading);
        builder.append(", catalogError=");
        builder.append(catalogError);
        builder.append(", pluginCatalogRevision=");
        builder.append(pluginCatalogRevision);
        builder.append(", provisionProgress=");
        builder.append(provisionProgress);
        builder.append(", createdVmId=");
        builder.append(createdVmId);
        builder.append(", message=");
        builder.append(message);
        // cpuCores and memoryMb share one chained append, giving the same text as separate calls
        // would.
        builder.append(", cpuCores=").append(cpuCores).append(", memoryMb=").append(memoryMb);
        builder.append(")");
        return builder.toString();
    }

    /** The device fields a new VM starts from, as VmTaskCoroutine kind 20 loads them; outside equals, like a transient. */
    public deviceform.DeviceForm deviceForm = new deviceform.DeviceForm();

    /** This form with [deviceForm] replaced and every other field kept. */
    public CreateForm withDeviceForm(deviceform.DeviceForm deviceForm) {
        // Goes through the constructor, whose initializer makes a fresh DeviceForm that the next
        // line replaces. The form this is called on is left untouched.
        CreateForm form = new CreateForm(catalog, sourceTab, imagePickerOpen, imagePickerTab, imagePickerDefaultPending, localPickerRequest, selectedRom, localRomPath, localRomName, localRomLoading, localRomError, name, capabilities, fullscreenDisplay, hostCutoutPx, hostSdCardLinked, plugins, deviceInfo, deviceInfoOpen, screen, orientation, orientationSheetOpen, refreshRate, refreshRateMax, refreshRateDialogOpen, rotationLocked, hostWallpaper, screenExpanded, screenMoreExpanded, hostScreen, editor, hostResources, catalogLoading, catalogError, pluginCatalogRevision, provisionProgress, createdVmId, message, cpuCores, memoryMb);
        // Stores the given object by reference, null included, so the caller and the new form
        // share the same DeviceForm.
        form.deviceForm = deviceForm;
        return form;
    }

    /**
     * These accessors return the stored values. getCatalog hands back the very List the form
     * holds, not a copy.
     */
    public final List getCatalog() {
        return catalog;
    }

    public final boolean isCatalogLoading() {
        return catalogLoading;
    }

    public final DeviceInfoUiState getDeviceInfo() {
        return deviceInfo;
    }

    public final RomSource getImagePickerTab() {
        return imagePickerTab;
    }

    public final int getLocalPickerRequest() {
        return localPickerRequest;
    }

    public final SolvoZaSetting getScreen() {
        return screen;
    }

    public final boolean isScreenExpanded() {
        return screenExpanded;
    }

}
