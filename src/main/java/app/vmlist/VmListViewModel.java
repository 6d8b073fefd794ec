/*
 * View model for the VM list screen that keeps two state flows. uiState holds a TransientState
 * with the per-VM busy map, a progress message and the pending save request. gridUiState holds the
 * VmListUiState and is wrapped by gridState and stateHolder. Every uiState write loops on
 * compareAndSet and rebuilds its copy from the value it just read, so concurrent writers retry
 * instead of overwriting each other. The constructor starts a grid load and hands several
 * long-running jobs for this object to nb.c0_2.v.
 */
package app.vmlist;

import app.coroutines.TaskCenter;
import app.ui3.UiMessage;
import app.vm.MachineJobs;
import app.vm.VmRestoreManager;
import app.vm.model.VmInstance;
import app.vm.setup.ScaleMode;
import app.vm.setup.ViewMode;
import app.vm2.ActivationRepo;
import app.vm2.BatteryOptimizationChecker;
import app.vm2.PrefsSizeStore;
import app.vm2.RestoreManager;
import app.vm2.RomRepository;
import app.vm2.VmRepository;
import app.belvizo.FreedBytesProvider;
import app.belvizo.SingleVmFreedBytes;
import app.belvizo.VmBatch;
import app.solvoza.ActionContinuation;
import app.solvoza.VmActionCoroutine;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class VmListViewModel extends androidx.lifecycle.ViewModel implements LoadContinuation {
   public final VmRepository vmRepository;
   public final PrefsSizeStore preferences;
   public final ActivationRepo activationRepository;
   public final BatteryOptimizationChecker batteryRepository;
   public final TaskCenter taskCenter;
   public final RestoreManager backupRepository;
   public final RomRepository romRepository;
   public final MachineJobs machineJobs;
   public final VmRestoreManager jobTracker;
   public final kotlinx.coroutines.flow.MutableStateFlow<TransientState> uiState;
   public final kotlinx.coroutines.flow.MutableStateFlow selectedVmId;
   public final kotlinx.coroutines.flow.MutableStateFlow refreshCount;
   public final kotlinx.coroutines.flow.Flow derivedState;
   public final kotlinx.coroutines.flow.MutableStateFlow<VmListUiState> gridUiState;
   public final qb.r0_2 gridState;
   public final ListSubscribers stateHolder;
   public kotlinx.coroutines.Job loadJob;
   public long lastLoadTime;
   public List vmIds;
   public boolean dirty;
   public long revision;
   public final LinkedHashSet pendingActions;
   /** The VMs with an action under way, under the name the list's action handler reads them by. */
   public final java.util.Set pendingIds;
   public kotlinx.coroutines.Job saveJob;
   /** Whether the next grid load first shows the VMs of the last one, as loading (ScaleSyncJob kind 0). */
   public boolean emitInitial = true;
   /** The VMs the last grid load read. */
   public List initialItems = java.util.Collections.emptyList();

   public VmListViewModel(VmRepository vmRepository, PrefsSizeStore preferences, ActivationRepo activationRepository, BatteryOptimizationChecker batteryRepository, TaskCenter taskCenter, RestoreManager backupRepository, RomRepository romRepository, MachineJobs machineJobs, VmRestoreManager jobTracker) {
      za.j_2.g(vmRepository, "vmRepository");
      za.j_2.g(preferences, "preferences");
      za.j_2.g(activationRepository, "activationRepository");
      za.j_2.g(batteryRepository, "batteryRepository");
      za.j_2.g(taskCenter, "taskCenter");
      za.j_2.g(backupRepository, "backupRepository");
      za.j_2.g(romRepository, "romRepository");
      za.j_2.g(machineJobs, "machineJobs");
      this.vmRepository = vmRepository;
      this.preferences = preferences;
      this.activationRepository = activationRepository;
      this.batteryRepository = batteryRepository;
      this.taskCenter = taskCenter;
      this.backupRepository = backupRepository;
      this.romRepository = romRepository;
      this.machineJobs = machineJobs;
      this.jobTracker = jobTracker;
      java.util.Map emptyMap = la.v_2.a;
      // uiState starts with the four map slots empty and the other five slots null.
      this.uiState = qb.l_2.c(new TransientState(null, emptyMap, emptyMap, emptyMap, emptyMap, null, null, null, null));
      Integer zero = 0;
      this.selectedVmId = qb.l_2.c(zero);
      this.refreshCount = qb.l_2.c(zero);
      java.util.List emptyList = la.u_2.a;
      this.vmIds = emptyList;
      this.pendingActions = new LinkedHashSet();
      // pendingIds is the same set object as pendingActions, not a copy, so an addition through
      // either name shows in both.
      this.pendingIds = this.pendingActions;
      // derivedState is built from selectedVmId together with a StoreFactory of kind 1 that
      // receives this view model.
      this.derivedState = qb.l_2.w(this.selectedVmId, new StoreFactory(1, null, this));
      java.util.Set emptySet = la.w_2.a;
      ViewMode viewMode = ViewMode.GRID;
      ScaleMode scaleMode = ScaleMode.FIT_CENTER;
      // The grid state starts in GRID view with FIT_CENTER scaling, and every list, map and set
      // slot is empty.
      this.gridUiState = qb.l_2.c(new VmListUiState(true, null, null, true, null, null, true, emptyList, viewMode, scaleMode, emptyMap, emptyMap, 0, null, emptyMap, null, null, null, null, null, false, false, emptyMap, emptySet));
      this.gridState = new qb.r0_2(this.gridUiState);
      this.stateHolder = new ListSubscribers(this.gridUiState);
      // loadVms is called only after every final field is assigned, because the job it starts
      // receives this view model.
      this.loadVms();
      nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new PreviewScaleJob(0, null, this), 3);
      nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new PreviewScaleJob(1, null, this), 3);
      // jobTracker is the one constructor argument this class tests for null, and the restore
      // watcher starts only when one was supplied.
      if (jobTracker != null) {
         nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new rb.RestoringVmsCoroutine(jobTracker, this, null, 12), 3);
      }

      nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new PreviewScaleJob(2, null, this), 3);
      // The grid reducer runs over every reload of the VM records, settings and jobs.
      nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new StoreFactory(2, null, this), 3);
   }

   /**
    * The revision is incremented first. Then uiState is replaced by a copy built with mask 383 and
    * all-null arguments, and the loop retries until that copy is installed over the value read.
    */
   public final void bumpRevision() {
      this.revision = this.revision + 1L;

      kotlinx.coroutines.flow.MutableStateFlow flow;
      Object current;
      do {
         flow = this.uiState;
         current = flow.getValue();
      } while(!flow.compareAndSet(current, TransientState.copy((TransientState)current, null, null, null, null, null, null, null, null, null, 383)));

   }

   /**
    * A non-null action builds the new busy map from the old map and the pair (vmId, action)
    * through la.z_2.U. A null action builds it from the old map and vmId through la.z_2.R. The map
    * is rebuilt from the latest state on every retry, so no stale map is ever installed.
    */
   public final void updateStatus(int vmId, VmJobKind action) {
      kotlinx.coroutines.flow.MutableStateFlow flow;
      Object current;
      TransientState state;
      Map busy;
      do {
         flow = this.uiState;
         current = flow.getValue();
         state = (TransientState)current;
         if (action != null) {
            Map previous = state.busy;
            Integer key = vmId;
            busy = la.z_2.U(previous, new kotlin.Pair(key, action));
         } else {
            busy = la.z_2.R(state.busy, vmId);
         }
      } while(!flow.compareAndSet(current, TransientState.copy(state, null, busy, null, null, null, null, null, null, null, 509)));

   }

   /**
    * The request is stored in uiState first, and its VM ids are taken afterwards. A
    * SingleVmFreedBytes with vmId 7 gives the one-element list [7], and a VmBatch gives its own
    * vmIds list. Any other FreedBytesProvider type throws bh.r_2 before ActionContinuation is
    * started.
    */
   public final void startSave(FreedBytesProvider request) {
      this.revision = this.revision + 1L;

      while(true) {
         kotlinx.coroutines.flow.MutableStateFlow flow = this.uiState;
         Object current = flow.getValue();
         TransientState state = (TransientState)current;
         if (flow.compareAndSet(current, TransientState.copy(state, null, null, null, null, null, null, null, request, null, 287))) {
            List ids;
            if (request instanceof SingleVmFreedBytes) {
               ids = ErrorHelper.singletonList(((SingleVmFreedBytes)request).vmId);
            } else {
               if (!(request instanceof VmBatch)) {
                  throw new bh.r_2(0);
               }

               ids = ((VmBatch)request).vmIds;
            }

            nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new ActionContinuation(ids, this, request, null, 10), 3);
            return;
         }
      }
   }

   /**
    * Only the message slot is replaced. The loop retries until its copy is installed over the
    * value it read.
    */
   public final void setProgress(UiMessage message) {
      while(true) {
         kotlinx.coroutines.flow.MutableStateFlow flow = this.uiState;
         Object current = flow.getValue();
         TransientState state = (TransientState)current;
         if (flow.compareAndSet(current, TransientState.copy(state, null, null, null, null, null, message, null, null, null, 479))) {
            return;
         }
      }
   }

   /**
    * Each call hands a new ScaleSyncJob of kind 2 for this view model to nb.c0_2.v and returns
    * without waiting for it.
    */
   public final void loadVms() {
      nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new ScaleSyncJob(2, null, this), 3);
   }

   /**
    * The VM is looked up in the instances of the VmListUiState held by gridState, and the first
    * match wins. For example, with instances of ids 2 and 5, vmId 5 gives the second VM's uuid,
    * while vmId 9 finds nothing and the action still starts, with a null uuid.
    */
   public final void launchVmAction(int vmId, ya.a_2 onDone) {
      Iterator iterator = ((Iterable)((VmListUiState)this.gridState.a.getValue()).instances).iterator();

      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(((VmInstance)found).id != vmId);

      VmInstance vm = (VmInstance)found;
      String uuid;
      if (vm != null) {
         uuid = vm.uuid;
      } else {
         uuid = null;
      }

      nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmActionCoroutine(this, vmId, onDone, uuid, null, 12), 3);
   }
}
