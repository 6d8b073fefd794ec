/*
 * A snapshot of the VM create screen whose fields are all final: the catalogue and picked ROM,
 * local-file import status, name and capabilities, display and refresh settings, host resources,
 * create progress and the backup restore form. The static of builds it from a CreateForm plus the
 * values the form does not hold. The constructor then derives the convenience fields (mode, busy,
 * submitting, loading and the aliases) once from its arguments, so they always agree with the
 * stored inputs of the same instance. getHasPendingSelection and getStorageShortfall answer the
 * action bar from these fields, the latter also reading a local image's length from disk. equals,
 * hashCode and toString cover the stored inputs only.
 */
package app.vmcreate;

import app.core.DataClassSupport;
import app.vm.model.BackupSpec;
import app.vm.model.ErrorInfo;
import app.vm.model.HostResources;
import app.vm.model.RomCatalogEntry;
import app.vm.model.ScreenSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.SolvoZaSetting;
import id.HashMixer;
import kotlin.collections.EmptySet;
import util.format.SizeAndDurationFormat;
import app.device.ui.DeviceInfoUiState;
import app.backup.CreateRestoreState;
import app.screen.ScreenEditorState;
import wd.HashCombiner;
import app.vm.setup.CreateVmProgress;
import app.ui3.UiMessage;
import za.Intrinsics;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VmCreateUiState {
   public final List catalog;
   public final RomCatalogEntry selectedRom;
   public final RomSource sourceTab;
   public final boolean imagePickerOpen;
   public final RomSource imagePickerTab;
   public final int localPickerRequest;
   public final String localRomPath;
   public final String localRomName;
   /**
    * Forces mode to LOCAL and counts toward loading and a pending selection even before any path
    * is known.
    */
   public final boolean localRomLoading;
   /**
    * Counts as a pending selection on its own.
    */
   public final boolean localRomError;
   /**
    * equals calls name.equals directly, so it must be non-null.
    */
   public final String name;
   /**
    * May be null as far as proxySettings goes, which then gets a null network, but hashCode calls
    * capabilities.hashCode() directly.
    */
   public final VmCapabilities capabilities;
   public final boolean fullscreenDisplay;
   public final int hostCutoutPx;
   public final boolean hostSdCardLinked;
   public final boolean hostSdCardAvailable;
   public final Set availablePlugins;
   public final Set unavailablePlugins;
   public final Map pluginRomUpgrades;
   public final DeviceInfoUiState deviceInfo;
   public final boolean deviceInfoOpen;
   public final SolvoZaSetting screen;
   public final BackupSpec orientation;
   public final boolean orientationSheetOpen;
   public final int refreshRate;
   /**
    * Upper bound for refreshRate; of also shows it when the form holds no rate.
    */
   public final int refreshRateMax;
   public final boolean refreshRateDialogOpen;
   public final boolean rotationLocked;
   public final boolean hostWallpaper;
   public final boolean screenExpanded;
   public final boolean screenMoreExpanded;
   public final List savedScreens;
   public final ScreenSpec hostScreen;
   public final ScreenEditorState editor;
   /**
    * When null, getStorageShortfall returns no warning.
    */
   public final HostResources hostResources;
   public final boolean catalogLoading;
   public final ErrorInfo catalogError;
   public final CreateVmProgress provisionProgress;
   /**
    * Copied unchanged into pendingId and pendingTask.
    */
   public final Integer createdVmId;
   public final UiMessage message;
   /**
    * The constructor accepts null here, but getHasPendingSelection and hashCode dereference it, so
    * a state used with them needs a restore form.
    */
   public final CreateRestoreState restore;
   /** A create is under way (its progress is shown), under the name the image picker reads it by. */
   public final boolean busy;
   /** The created VM the screen still has to hand on, under the name the create's result job reads it by. */
   public final Integer pendingId;
   // The names the create page's action bar (ui.ContentLambdas kind 6) reads the state by.
   /**
    * The source the create would use, as VmCreateViewModel.create picks it: LOCAL for a picked local file, the
    * form's source for a picked catalogue ROM, BACKUP for a picked backup with no image, else the form's source.
    */
   public final RomSource mode;
   /** A create or a restore is under way. */
   public final boolean submitting;
   /** The catalogue or a picked local file is still loading. */
   public final boolean loading;
   /** The new VM's network proxy and whether it can be saved. */
   public final vm.ProxySettings proxySettings;
   /** The backup tab's restore form, as the backup submit reads it. */
   public final backup.BackupState backupState;
   /** The created VM still to be handed on (pendingId): no second create meanwhile. */
   public final Integer pendingTask;
   /** The picked local image file (localRomPath), which the LOCAL source needs. */
   public final String backupFile;
   /** The picked catalogue ROM (selectedRom), which the catalogue sources need. */
   public final RomCatalogEntry source;

   // plugins is always empty and therefore not stored
   public VmCreateUiState(List catalog, RomCatalogEntry selectedRom, RomSource sourceTab, boolean imagePickerOpen, RomSource imagePickerTab, int localPickerRequest, String localRomPath, String localRomName, boolean localRomLoading, boolean localRomError, String name, VmCapabilities capabilities, boolean fullscreenDisplay, int hostCutoutPx, boolean hostSdCardLinked, boolean hostSdCardAvailable, Set plugins, Set availablePlugins, Set unavailablePlugins, Map pluginRomUpgrades, DeviceInfoUiState deviceInfo, boolean deviceInfoOpen, SolvoZaSetting screen, BackupSpec orientation, boolean orientationSheetOpen, int refreshRate, int refreshRateMax, boolean refreshRateDialogOpen, boolean rotationLocked, boolean hostWallpaper, boolean screenExpanded, boolean screenMoreExpanded, List savedScreens, ScreenSpec hostScreen, ScreenEditorState editor, HostResources hostResources, boolean catalogLoading, ErrorInfo catalogError, CreateVmProgress provisionProgress, Integer createdVmId, UiMessage message, CreateRestoreState restore) {
      super();
      this.catalog = catalog;
      this.selectedRom = selectedRom;
      this.sourceTab = sourceTab;
      this.imagePickerOpen = imagePickerOpen;
      this.imagePickerTab = imagePickerTab;
      this.localPickerRequest = localPickerRequest;
      this.localRomPath = localRomPath;
      this.localRomName = localRomName;
      this.localRomLoading = localRomLoading;
      this.localRomError = localRomError;
      this.name = name;
      this.capabilities = capabilities;
      this.fullscreenDisplay = fullscreenDisplay;
      this.hostCutoutPx = hostCutoutPx;
      this.hostSdCardLinked = hostSdCardLinked;
      this.hostSdCardAvailable = hostSdCardAvailable;
      this.availablePlugins = availablePlugins;
      this.unavailablePlugins = unavailablePlugins;
      this.pluginRomUpgrades = pluginRomUpgrades;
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
      this.savedScreens = savedScreens;
      this.hostScreen = hostScreen;
      this.editor = editor;
      this.hostResources = hostResources;
      this.catalogLoading = catalogLoading;
      this.catalogError = catalogError;
      this.provisionProgress = provisionProgress;
      this.createdVmId = createdVmId;
      this.message = message;
      this.restore = restore;
      // The fields set from here on are derived once from the arguments; equals, hashCode and
      // toString leave them out, since each is built from stored inputs.
      this.busy = provisionProgress != null;
      this.pendingId = createdVmId;
      // Precedence: a local path or a local load in progress wins, giving LOCAL even when a
      // catalogue ROM is also picked. Next comes a backup selection with no catalogue ROM, giving
      // BACKUP. Otherwise the result is the tab the form shows.
      this.mode = localRomPath != null || localRomLoading ? RomSource.LOCAL
            : selectedRom == null && restore != null && restore.selection != null ? RomSource.BACKUP : sourceTab;
      // True while provisioning is in progress or the restore form reports submitting; a null
      // restore counts as not submitting.
      this.submitting = this.busy || restore != null && restore.submitting;
      // Either the catalogue fetch or a local import in progress counts.
      this.loading = catalogLoading || localRomLoading;
      // A null capabilities gives ProxySettings a null network instead of failing.
      this.proxySettings = new vm.ProxySettings(capabilities == null ? null : capabilities.network);
      // Built even when restore is null, passing the null on.
      this.backupState = new backup.BackupState(restore);
      this.pendingTask = createdVmId;
      this.backupFile = localRomPath;
      this.source = selectedRom;
   }

   /**
    * The screen's snapshot of the view model's form (the vm_create route reads it through this): the plugins the form
    * enables are [availablePlugins] (VmCreateViewModel.availablePlugins), none is unavailable and none waits for a
    * ROM upgrade; the form keeps no saved screens; [hostSdCardAvailable] says whether the host has its shared storage
    * mounted; [restore] is the backup tab's restore form (VmCreateViewModel.restore).
    */
   public static VmCreateUiState of(CreateForm form, Set availablePlugins, boolean hostSdCardAvailable, CreateRestoreState restore) {
      // form.refreshRate is unboxed only when non-null; a null rate falls back to refreshRateMax,
      // so a form with no rate and a maximum of 120 shows 120. hostResources, progress and the
      // other form values are copied as they stand.
      return new VmCreateUiState(form.catalog, form.selectedRom, form.sourceTab, form.imagePickerOpen, form.imagePickerTab,
            form.localPickerRequest, form.localRomPath, form.localRomName, form.localRomLoading, form.localRomError, form.name,
            form.capabilities, form.fullscreenDisplay, form.hostCutoutPx, form.hostSdCardLinked, hostSdCardAvailable,
            form.plugins, availablePlugins, java.util.Collections.emptySet(), java.util.Collections.emptyMap(), form.deviceInfo,
            form.deviceInfoOpen, form.screen, form.orientation, form.orientationSheetOpen,
            form.refreshRate == null ? form.refreshRateMax : form.refreshRate, form.refreshRateMax, form.refreshRateDialogOpen,
            form.rotationLocked, form.hostWallpaper, form.screenExpanded, form.screenMoreExpanded, java.util.Collections.emptyList(),
            form.hostScreen, form.editor, form.hostResources, form.catalogLoading, form.catalogError, form.provisionProgress,
            form.createdVmId, form.message, restore);
   }

   /** The same check under the name the create form's content calls. */
   public final boolean hasPendingSelection() {
      return getHasPendingSelection();
   }

   /** Whether the action bar may warn (about storage or the proxy): once an image or a backup is picked. */
   public final boolean shouldWarn() {
      return getHasPendingSelection();
   }

   /** The storage the create lacks (getStorageShortfall), under the name the action bar reads it by. */
   public final StorageShortfall storageWarning() {
      return getStorageShortfall();
   }

   public final boolean getHasPendingSelection() {
      // True once anything picked is in play: a catalogue ROM, a local path or name, a local load
      // in progress or failed, or a backup selection. A failed local pick (localRomError alone)
      // still counts, so shouldWarn keeps answering true after it.
      return this.selectedRom != null || this.localRomPath != null || this.localRomName != null || this.localRomLoading || this.localRomError || this.restore.selection != null;
   }

   // Needs twice the image size plus 512 MiB of free host storage.
   public final StorageShortfall getStorageShortfall() {
      HostResources resources = this.hostResources;
      // Without host resources there is nothing to compare against, and null is returned.
      if (resources != null) {
         long installSize;
         // LOCAL also covers a load still in progress, where localRomPath may be null and the size
         // counts as 0. Any other mode, BACKUP included, sizes by selectedRom, which BACKUP
         // implies is null, so only the 512 MiB headroom remains.
         if (this.mode == RomSource.LOCAL) {
            String path = this.localRomPath;
            if (path != null) {
               // Reads the file's length from disk on every call; java.io.File.length gives 0 for
               // a missing file.
               installSize = new File(path).length();
            } else {
               installSize = 0L;
            }
         } else {
            RomCatalogEntry rom = this.selectedRom;
            if (rom != null) {
               installSize = rom.sizeBytes;
            } else {
               installSize = 0L;
            }
         }

         // Worked example: a 3 GiB catalogue ROM needs 6 GiB plus 512 MiB, which is 6.5 GiB; with
         // 5 GiB free, the shortfall is 1.5 GiB, passed to formatBytes.
         long requiredBytes = installSize * 2 + 536870912L;
         long freeBytes = resources.availableStorageBytes;
         // A free count of 0 or below never warns, and the difference is positive whenever this
         // branch runs.
         if (requiredBytes > freeBytes && freeBytes > 0L) {
            return new StorageShortfall(SizeAndDurationFormat.formatBytes(Math.abs(requiredBytes - freeBytes)));
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object o) {
      // Compares the stored fields in declaration order, in two blocks joined by &&. sourceTab,
      // imagePickerTab and orientation are compared with ==, name and deviceInfo with equals on
      // this side (so they must be non-null), and the rest through Intrinsics.areEqual.
      if (this != o) {
         if (o instanceof VmCreateUiState) {
            VmCreateUiState other = (VmCreateUiState) o;
            if (Intrinsics.areEqual(this.catalog, other.catalog) && Intrinsics.areEqual(this.selectedRom, other.selectedRom)
                  && this.sourceTab == other.sourceTab && this.imagePickerOpen == other.imagePickerOpen
                  && this.imagePickerTab == other.imagePickerTab && this.localPickerRequest == other.localPickerRequest
                  && Intrinsics.areEqual(this.localRomPath, other.localRomPath)
                  && Intrinsics.areEqual(this.localRomName, other.localRomName)
                  && this.localRomLoading == other.localRomLoading && this.localRomError == other.localRomError
                  && this.name.equals(other.name) && Intrinsics.areEqual(this.capabilities, other.capabilities)
                  && this.fullscreenDisplay == other.fullscreenDisplay && this.hostCutoutPx == other.hostCutoutPx
                  && this.hostSdCardLinked == other.hostSdCardLinked
                  && this.hostSdCardAvailable == other.hostSdCardAvailable) {
               EmptySet plugins = EmptySet.INSTANCE;
               if (plugins.equals(plugins) && Intrinsics.areEqual(this.availablePlugins, other.availablePlugins)
                     && Intrinsics.areEqual(this.unavailablePlugins, other.unavailablePlugins)
                     && Intrinsics.areEqual(this.pluginRomUpgrades, other.pluginRomUpgrades)
                     && this.deviceInfo.equals(other.deviceInfo) && this.deviceInfoOpen == other.deviceInfoOpen
                     && Intrinsics.areEqual(this.screen, other.screen) && this.orientation == other.orientation
                     && this.orientationSheetOpen == other.orientationSheetOpen && this.refreshRate == other.refreshRate
                     && this.refreshRateMax == other.refreshRateMax
                     && this.refreshRateDialogOpen == other.refreshRateDialogOpen
                     && this.rotationLocked == other.rotationLocked && this.hostWallpaper == other.hostWallpaper
                     && this.screenExpanded == other.screenExpanded
                     && this.screenMoreExpanded == other.screenMoreExpanded
                     && Intrinsics.areEqual(this.savedScreens, other.savedScreens)
                     && Intrinsics.areEqual(this.hostScreen, other.hostScreen)
                     && Intrinsics.areEqual(this.editor, other.editor)
                     && Intrinsics.areEqual(this.hostResources, other.hostResources)
                     && this.catalogLoading == other.catalogLoading
                     && Intrinsics.areEqual(this.catalogError, other.catalogError)
                     && Intrinsics.areEqual(this.provisionProgress, other.provisionProgress)
                     && Intrinsics.areEqual(this.createdVmId, other.createdVmId)
                     && Intrinsics.areEqual(this.message, other.message)
                     && Intrinsics.areEqual(this.restore, other.restore)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the stored fields in the same order that equals compares them, so equal states hash
      // alike. Nullable fields add 0 when null, while catalog, sourceTab, imagePickerTab,
      // capabilities, the plugin sets, deviceInfo, screen, orientation and restore are
      // dereferenced and must be non-null.
      int result = this.catalog.hashCode() * 31;
      RomCatalogEntry rom = this.selectedRom;
      result = (result + (rom == null ? 0 : rom.hashCode())) * 31;
      result = HashMixer.mixBoolean((this.sourceTab.hashCode() + result) * 31, 31, this.imagePickerOpen);
      result = (this.imagePickerTab.hashCode() + result) * 31;
      result = HashMixer.mixInt(this.localPickerRequest, result, 31);
      String path = this.localRomPath;
      result = (result + (path == null ? 0 : path.hashCode())) * 31;
      String romName = this.localRomName;
      result = org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.mixBoolean(HashMixer.mixBoolean((result + (romName == null ? 0 : romName.hashCode()))
            * 31, 31, this.localRomLoading), 31, this.localRomError), 31, this.name);
      result = HashMixer.mixBoolean((this.capabilities.hashCode() + result) * 31, 31, this.fullscreenDisplay);
      result = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.hostCutoutPx, result, 31), 31, this.hostSdCardLinked), 961, this.hostSdCardAvailable);
      result = (this.availablePlugins.hashCode() + result) * 31;
      result = (this.unavailablePlugins.hashCode() + result) * 31;
      result = DataClassSupport.mixMapHash(this.pluginRomUpgrades, result, 31);
      result = HashMixer.mixBoolean((this.deviceInfo.hashCode() + result) * 31, 31, this.deviceInfoOpen);
      result = (this.screen.hashCode() + result) * 31;
      result = HashMixer.mixBoolean((this.orientation.hashCode() + result) * 31, 31, this.orientationSheetOpen);
      result = HashMixer.mixInt(this.refreshRate, result, 31);
      result = HashCombiner.mixHash(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(
            HashMixer.mixInt(this.refreshRateMax, result, 31), 31, this.refreshRateDialogOpen), 31, this.rotationLocked), 31,
            this.hostWallpaper), 31, this.screenExpanded), 31, this.screenMoreExpanded), 31, this.savedScreens);
      ScreenSpec host = this.hostScreen;
      result = (result + (host == null ? 0 : host.hashCode())) * 31;
      ScreenEditorState editorState = this.editor;
      result = (result + (editorState == null ? 0 : editorState.hashCode())) * 31;
      HostResources resources = this.hostResources;
      result = HashMixer.mixBoolean((result + (resources == null ? 0 : resources.hashCode())) * 31, 31, this.catalogLoading);
      ErrorInfo error = this.catalogError;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      CreateVmProgress progress = this.provisionProgress;
      result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
      Integer vmId = this.createdVmId;
      result = (result + (vmId == null ? 0 : vmId.hashCode())) * 31;
      UiMessage uiMessage = this.message;
      result = (result + (uiMessage != null ? uiMessage.hashCode() : 0)) * 31;
      return this.restore.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Prints the stored fields in declaration order in the form VmCreateUiState(field=value,
      // ...). The plugins entry is printed from EmptySet.INSTANCE, and the derived fields are left
      // out.
      StringBuilder builder = new StringBuilder("VmCreateUiState(catalog=");
      builder.append(this.catalog);
      builder.append(", selectedRom=");
      builder.append(this.selectedRom);
      builder.append(", sourceTab=");
      builder.append(this.sourceTab);
      builder.append(", imagePickerOpen=");
      builder.append(this.imagePickerOpen);
      builder.append(", imagePickerTab=");
      builder.append(this.imagePickerTab);
      builder.append(", localPickerRequest=");
      builder.append(this.localPickerRequest);
      builder.append(", localRomPath=");
      DataClassSupport.appendFields(builder, this.localRomPath, ", localRomName=", this.localRomName, ", localRomLoading=");
      HashCombiner.appendBooleans(builder, this.localRomLoading, ", localRomError=", this.localRomError, ", name=");
      builder.append(this.name);
      builder.append(", capabilities=");
      builder.append(this.capabilities);
      builder.append(", fullscreenDisplay=");
      builder.append(this.fullscreenDisplay);
      builder.append(", hostCutoutPx=");
      builder.append(this.hostCutoutPx);
      builder.append(", hostSdCardLinked=");
      HashCombiner.appendBooleans(builder, this.hostSdCardLinked, ", hostSdCardAvailable=", this.hostSdCardAvailable, ", plugins=");
      builder.append(EmptySet.INSTANCE);
      builder.append(", availablePlugins=");
      builder.append(this.availablePlugins);
      builder.append(", unavailablePlugins=");
      builder.append(this.unavailablePlugins);
      builder.append(", pluginRomUpgrades=");
      builder.append(this.pluginRomUpgrades);
      builder.append(", deviceInfo=");
      builder.append(this.deviceInfo);
      builder.append(", deviceInfoOpen=");
      builder.append(this.deviceInfoOpen);
      builder.append(", screen=");
      builder.append(this.screen);
      builder.append(", orientation=");
      builder.append(this.orientation);
      builder.append(", orientationSheetOpen=");
      builder.append(this.orientationSheetOpen);
      builder.append(", refreshRate=");
      builder.append(this.refreshRate);
      builder.append(", refreshRateMax=");
      builder.append(this.refreshRateMax);
      builder.append(", refreshRateDialogOpen=");
      builder.append(this.refreshRateDialogOpen);
      builder.append(", rotationLocked=");
      HashCombiner.appendBooleans(builder, this.rotationLocked, ", hostWallpaper=", this.hostWallpaper, ", screenExpanded=");
      HashCombiner.appendBooleans(builder, this.screenExpanded, ", screenMoreExpanded=", this.screenMoreExpanded, ", savedScreens=");
      return builder.append(this.savedScreens).append(", hostScreen=").append(this.hostScreen).append(", editor=").append(this.editor)
            .append(", hostResources=").append(this.hostResources).append(", catalogLoading=").append(this.catalogLoading)
            .append(", catalogError=").append(this.catalogError).append(", provisionProgress=").append(this.provisionProgress)
            .append(", createdVmId=").append(this.createdVmId).append(", message=").append(this.message)
            .append(", restore=").append(this.restore).append(")").toString();
   }
}
