/*
 * Collects flow values into the view model's two state flows, and kind chooses the reaction. Kinds
 * 0 and 1 write an emitted Boolean into a flag of gridUiState, and kind 2 puts a restored message
 * carrying the emitted name into uiState. Any other kind takes a Quad of instance read, view
 * preferences, transient state and a pair of job map and active-restore set. From these it derives
 * job, busy and ordering data and writes the whole result into gridUiState. Each write retries
 * compareAndSet on a freshly read value until it succeeds, so a concurrent update is not
 * overwritten.
 */
package app.vmlist;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import app.belvizo.FreedBytesProvider;
import app.vm.setup.ScaleMode;
import app.vm.setup.ViewMode;
import app.ui3.ResourceRef;
import app.ui3.UiMessage;
import app.vm.model.HostResources;
import app.vm.model.VmStatusCode;
import app.vm.model.RunningProgress;
import app.vm.model.KeyedResource;
import app.vm.model.VmInstance;
import app.vm.model.VmState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestoreStateReducer implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Taken from the constructor's second argument: 0, 1 and 2 pick the small updates, and any
     * other value picks the full rebuild.
     */
    public final int kind;
    public final VmListViewModel viewModel;

    public RestoreStateReducer(VmListViewModel vmListViewModel, int i) {
        this.kind = i;
        this.viewModel = vmListViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.gridUiState;
                // The loop reads, copies and retries until compareAndSet accepts, because the
                // value can be replaced between getValue and the swap.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, VmListUiState.copy((VmListUiState) value, false, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, null, null, booleanValue, false, null, null, 15728639)))
                        break;
                }
                return ka.r_2.a;
            // Works like kind 0, but the Boolean goes in the copy argument right after the one
            // kind 0 fills, and that earlier argument is passed as false.
            case 1:
                boolean booleanValue2 = (Boolean) obj;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.viewModel.gridUiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, VmListUiState.copy((VmListUiState) value2, false, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, null, null, false, booleanValue2, null, null, 14680063)))
                        break;
                }
                return ka.r_2.a;
            case 2:
                String restoredName = (String) obj;
                kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.viewModel.uiState;
                while (true) {
                    Object value3 = uiStateFlow.getValue();
                    // The name becomes the single format argument of feature_vmlist_restored, and
                    // the args list is rebuilt on each retry.
                    List args = la.m_2.w0(new Object[]{restoredName});
                    if (uiStateFlow.compareAndSet(value3, TransientState.copy((TransientState) value3, null, null, null, null, null, null, null, null, new ResourceRef(R.string.feature_vmlist_restored, args), 255)))
                        break;
                }
                return ka.r_2.a;
            default:
                // Quad slots are read by position: InstanceRead, ViewPreferences, TransientState,
                // then a Pair of job map and active restore ids. Any other order fails with
                // ClassCastException.
                Quad quad = (Quad) obj;
                InstanceRead instanceRead = (InstanceRead) quad.first;
                ViewPreferences viewPreferences = (ViewPreferences) quad.second;
                TransientState transientState = (TransientState) quad.third;
                kotlin.Pair jobsAndRestores = (kotlin.Pair) quad.fourth;
                Map jobs = (Map) jobsAndRestores.getFirst();
                Set activeRestores = (Set) jobsAndRestores.getSecond();
                // Tracked jobs whose job object is still the current one for that instance
                Map trackedJobs = transientState.firstBootFailures;
                LinkedHashMap unchangedJobs = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) trackedJobs.entrySet()) {
                    int id = ((Number) entry.getKey()).intValue();
                    FirstBootFailure trackedJob = (FirstBootFailure) entry.getValue();
                    // The check compares by reference, so an equal but newly created job object
                    // counts as replaced and its entry is dropped. An id with no job matches only
                    // when failure is null.
                    if (jobs.get(new Integer(id)) == trackedJob.failure) {
                        unchangedJobs.put(entry.getKey(), entry.getValue());
                    }
                }
                // Of those, the ones whose instance (same id and key) no longer exists
                LinkedHashMap orphanedJobs = new LinkedHashMap<>();
                nextUnchanged: for (Map.Entry entry : (Set<Map.Entry>) unchangedJobs.entrySet()) {
                    int id = ((Number) entry.getKey()).intValue();
                    FirstBootFailure trackedJob = (FirstBootFailure) entry.getValue();
                    Iterable currentInstances = (Iterable) instanceRead.instances;
                    // An empty instance collection skips the scan, so every unchanged entry
                    // becomes orphaned. Example: tracked id 3 has uuid u but the current instance
                    // 3 has uuid v, so nothing matches and 3 is orphaned.
                    if (!(currentInstances instanceof Collection) || !((Collection) currentInstances).isEmpty()) {
                        for (VmInstance instance : (Iterable<VmInstance>) currentInstances) {
                            if (instance.id == id && instance.uuid.equals(trackedJob.uuid)) {
                                continue nextUnchanged;
                            }
                        }
                    }
                    orphanedJobs.put(entry.getKey(), entry.getValue());
                }
                Set orphanedIds = orphanedJobs.keySet();
                List instanceList = instanceRead.instances;
                za.j_2.g(instanceList, "instances");
                za.j_2.g(jobs, "jobs");
                za.j_2.g(activeRestores, "activeRestores");
                Iterable instances = (Iterable) instanceList;
                // Instances being restored that have no job yet get a restore stage job
                ArrayList restoreCandidates = new ArrayList<>();
                for (Object item : instances) {
                    VmInstance instance = (VmInstance) item;
                    // Example: id 5 is in activeRestores, has no entry in jobs and has status
                    // NOT_INSTALLED, so it qualifies even when restoring is false. An instance
                    // that already has a job keeps that job.
                    if (activeRestores.contains(instance.id) && !jobs.containsKey(instance.id) && (instance.restoring || instance.status == VmState.NOT_INSTALLED)) {
                        restoreCandidates.add(item);
                    }
                }
                int restoreCapacity = la.z_2.N(la.o_2.h0(restoreCandidates, 10));
                // This is only the starting capacity, never below 16, and it does not limit how
                // many entries the map takes.
                int restoreMapCapacity = restoreCapacity < 16 ? 16 : restoreCapacity;
                Map restoreJobs = new LinkedHashMap<>(restoreMapCapacity);
                int restoreCount = restoreCandidates.size();
                int restoreIndex = 0;
                while (restoreIndex < restoreCount) {
                    Object item = restoreCandidates.get(restoreIndex);
                    restoreIndex++;
                    Integer id = ((VmInstance) item).id;
                    List noArgs = la.m_2.w0(new Object[0]);
                    VmStatusCode stage = VmStatusCode.STAGE_RESTORE;
                    KeyedResource stageLabel = new KeyedResource(stage, noArgs);
                    // Every candidate gets the same label: STAGE_RESTORE with no arguments.
                    restoreJobs.put(id, new RunningProgress(stageLabel, null, null, false, 4));
                }
                // restoreJobs keys never overlap those of jobs, because candidates were required
                // to have no entry in jobs.
                LinkedHashMap withRestoreJobs = la.z_2.T(jobs, restoreJobs);
                // Pending restores that are neither active nor running are marked incomplete
                ArrayList incompleteRestores = new ArrayList<>();
                for (Object item : instances) {
                    VmInstance instance = (VmInstance) item;
                    boolean restorePending = instance.restoring;
                    int instanceId = instance.id;
                    // Requiring absence from activeRestores keeps this set disjoint from the
                    // restore candidates, so an instance gets at most one of the two added
                    // entries.
                    if (restorePending && !activeRestores.contains(instanceId) && !jobs.containsKey(instanceId)) {
                        incompleteRestores.add(item);
                    }
                }
                int incompleteCapacity = la.z_2.N(la.o_2.h0(incompleteRestores, 10));
                int incompleteMapCapacity = incompleteCapacity < 16 ? 16 : incompleteCapacity;
                Map incompleteJobs = new LinkedHashMap<>(incompleteMapCapacity);
                int incompleteCount = incompleteRestores.size();
                int incompleteIndex = 0;
                while (incompleteIndex < incompleteCount) {
                    Object item = incompleteRestores.get(incompleteIndex);
                    incompleteIndex++;
                    Integer id = ((VmInstance) item).id;
                    Object[] noArgs = new Object[0];
                    incompleteJobs.put(id, io.sentry.hints.i_2.o(VmStatusCode.RESTORE_INCOMPLETE, noArgs, null, false, null, 52));
                }
                // liveJobs comes from passing withRestoreJobs and incompleteJobs through la.z_2.T
                // and then that result with orphanedIds through la.z_2.Q. Every later step reads
                // jobs from liveJobs, not from jobs.
                Map liveJobs = la.z_2.Q(la.z_2.T(withRestoreJobs, incompleteJobs), (Iterable) orphanedIds);
                LinkedHashMap trackedEntries = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) liveJobs.entrySet()) {
                    int id = ((Number) entry.getKey()).intValue();
                    // Keeps only ids that passed the reference check above; the lookup matches on
                    // the boxed id's equals.
                    if (unchangedJobs.containsKey(new Integer(id))) {
                        trackedEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList settledInstances = new ArrayList<>();
                for (Object item : instances) {
                    // VmState.isSettled decides which statuses count, and these ids feed the busy
                    // filter below.
                    if (((VmInstance) item).status.isSettled()) {
                        settledInstances.add(item);
                    }
                }
                LinkedHashSet settledIds = new LinkedHashSet<>();
                int settledCount = settledInstances.size();
                int settledIndex = 0;
                while (settledIndex < settledCount) {
                    Object item = settledInstances.get(settledIndex);
                    settledIndex++;
                    int settledId = ((VmInstance) item).id;
                    settledIds.add(new Integer(settledId));
                }
                // From here busy starts as the transient map and is reassigned only when running
                // jobs need a MACHINE_JOB mark.
                Map busy = transientState.busy;
                za.j_2.g(busy, "busy");
                // Running jobs without a busy entry count as machine jobs
                LinkedHashMap runningJobs = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) liveJobs.entrySet()) {
                    int id = ((Number) entry.getKey()).intValue();
                    // Example: liveJobs holds a RunningProgress for id 7 and busy has no key 7, so
                    // 7 is marked MACHINE_JOB. An existing busy kind for 7 is left as it is.
                    if (entry.getValue() instanceof RunningProgress && !busy.containsKey(id)) {
                        runningJobs.put(entry.getKey(), entry.getValue());
                    }
                }
                // Skipped when empty, so busy stays the transient map itself.
                if (!runningJobs.isEmpty()) {
                    int machineCapacity = la.z_2.N(runningJobs.size());
                    Map machineJobs = new LinkedHashMap<>(machineCapacity);
                    for (Map.Entry entry : (Set<Map.Entry>) runningJobs.entrySet()) {
                        machineJobs.put(entry.getKey(), VmJobKind.MACHINE_JOB);
                    }
                    busy = la.z_2.T(busy, machineJobs);
                }
                // Settled instances lose their busy mark unless they are being deleted
                LinkedHashMap visibleBusy = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) busy.entrySet()) {
                    int id = ((Number) entry.getKey()).intValue();
                    VmJobKind jobKind = (VmJobKind) entry.getValue();
                    // Example: id 4 is settled and marked MACHINE_JOB, so it is dropped, but
                    // marked DELETING it would stay. Ids that are not settled keep any kind.
                    if (settledIds.contains(new Integer(id)) && jobKind != VmJobKind.DELETING) {
                        continue;
                    }
                    visibleBusy.put(entry.getKey(), entry.getValue());
                }
                kotlinx.coroutines.flow.MutableStateFlow gridUiState = this.viewModel.gridUiState;
                Object current;
                VmListUiState uiState;
                boolean loading;
                UiMessage error;
                List sortedInstances;
                ScaleMode scaleMode;
                ViewMode viewMode;
                int columnCount;
                HostResources hostResources;
                LinkedHashMap finished;
                Map inProgress;
                UiMessage notice;
                VmInstance focusedInstance;
                FreedBytesProvider dialog;
                UiMessage message;
                // The derivation below reads only the collected inputs, so each retry recomputes
                // the same values and only the base uiState read from the flow differs. A failed
                // swap loops back and rebuilds the copy from the newly read value.
                do {
                    current = gridUiState.getValue();
                    uiState = (VmListUiState) current;
                    loading = instanceRead.loading;
                    error = instanceRead.error;
                    // customOrder is a list of instance ids, and instances absent from it come
                    // first.
                    List customOrder = viewPreferences.order;
                    int byIdCapacity = la.z_2.N(la.o_2.h0(instances, 10));
                    if (byIdCapacity < 16) {
                        byIdCapacity = 16;
                    }
                    LinkedHashMap byId = new LinkedHashMap<>(byIdCapacity);
                    for (Object item : instances) {
                        byId.put(((VmInstance) item).id, item);
                    }
                    ArrayList unordered = new ArrayList<>();
                    for (Object item : instances) {
                        if (!customOrder.contains(((VmInstance) item).id)) {
                            unordered.add(item);
                        }
                    }
                    // Example: instances 1, 2 and 3 with order [3, 1]: unordered is [2] after
                    // VmIdComparator, then 3 and 1 are appended, giving [2, 3, 1].
                    sortedInstances = la.n_2.Q0(unordered, new VmIdComparator());
                    // Instances with a custom order follow the sorted ones, in that order
                    if (!customOrder.isEmpty()) {
                        kotlin.collections.builders.ListBuilder builder = ErrorHelper.newListBuilder();
                        builder.addAll((Collection) sortedInstances);
                        // Ids with no matching instance are skipped, and an id listed twice adds
                        // that instance twice.
                        for (Number orderedId : (List<Number>) customOrder) {
                            VmInstance instance = (VmInstance) byId.get(orderedId.intValue());
                            if (instance != null) {
                                builder.add(instance);
                            }
                        }
                        sortedInstances = ErrorHelper.buildList(builder);
                    }
                    scaleMode = viewPreferences.scale;
                    viewMode = viewPreferences.mode;
                    columnCount = viewPreferences.gridColumns;
                    hostResources = transientState.hostResources;
                    Map results = transientState.bootProgress;
                    Map currentResults = new LinkedHashMap<>();
                    // Drops results keyed to an instance that no longer exists
                    nextResult: for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
                        int id = ((Number) entry.getKey()).intValue();
                        String key = (String) transientState.bootProgressUuids.get(new Integer(id));
                        // A result with no stored uuid is kept unchecked. With a uuid, an empty
                        // instance list drops it; otherwise an instance with the same id and uuid
                        // must exist.
                        if (key != null) {
                            if (instances instanceof Collection && ((Collection) instances).isEmpty()) {
                                continue;
                            }
                            Iterator iterator = instances.iterator();
                            VmInstance instance;
                            do {
                                if (!iterator.hasNext()) {
                                    continue nextResult;
                                }
                                instance = (VmInstance) iterator.next();
                            } while (instance.id != id || !instance.uuid.equals(key));
                        }
                        currentResults.put(entry.getKey(), entry.getValue());
                    }
                    // trackedEntries feeds both values: its entries go with currentResults into
                    // la.z_2.T for finished, and its key set goes with liveJobs into la.z_2.Q for
                    // inProgress.
                    finished = la.z_2.T(currentResults, trackedEntries);
                    inProgress = la.z_2.Q(liveJobs, (Iterable) trackedEntries.keySet());
                    notice = transientState.message;
                    focusedInstance = transientState.renamingVm;
                    dialog = transientState.deleteTarget;
                    message = transientState.toast;
                } while (!gridUiState.compareAndSet(current,
                        VmListUiState.copy(uiState, false, null, null, false, null, null, loading, sortedInstances, viewMode, scaleMode, finished, inProgress, columnCount, hostResources,
                        visibleBusy, notice, focusedInstance, dialog, message, error, false, false, null, activeRestores, 7340095)));
                return ka.r_2.a;
        }
    }
}
