/*
 * Holds the screen's state as one immutable value: VM target, tab, query, system-app filters,
 * guest and host app lists, selection, message and task queue. It also answers which host packages
 * may be selected. isTargetRunning, hostAppsReady and isSelectable build on each other: a package
 * qualifies only when the target runs, the host list is loaded without failure, and a matching
 * host entry passes the size, path and system filters. Changes go through copy, and pruneSelection
 * uses it to drop selections that no longer qualify. equals, hashCode and toString cover all 19
 * fields.
 */
package galronix.ui;

import app.core.IconFactory;
import app.ui3.UiMessage;
import app.vm.model.BackupState;
import app.vm.model.HostApp;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmTaskQueue;
import id.HashMixer;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import strings.HashCombiner;

public final class LocalState {

    /**
     * Only a RUNNING status, with identityFailed false, lets host apps be used.
     */
    public final VmInstance target;
    public final AppTab tab;
    public final String query;
    public final boolean hostIncludeSystem;
    public final boolean guestIncludeSystem;
    public final boolean importing;
    public final List<app.vm.model.VmApp> allApps;
    public final boolean guestFailed;
    public final long metadataGeneration;
    public final List<app.vm.model.HostApp> hostApps;
    /**
     * While true, hostAppsReady is false, so isSelectable rejects every package and pruneSelection
     * leaves selected untouched.
     */
    public final boolean hostLoading;
    public final boolean hostFailed;
    /**
     * Package names the user chose; pruneSelection keeps only the entries that isSelectable
     * accepts.
     */
    public final Set selected;
    public final BackupState progress;
    public final UiMessage message;
    public final VmTaskQueue queue;
    public final boolean tasksOpen;
    public final Map scrollPositions;
    /**
     * When true, isTargetRunning reports false whatever the target's status.
     */
    public final boolean identityFailed;

    // Each set bit in mask replaces the matching argument with its default value.
    public LocalState(VmInstance target, AppTab tab, String query, boolean hostIncludeSystem, boolean guestIncludeSystem, Set selected, Map scrollPositions, int mask) {
        // Fields without an argument start at false, null, 0 or VmTaskQueue.EMPTY. The exception
        // is hostLoading, which is true exactly when bit 1024 is set. Example: mask 6 gives tab
        // FROM_HOST and an empty query, and takes target, both filters, selected and
        // scrollPositions from the arguments.
        this((mask & 1) != 0 ? null : target, (mask & 2) != 0 ? AppTab.FROM_HOST : tab, (mask & 4) != 0 ? "" : query, (mask & 8) != 0 ? false : hostIncludeSystem, (mask & 16) == 0 ? guestIncludeSystem : false, false, null, false, 0L, null, (mask & 1024) != 0, false, (mask & 4096) != 0 ? la.w_2.a : selected, null, null, VmTaskQueue.EMPTY, false, (mask & 131072) != 0 ? la.v_2.a : scrollPositions, false);
    }

    /**
     * target, allApps, hostApps, progress and message may be null. hashCode counts each null as 0,
     * and isTargetRunning treats a null target as not running.
     */
    public LocalState(VmInstance target, AppTab tab, String query, boolean hostIncludeSystem, boolean guestIncludeSystem, boolean importing, List allApps, boolean guestFailed, long metadataGeneration, List hostApps, boolean hostLoading, boolean hostFailed, Set selected, BackupState progress, UiMessage message, VmTaskQueue queue, boolean tasksOpen, Map scrollPositions, boolean identityFailed) {
        za.j_2.g(tab, "tab");
        za.j_2.g(query, "query");
        za.j_2.g(selected, "selected");
        za.j_2.g(queue, "queue");
        za.j_2.g(scrollPositions, "scrollPositions");
        this.target = target;
        this.tab = tab;
        this.query = query;
        this.hostIncludeSystem = hostIncludeSystem;
        this.guestIncludeSystem = guestIncludeSystem;
        this.importing = importing;
        this.allApps = allApps;
        this.guestFailed = guestFailed;
        this.metadataGeneration = metadataGeneration;
        this.hostApps = hostApps;
        this.hostLoading = hostLoading;
        this.hostFailed = hostFailed;
        this.selected = selected;
        this.progress = progress;
        this.message = message;
        this.queue = queue;
        this.tasksOpen = tasksOpen;
        this.scrollPositions = scrollPositions;
        this.identityFailed = identityFailed;
    }

