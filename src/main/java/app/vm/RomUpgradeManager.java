/*
 * Tracks ROM upgrades per VM id in a state flow of VmJaltaLor maps and starts each upgrade as a
 * tracked job. startUpgrade first registers the update in that map. It then builds an operation
 * tracked under diagnostics from a DispatchLambda over the repository, the VM id and the target.
 * Next it chains a start hook keyed by upgradeKey and a completion step, and hands the chain to
 * machineJobs. Read-only r0_2 views expose both state flows.
 */
package app.vm;

import app.core.f2_2;

import app.coroutines.ScreenSyncSuspend;

import app.semantics.SemanticsLambda;

import app.sync.SuspendDelegate;

import app.tracking.OperationFlows;

import app.vm.model.RomCatalogEntry;

import app.vm.setup.VmJaltaLor;

import app.vm2.StringMapper;
import app.vm2.VmRepository;

import app.solvoza.BackgroundJob;
import app.solvoza.DispatchLambda;
import app.solvoza.IndexedAction;

import background.Diagnostics;
import background.VmTask;

import java.util.Map;

import la.v_2;
import la.w_2;
import la.z_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

public final class RomUpgradeManager {
    public final VmRepository vmRepository;
    public final SaveContinuation machineJobs;
    public final MutableStateFlow<java.util.Map<Integer, VmJaltaLor>> upgrades;
    public final MutableStateFlow pendingUpgrades;
    public final r0_2 upgradesFlow;
    public final r0_2 pendingUpgradesFlow;
    /** The same flows under the names the VM detail screen reads them by. */
    public final r0_2 upgradeJobs;
    public final r0_2 pendingUpdates;
    /** The upgrade keys whose run has reached idle (the set pendingUpgrades holds), as the upgrade's start hook adds them. */
    public final MutableStateFlow completedKeys;

    /**
     * upgradeJobs, pendingUpdates and completedKeys are the same objects as upgradesFlow,
     * pendingUpgradesFlow and pendingUpgrades, so a write through one name is seen through its
     * alias.
     */
    public RomUpgradeManager(VmRepository vmRepository, SaveContinuation machineJobs) {
        this.vmRepository = vmRepository;
        this.machineJobs = machineJobs;
        upgrades = qb.l_2.c(v_2.a);
        pendingUpgrades = qb.l_2.c(w_2.a);
        upgradesFlow = new r0_2(upgrades);
        pendingUpgradesFlow = new r0_2(pendingUpgrades);
        upgradeJobs = upgradesFlow;
        pendingUpdates = pendingUpgradesFlow;
        completedKeys = pendingUpgrades;
    }

    public static String upgradeKey(VmJaltaLor update) {
        int vmId = update.instance.id;
        RomCatalogEntry target = update.target;
        String romId = target.id;
        int revision = target.revision;
        // The key is built from the VM id, the target's id and its revision, with the revision
        // appended last. Two revisions of one ROM on the same VM therefore give different keys.
        return f2_2.o("rom-upgrade:", ":", vmId, romId, ":").append(revision).toString();
    }

    public final SuspendDelegate startUpgrade(VmJaltaLor update) {
        int vmId = update.instance.id;
        MutableStateFlow upgrades = this.upgrades;
        // An update already registered for this VM takes precedence.
        VmJaltaLor existing = (VmJaltaLor) ((Map) upgrades.getValue()).get(vmId);
        if (existing != null) {
            update = existing;
        }
        // The key comes from the chosen update, so a repeat call for an already registered VM
        // reuses the earlier key rather than making one for the new target.
        String key = upgradeKey(update);
        Object current;
        Map map;
        Integer boxedVmId;
        // Compare-and-set loop: it re-reads the map and replaces it with z_2.U of that map and the
        // (vmId, update) pair. It retries whenever another writer changed the map between the read
        // and the set.
        do {
            Object value;
            current = value = upgrades.getValue();
            map = (Map) value;
            boxedVmId = vmId;
        } while (!upgrades.compareAndSet(current, z_2.U(map, new kotlin.Pair(boxedVmId, update))));
        RomCatalogEntry target = update.target;
        VmRepository repository = this.vmRepository;
        Diagnostics diagnostics = repository.diagnostics;
        Integer taskVmId = vmId;
        StringMapper mapper = new StringMapper(14);
        DispatchLambda install = new DispatchLambda(repository, vmId, target, 9);
        SuspendDelegate flow = OperationFlows.track(diagnostics, VmTask.UPGRADE, taskVmId, mapper, install);
        BackgroundJob onStart = new BackgroundJob(this, key, null, 9);
        qb.q_2 started = new qb.q_2(flow, onStart, 5);
        ScreenSyncSuspend onCompletion = new ScreenSyncSuspend(this, vmId, update, null);
        qb.o_2 completed = new qb.o_2(started, onCompletion);
        IndexedAction cancelAction = new IndexedAction(vmId, 7);
        SemanticsLambda callback = new SemanticsLambda(8);
        return this.machineJobs.trackJob(key, completed, cancelAction, callback);
    }
}
