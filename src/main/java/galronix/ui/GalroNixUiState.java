/*
 * Holds one immutable snapshot of an app-list screen: guest and host app lists, the imported and
 * selected package sets, the search query, load and failure flags, transfer progress, a message,
 * the VM task queue, scroll positions and the VM instance. The main constructor rejects null for
 * its non-null references, stores the 24 primary fields and copies several of them into alias
 * fields. A second constructor takes a bitmask that swaps chosen arguments for defaults before
 * delegating. Equality, hashing and text form cover the 24 primary fields in one order, so a
 * change to any of them gives an unequal state.
 */
package galronix.ui;

import app.vmos.ui.EmptyLists;
import kotlin.collections.EmptySet;
import java.util.Map;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vm.model.VmTaskQueue;
import app.ui3.UiMessage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalroNixUiState {
   @NotNull
   public final String vmUuid;
   @NotNull
   public final AppTab tab;
   /**
    * Compared with List equals, element by element, in both equals and hashCode.
    */
   @NotNull
   public final List galroNix;
   @NotNull
   public final List hostApps;
   /**
    * Both sets are compared with Set equals, so element order never affects equality.
    */
   @NotNull
   public final Set importedHostPackages;
   @NotNull
   public final Set selectedHostApps;
   @NotNull
   public final String query;
   public final boolean includeSystem;
   public final boolean vmRunning;
   public final boolean canImportHostApps;
   public final boolean loading;
   public final boolean guestLoading;
   public final boolean guestMetadataLoading;
   /**
    * Takes part in equals and hashCode, so two states with identical lists but different values
    * here are not equal.
    */
   public final long metadataGeneration;
   public final boolean guestAppsQueryFailed;
   public final boolean hostAppsQueryFailed;
   public final boolean importing;
   /**
    * May be null; a null value adds 0 to hashCode and equals only another null.
    */
   @Nullable
   public final BackupState transferProgress;
   @Nullable
   public final UiMessage message;
   /**
    * The second constructor defaults this to VmTaskQueue.EMPTY.
    */
   @NotNull
   public final VmTaskQueue taskQueue;
   public final boolean tasksOpen;
   /**
    * Compared with Map equals, so equality depends on the entries and not on iteration order.
    */
   @NotNull
   public final Map scrollPositions;
   /**
    * May be null, like transferProgress and message.
    */
   @Nullable
   public final VmInstance instance;
   public final boolean identityQueryFailed;
   // The screens read some fields under a second name; each of these equals the field named
   // beside it and is left out of equals, hashCode and toString.
   /** guestLoading */
   public final boolean galroNixLoading;
   /** guestMetadataLoading */
   public final boolean searching;
   /** metadataGeneration */
   public final long galroNixRevision;
   /** guestAppsQueryFailed */
   public final boolean galroNixUnavailable;
   /** hostAppsQueryFailed */
   public final boolean hostQueryFailed;
   /** canImportHostApps */
   public final boolean hostAppsEnabled;
   /** tab */
   @NotNull
   public final AppTab selectedTab;
   /** includeSystem */
   public final boolean showSystemApps;
   /** includeSystem */
   public final boolean filterSystem;
   /** transferProgress */
   @Nullable
   public final BackupState backup;
   /** tasksOpen */
   public final boolean busy;
   /** tasksOpen */
   public final boolean showTaskSheet;
   /** instance */
   @Nullable
   public final VmInstance vmInstance;
   /** instance */
   @Nullable
   public final VmInstance installTarget;
   /** loading */
   public final boolean isLoading;
   /** vmUuid: a new VM session starts the screen's selections afresh */
   @NotNull
   public final String sessionKey;

   /**
    * Throws NullPointerException through checkNotNullParameter if any of the nine non-null
    * references is null. Parameters come in a different order from the field declarations, and
    * equals, hashCode and toString follow this parameter order.
    */
   public GalroNixUiState(boolean loading, boolean guestLoading, boolean guestMetadataLoading, long metadataGeneration, boolean guestAppsQueryFailed, boolean hostAppsQueryFailed, boolean vmRunning, @NotNull String vmUuid, boolean canImportHostApps, @NotNull AppTab tab, @NotNull List galroNix, @NotNull List hostApps, @NotNull Set importedHostPackages, @NotNull Set selectedHostApps, @NotNull String query, boolean includeSystem, boolean importing, @Nullable BackupState transferProgress, @Nullable UiMessage message, @NotNull VmTaskQueue taskQueue, boolean tasksOpen, @NotNull Map scrollPositions, @Nullable VmInstance instance, boolean identityQueryFailed) {
      Intrinsics.checkNotNullParameter(vmUuid, "vmUuid");
      Intrinsics.checkNotNullParameter(tab, "tab");
      Intrinsics.checkNotNullParameter(galroNix, "galroNix");
      Intrinsics.checkNotNullParameter(hostApps, "hostApps");
      Intrinsics.checkNotNullParameter(importedHostPackages, "importedHostPackages");
      Intrinsics.checkNotNullParameter(selectedHostApps, "selectedHostApps");
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(taskQueue, "taskQueue");
      Intrinsics.checkNotNullParameter(scrollPositions, "scrollPositions");
      // Primary fields are stored first; equals, hashCode and toString read only these.
      this.loading = loading;
      this.guestLoading = guestLoading;
      this.guestMetadataLoading = guestMetadataLoading;
      this.metadataGeneration = metadataGeneration;
      this.guestAppsQueryFailed = guestAppsQueryFailed;
      this.hostAppsQueryFailed = hostAppsQueryFailed;
      this.vmRunning = vmRunning;
      this.vmUuid = vmUuid;
      this.canImportHostApps = canImportHostApps;
      this.tab = tab;
      this.galroNix = galroNix;
      this.hostApps = hostApps;
      this.importedHostPackages = importedHostPackages;
      this.selectedHostApps = selectedHostApps;
      this.query = query;
      this.includeSystem = includeSystem;
      this.importing = importing;
      this.transferProgress = transferProgress;
      this.message = message;
      this.taskQueue = taskQueue;
      this.tasksOpen = tasksOpen;
      this.scrollPositions = scrollPositions;
      this.instance = instance;
      this.identityQueryFailed = identityQueryFailed;
      // Each alias takes the same parameter as its primary field, and since all are final and set
      // only here, every pair holds one value for the life of the object.
      this.galroNixLoading = guestLoading;
      this.searching = guestMetadataLoading;
      this.galroNixRevision = metadataGeneration;
      this.galroNixUnavailable = guestAppsQueryFailed;
      this.hostQueryFailed = hostAppsQueryFailed;
      this.hostAppsEnabled = canImportHostApps;
      this.selectedTab = tab;
      this.showSystemApps = includeSystem;
      this.filterSystem = includeSystem;
      this.backup = transferProgress;
      this.busy = tasksOpen;
      this.showTaskSheet = tasksOpen;
      this.vmInstance = instance;
      this.installTarget = instance;
      this.isLoading = loading;
      this.sessionKey = vmUuid;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference returns true at once; anything that is not a GalroNixUiState, null
      // included, returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof GalroNixUiState)) {
         return false;
      } else {
         GalroNixUiState that = (GalroNixUiState)other;
         // Fields are compared in constructor-parameter order, returning false at the first
         // difference. The aliases are not checked because they cannot differ when their primaries
         // match.
         if (this.loading != that.loading) {
            return false;
         } else if (this.guestLoading != that.guestLoading) {
            return false;
         } else if (this.guestMetadataLoading != that.guestMetadataLoading) {
            return false;
         } else if (this.metadataGeneration != that.metadataGeneration) {
            return false;
         } else if (this.guestAppsQueryFailed != that.guestAppsQueryFailed) {
            return false;
         } else if (this.hostAppsQueryFailed != that.hostAppsQueryFailed) {
            return false;
         } else if (this.vmRunning != that.vmRunning) {
            return false;
         } else if (!Intrinsics.areEqual(this.vmUuid, that.vmUuid)) {
            return false;
         } else if (this.canImportHostApps != that.canImportHostApps) {
            return false;
         } else if (this.tab != that.tab) {
            return false;
         } else if (!Intrinsics.areEqual(this.galroNix, that.galroNix)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hostApps, that.hostApps)) {
            return false;
         } else if (!Intrinsics.areEqual(this.importedHostPackages, that.importedHostPackages)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedHostApps, that.selectedHostApps)) {
            return false;
         } else if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
         } else if (this.includeSystem != that.includeSystem) {
            return false;
         } else if (this.importing != that.importing) {
            return false;
         } else if (!Intrinsics.areEqual(this.transferProgress, that.transferProgress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskQueue, that.taskQueue)) {
            return false;
         } else if (this.tasksOpen != that.tasksOpen) {
            return false;
         } else if (!Intrinsics.areEqual(this.scrollPositions, that.scrollPositions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.instance, that.instance)) {
            return false;
         } else {
            return this.identityQueryFailed == that.identityQueryFailed;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the 24 primary fields in the same order as equals with multiplier 31, wrapping on
      // int overflow, and a null reference adds 0. Example: with loading and guestLoading both
      // false, Boolean.hashCode gives 1237 for each, so the first step is 1237 * 31 + 1237 = 39584
      // before guestMetadataLoading is folded in. Long.hashCode mixes the high and low halves of
      // metadataGeneration.
      return ((((((((((((((((((((((Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.guestLoading)) * 31 + Boolean.hashCode(this.guestMetadataLoading)) * 31 + Long.hashCode(this.metadataGeneration)) * 31 + Boolean.hashCode(this.guestAppsQueryFailed)) * 31 + Boolean.hashCode(this.hostAppsQueryFailed)) * 31 + Boolean.hashCode(this.vmRunning)) * 31 + this.vmUuid.hashCode()) * 31 + Boolean.hashCode(this.canImportHostApps)) * 31 + this.tab.hashCode()) * 31 + this.galroNix.hashCode()) * 31 + this.hostApps.hashCode()) * 31 + this.importedHostPackages.hashCode()) * 31 + this.selectedHostApps.hashCode()) * 31 + this.query.hashCode()) * 31 + Boolean.hashCode(this.includeSystem)) * 31 + Boolean.hashCode(this.importing)) * 31 + (this.transferProgress == null ? 0 : this.transferProgress.hashCode())) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31 + this.taskQueue.hashCode()) * 31 + Boolean.hashCode(this.tasksOpen)) * 31 + this.scrollPositions.hashCode()) * 31 + (this.instance == null ? 0 : this.instance.hashCode())) * 31 + Boolean.hashCode(this.identityQueryFailed);
   }

   /**
    * Prints the primary fields in the order equals compares them, and lists, sets and maps appear
    * through their own toString.
    */
   @Override
   @NotNull
   public String toString() {
      // Output is labelled GalroNixUiState rather than with the class name, so logs show that label.
      return "GalroNixUiState(loading=" + this.loading + ", guestLoading=" + this.guestLoading + ", guestMetadataLoading=" + this.guestMetadataLoading + ", metadataGeneration=" + this.metadataGeneration + ", guestAppsQueryFailed=" + this.guestAppsQueryFailed + ", hostAppsQueryFailed=" + this.hostAppsQueryFailed + ", vmRunning=" + this.vmRunning + ", vmUuid=" + this.vmUuid + ", canImportHostApps=" + this.canImportHostApps + ", tab=" + this.tab + ", galroNix=" + this.galroNix + ", hostApps=" + this.hostApps + ", importedHostPackages=" + this.importedHostPackages + ", selectedHostApps=" + this.selectedHostApps + ", query=" + this.query + ", includeSystem=" + this.includeSystem + ", importing=" + this.importing + ", transferProgress=" + this.transferProgress + ", message=" + this.message + ", taskQueue=" + this.taskQueue + ", tasksOpen=" + this.tasksOpen + ", scrollPositions=" + this.scrollPositions + ", instance=" + this.instance + ", identityQueryFailed=" + this.identityQueryFailed + ")";
   }

   /**
    * Bit i of defaults matches the main constructor's parameter i, counting from zero, so 1 is
    * loading and 8388608 is identityQueryFailed. guestMetadataLoading has no parameter here and is
    * always false, so bit 4 has no effect. With bit 2 set, guestLoading takes loading's resolved
    * value: defaults 2 with loading true gives true, while defaults 3 gives false. Defaults make
    * vmRunning and canImportHostApps true and tab FROM_HOST. A null reference whose bit is clear
    * still fails the main constructor's checks. Example: defaults 9 resets loading and
    * metadataGeneration and keeps every other argument.
    */
   public GalroNixUiState(boolean loading, boolean guestLoading, long metadataGeneration, boolean guestAppsQueryFailed, boolean hostAppsQueryFailed, boolean vmRunning, String vmUuid, boolean canImportHostApps, AppTab tab, List galroNix, ArrayList hostApps, LinkedHashSet importedHostPackages, Set selectedHostApps, String query, boolean includeSystem, boolean importing, BackupState transferProgress, UiMessage message, VmTaskQueue taskQueue, boolean tasksOpen, Map scrollPositions, VmInstance instance, boolean identityQueryFailed, int defaults) {
      // each set bit in defaults replaces the matching argument with its default value
      this((defaults & 1) != 0 ? false : loading,
            (defaults & 2) != 0 ? ((defaults & 1) != 0 ? false : loading) : guestLoading,
            false,
            (defaults & 8) != 0 ? 0L : metadataGeneration,
            (defaults & 16) != 0 ? false : guestAppsQueryFailed,
            (defaults & 32) != 0 ? false : hostAppsQueryFailed,
            (defaults & 64) != 0 ? true : vmRunning,
            (defaults & 128) != 0 ? "" : vmUuid,
            (defaults & 256) != 0 ? true : canImportHostApps,
            (defaults & 512) != 0 ? AppTab.FROM_HOST : tab,
            (defaults & 1024) != 0 ? EmptyLists.INSTANCE : galroNix,
            (defaults & 2048) != 0 ? EmptyLists.INSTANCE : hostApps,
            (defaults & 4096) != 0 ? EmptySet.INSTANCE : importedHostPackages,
            (defaults & 8192) != 0 ? EmptySet.INSTANCE : selectedHostApps,
            (defaults & 16384) != 0 ? "" : query,
            (defaults & 32768) != 0 ? false : includeSystem,
            (defaults & 65536) != 0 ? false : importing,
            (defaults & 131072) != 0 ? null : transferProgress,
            (defaults & 262144) != 0 ? null : message,
            (defaults & 524288) != 0 ? VmTaskQueue.EMPTY : taskQueue,
            (defaults & 1048576) != 0 ? false : tasksOpen,
            (defaults & 2097152) != 0 ? kotlin.collections.MapsKt.emptyMap() : scrollPositions,
            (defaults & 4194304) != 0 ? null : instance,
            (defaults & 8388608) != 0 ? false : identityQueryFailed);
   }
}