    // Drops selected packages that are no longer selectable.
    public final LocalState pruneSelection() {
        // Returns the same instance when host apps are not ready, so selections survive while the
        // VM is stopped or the list is loading or failed, rather than being emptied.
        if (!hostAppsReady()) {
            return this;
        }
        Set set = this.selected;
        // A LinkedHashSet keeps the surviving names in the old set's iteration order; an empty
        // selection yields an empty set.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object next : set) {
            if (isSelectable((String) next)) {
                linkedHashSet.add(next);
            }
        }
        // 520191 is 0x7EFFF: all 19 mask bits except 0x1000. So copy keeps every field of this and
        // replaces only selected.
        return copy(this, null, null, null, false, false, false, null, false, 0L, null, false, false, linkedHashSet, null, null, null, false, null, false, 520191);
    }

    public final boolean isSelectable(String packageName) {
        za.j_2.g(packageName, "packageName");
        // Outside the ready state every package is rejected.
        if (hostAppsReady()) {
            List list = this.hostApps;
            za.j_2.d(list);
            Iterable<HostApp> iterable = list;
            // An empty hostApps list skips the loop and returns false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (HostApp hostApp : iterable) {
                    // Any entry with the exact name qualifies if it has apkSizeBytes above 0 and
                    // an apkPath that hb.i_2.h0 rejects; a system app qualifies only when
                    // hostIncludeSystem is set. Example: a system app of size 1024 is rejected
                    // while hostIncludeSystem is false, but a duplicate non-system entry of the
                    // same name would still pass.
                    if (hostApp.packageName.equals(packageName) && !hb.i_2.h0(hostApp.apkPath) && hostApp.apkSizeBytes > 0 && (this.hostIncludeSystem || !hostApp.isSystemApp)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean hostAppsReady() {
        // All four must hold: a running target, a non-null list, no load in progress and no
        // failure.
        return isTargetRunning() && this.hostApps != null && !this.hostLoading && !this.hostFailed;
    }

    // Each set bit in mask keeps the matching field of state instead of the argument.
    public static LocalState copy(LocalState state, VmInstance target, AppTab tab, String query, boolean hostIncludeSystem, boolean guestIncludeSystem, boolean importing, List allApps, boolean guestFailed, long metadataGeneration, List hostApps, boolean hostLoading, boolean hostFailed, Set selected, BackupState progress, UiMessage message, VmTaskQueue queue, boolean tasksOpen, Map scrollPositions, boolean identityFailed, int mask) {
        // Example: mask 0x1000 | 0x4000 keeps selected and message from state and takes the other
        // 17 fields from the arguments; mask 0 takes everything from the arguments.
        VmInstance newTarget = (mask & 1) != 0 ? state.target : target;
        AppTab newTab = (mask & 2) != 0 ? state.tab : tab;
        String newQuery = (mask & 4) != 0 ? state.query : query;
        boolean newHostIncludeSystem = (mask & 8) != 0 ? state.hostIncludeSystem : hostIncludeSystem;
        boolean newGuestIncludeSystem = (mask & 0x10) != 0 ? state.guestIncludeSystem : guestIncludeSystem;
        boolean newImporting = (mask & 0x20) != 0 ? state.importing : importing;
        List newAllApps = (mask & 0x40) != 0 ? state.allApps : allApps;
        boolean newGuestFailed = (mask & 0x80) != 0 ? state.guestFailed : guestFailed;
        long newMetadataGeneration = (mask & 0x100) != 0 ? state.metadataGeneration : metadataGeneration;
        List newHostApps = (mask & 0x200) != 0 ? state.hostApps : hostApps;
        boolean newHostLoading = (mask & 0x400) != 0 ? state.hostLoading : hostLoading;
        boolean newHostFailed = (mask & 0x800) != 0 ? state.hostFailed : hostFailed;
        Set newSelected = (mask & 0x1000) != 0 ? state.selected : selected;
        BackupState newProgress = (mask & 0x2000) != 0 ? state.progress : progress;
        UiMessage newMessage = (mask & 0x4000) != 0 ? state.message : message;
        VmTaskQueue newQueue = (mask & 0x8000) != 0 ? state.queue : queue;
        boolean newTasksOpen = (mask & 0x10000) != 0 ? state.tasksOpen : tasksOpen;
        Map newScrollPositions = (mask & 0x20000) != 0 ? state.scrollPositions : scrollPositions;
        boolean newIdentityFailed = (mask & 0x40000) != 0 ? state.identityFailed : identityFailed;
        // The five fields the full constructor checks are checked here on the merged values, so an
        // argument whose keep bit is set is never checked.
        za.j_2.g(newTab, "tab");
        za.j_2.g(newQuery, "query");
        za.j_2.g(newSelected, "selected");
        za.j_2.g(newQueue, "queue");
        za.j_2.g(newScrollPositions, "scrollPositions");
        return new LocalState(newTarget, newTab, newQuery, newHostIncludeSystem, newGuestIncludeSystem, newImporting, newAllApps, newGuestFailed, newMetadataGeneration, newHostApps, newHostLoading, newHostFailed, newSelected, newProgress, newMessage, newQueue, newTasksOpen, newScrollPositions, newIdentityFailed);
    }

    /** The same copy under the name GalroNixViewModel calls. */
    public static LocalState copy$default(LocalState state, VmInstance target, AppTab tab, String query, boolean hostIncludeSystem, boolean guestIncludeSystem, boolean importing, List allApps, boolean guestFailed, long metadataGeneration, List hostApps, boolean hostLoading, boolean hostFailed, Set selected, BackupState progress, UiMessage message, VmTaskQueue queue, boolean tasksOpen, Map scrollPositions, boolean identityFailed, int mask) {
        return copy(state, target, tab, query, hostIncludeSystem, guestIncludeSystem, importing, allApps, guestFailed, metadataGeneration, hostApps, hostLoading, hostFailed, selected, progress, message, queue, tasksOpen, scrollPositions, identityFailed, mask);
    }

    public final boolean isTargetRunning() {
        if (this.identityFailed) {
            return false;
        }
        VmInstance vmInstance = this.target;
        // A null target gives a null status, which never equals RUNNING.
        return (vmInstance != null ? vmInstance.status : null) == VmState.RUNNING;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all 19 fields in declaration order and stops at the first difference; tab is
        // compared by reference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalState)) {
            return false;
        }
        LocalState localState = (LocalState) obj;
        if (!za.j_2.b(this.target, localState.target)) {
            return false;
        }
        if (this.tab != localState.tab) {
            return false;
        }
        if (!za.j_2.b(this.query, localState.query)) {
            return false;
        }
        if (this.hostIncludeSystem != localState.hostIncludeSystem) {
            return false;
        }
        if (this.guestIncludeSystem != localState.guestIncludeSystem) {
            return false;
        }
        if (this.importing != localState.importing) {
            return false;
        }
        if (!za.j_2.b(this.allApps, localState.allApps)) {
            return false;
        }
        if (this.guestFailed != localState.guestFailed) {
            return false;
        }
        if (this.metadataGeneration != localState.metadataGeneration) {
            return false;
        }
        if (!za.j_2.b(this.hostApps, localState.hostApps)) {
            return false;
        }
        if (this.hostLoading != localState.hostLoading) {
            return false;
        }
        if (this.hostFailed != localState.hostFailed) {
            return false;
        }
        if (!za.j_2.b(this.selected, localState.selected)) {
            return false;
        }
        if (!za.j_2.b(this.progress, localState.progress)) {
            return false;
        }
        if (!za.j_2.b(this.message, localState.message)) {
            return false;
        }
        if (!za.j_2.b(this.queue, localState.queue)) {
            return false;
        }
        if (this.tasksOpen != localState.tasksOpen) {
            return false;
        }
        if (!za.j_2.b(this.scrollPositions, localState.scrollPositions)) {
            return false;
        }
        return this.identityFailed == localState.identityFailed;
    }

    @Override
    public final int hashCode() {
        // Folds in the same 19 fields that equals compares, in the same order, with a multiplier
        // of 31.
        VmInstance vmInstance = this.target;
        int result = (vmInstance == null ? 0 : vmInstance.hashCode()) * 31;
        result = HashMixer.addBoolean(HashMixer.addBoolean(HashMixer.addBoolean(org.bouncycastle.jcajce.provider.digest.a_2.b((this.tab.hashCode() + result) * 31, 31, this.query), 31, this.hostIncludeSystem), 31, this.guestIncludeSystem), 31, this.importing);
        List list = this.allApps;
        result = HashMixer.addLong(HashMixer.addBoolean((result + (list == null ? 0 : list.hashCode())) * 31, 31, this.guestFailed), 31, this.metadataGeneration);
        List list2 = this.hostApps;
        result = HashMixer.addBoolean(HashMixer.addBoolean((result + (list2 == null ? 0 : list2.hashCode())) * 31, 31, this.hostLoading), 31, this.hostFailed);
        result = (this.selected.hashCode() + result) * 31;
        BackupState backupState = this.progress;
        result = (result + (backupState == null ? 0 : backupState.hashCode())) * 31;
        UiMessage uiMessage = this.message;
        result = (result + (uiMessage != null ? uiMessage.hashCode() : 0)) * 31;
        result = HashMixer.addBoolean((this.queue.hashCode() + result) * 31, 31, this.tasksOpen);
        result = IconFactory.addMap(this.scrollPositions, result, 31);
        return Boolean.hashCode(this.identityFailed) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order. HashCombiner.appendFields writes the
        // guestIncludeSystem value, the importing label and value, and the allApps label.
        StringBuilder builder = new StringBuilder("LocalState(target=");
        builder.append(this.target);
        builder.append(", tab=");
        builder.append(this.tab);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", hostIncludeSystem=");
        builder.append(this.hostIncludeSystem);
        builder.append(", guestIncludeSystem=");
        HashCombiner.appendFields(builder, this.guestIncludeSystem, ", importing=", this.importing, ", allApps=");
        builder.append(this.allApps);
        builder.append(", guestFailed=");
        builder.append(this.guestFailed);
        builder.append(", metadataGeneration=");
        builder.append(this.metadataGeneration);
        builder.append(", hostApps=");
        builder.append(this.hostApps);
        builder.append(", hostLoading=");
        builder.append(this.hostLoading);
        builder.append(", hostFailed=");
        builder.append(this.hostFailed);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", queue=");
        builder.append(this.queue);
        builder.append(", tasksOpen=");
        builder.append(this.tasksOpen);
        builder.append(", scrollPositions=");
        builder.append(this.scrollPositions);
        builder.append(", identityFailed=");
        builder.append(this.identityFailed);
        builder.append(")");
        return builder.toString();
    }
}
