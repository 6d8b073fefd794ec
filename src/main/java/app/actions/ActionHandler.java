/*
 * Adapts one callback object to about twenty unrelated receivers, picking the behaviour by an
 * integer kind fixed when the instance is built. Calling g casts the held object b and the
 * argument to the types that kind expects. It then does one of four things: forwards to a view
 * model, edits a MutableStateFlow through compareAndSet retry loops, hands a coroutine body to
 * c0_2.v, or deletes staged files. The largest branches turn VM-list actions and ROM-notes events
 * into guarded state changes, using pendingIds, the busy map and a revision counter to keep one
 * job per VM. Most kinds return r_2.a, while kinds 17 and 18 return the result of the call they
 * make.
 */
package app.actions;

import app.coroutines.VmContinuation;

import androidx.lifecycle.q0_2;

import app.cursor.DeviceProbe;

import app.solvoza.VmActionCoroutine;
import app.solvoza.SolvoZaCoroutine;
import app.solvoza.TaskCoroutine;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;

import app.evnoto.MapSelection;
import app.evnoto.LocationViewModel;

import app.vm.model.VmState;
import app.vm.model.VmInstance;
import app.vm.model.PluginKind;

import synotix.SettingsViewModel;
import synotix.SettingsEvent;

import hb.p_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ka.r_2;


import app.home.screen.SetFlagCoroutine;
import app.home.screen.DeviceSettingsViewModel;
import app.home.screen.MineUiState;

import app.vmcreate.VmCreateViewModel;
import app.vmcreate.Action;

import nb.c0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

import app.gallarel.GallaRelViewModel;
import app.gallarel.FilesAction;


import app.vmlist.VmListUiState;
import app.vmlist.VmListViewModel;
import app.vmlist.VmJobKind;
import app.vmlist.TransientState;
import app.vmlist.InstanceAction;
import app.vmlist.PreviewScaleJob;
import vmlist.ShutdownCoroutine;
import app.vmlist.BackupMany;
import app.vmlist.RequestBatchDelete;
import app.vmlist.ConfirmRename;
import app.vmlist.ConfirmDelete;
import vmlist.ConfirmBatch;
import app.vmlist.Download;
import app.vmlist.StartVmCommand;
import app.vmlist.Shutdown;
import app.vmlist.RestartAction;
import app.vmlist.SaveOrder;
import app.vmlist.SetGridColumns;
import app.vmlist.SetPreviewScale;
import vmlist.CreateShortcut;
import vmlist.RefreshPreviews;
import vmlist.ResetPreviews;
import vmlist.BumpRevision;
import vmlist.ResetVm;
import vmlist.MeasureVm;
import vmlist.ClearMessage;
import vmlist.MarkDirty;
import vmlist.ReadinessDismissed;
import app.vmlist.VmListAction;
import vmlist.ListActionCoroutine;

import app.vmlist2.SurfaceHandle;
import app.vmlist2.DisplayHost;
import app.vmlist2.ViewHolderRegistry;
import app.vmlist2.BindingState;

import app.jaltalor.JaltaLorRow;
import app.jaltalor.OpenSheet;
import jaltalor.CloseSheet;
import app.jaltalor.ToggleRow;
import jaltalor.SyncVmIds;
import app.jaltalor.Upgrade;
import jaltalor.ConfirmUpgrade;
import jaltalor.ClearConfirm;
import jaltalor.ResetRomNotes;
import app.jaltalor.JaltaLorStore;
import app.jaltalor.LocalState;
import app.jaltalor.RomNotesViewModel;
import app.jaltalor.LoadedState;
import jaltalor.RomNotesEvent;
import jaltalor.NoteState;

import app.vm.RomUpgradeManager;

import upgrade.UpgradeStates;

import app.internal.SupportUtils;

import app.common.RomUtils;

import app.vm.setup.InstallStage;
import app.vm.setup.VmJaltaLor;
import app.vm.setup.ThemeMode;
import setup.UpgradeStage;

import app.ui3.ResourceRef;

import app.belvizo.VmBatch;
import app.belvizo.SingleVmFreedBytes;
import app.belvizo.FreedBytesProvider;

import app.vm.control.VmActionRunner;

import app.plugin.VmPluginsUiState;
import app.plugin.PluginInstallContinuation;
import app.plugin.PluginsViewModel;
import plugin.PluginsLocalState;
import app.plugin.Install;
import app.plugin.Uninstall;
import app.plugin.PluginAction;
import plugin.Refresh;

import app.vm2.ActivationRepo;
import app.vm2.BatteryOptimizationChecker;

import app.backup.BackupDownloader;

import task.ActionHolder;

/**
 * Each instance serves one kind only, and nothing checks the pairing of kind and held object when
 * it is built, so a wrong pairing surfaces as a ClassCastException on the first call to g.
 */
public final class ActionHandler extends za.h_2 implements ya.c_2 {
    /**
     * Selects the branch g runs. It is set once in the constructor and never reassigned, so an
     * instance always behaves as the same kind.
     */
    public final int $switch_table$ActionHandler;

    /**
     * The first seven arguments go unchanged to the superclass, and only i4 is kept here as the
     * kind.
     */
    public ActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.$switch_table$ActionHandler = i4;
    }

    /**
     * Kinds 6 and 10 have no case of their own, so, like any kind above 20 or below 0, they reach
     * the default branch and treat the argument as a PluginAction.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.$switch_table$ActionHandler) {
            case 0: {
                ya.c_2 function1 = (ya.c_2) obj;
                ActionHolder actionHolder = (ActionHolder) this.b;
                // Kind 0 passes the argument function to the held ActionHolder's handler without
                // calling it here.
                actionHolder.handler.dispatch(function1);
                break;
            }
            case 1: {
                ThemeMode themeMode = (ThemeMode) obj;
                za.j_2.g(themeMode, "p0");
                DeviceSettingsViewModel deviceSettingsViewModel = (DeviceSettingsViewModel) this.b;
                // getClass() on the view model throws NullPointerException when b is null, so a
                // missing receiver fails before startTask runs.
                deviceSettingsViewModel.getClass();
                // startTask receives the failure text alongside the coroutine body, and the chosen
                // theme mode travels inside TaskCoroutine kind 11 rather than being written here.
                deviceSettingsViewModel.startTask("theme preference save failed", new TaskCoroutine(deviceSettingsViewModel, themeMode, null, 11));
                break;
            }
            case 2: {
                // Unboxing a null argument throws NullPointerException before any task starts.
                boolean booleanValue = (Boolean) obj;
                DeviceSettingsViewModel deviceSettingsViewModel2 = (DeviceSettingsViewModel) this.b;
                deviceSettingsViewModel2.getClass();
                // Kinds 2 and 4 differ only in the failure text and the SetFlagCoroutine kind,
                // which is 1 here and 0 for the crash alert flag.
                deviceSettingsViewModel2.startTask("floating ball preference save failed", new SetFlagCoroutine(deviceSettingsViewModel2, booleanValue, null, 1));
                break;
            }
            case 3: {
                Long l = (Long) obj;
                DeviceSettingsViewModel deviceSettingsViewModel3 = (DeviceSettingsViewModel) this.b;
                MutableStateFlow mutableStateFlow = deviceSettingsViewModel3.uiState;
                Object value2;
                MineUiState mineUiState2;
                // The loop re-reads uiState until compareAndSet wins, so an update made by another
                // thread between read and write is not overwritten.
                do {
                    value2 = mutableStateFlow.getValue();
                    mineUiState2 = (MineUiState) value2;
                    // Only a report id equal to the stored one changes the state. For example, l =
                    // 5 with reportId 5 applies the copy, while l = 5 with reportId 7, or a null
                    // l, writes the same object back, which compareAndSet accepts without changing
                    // anything.
                    if (l != null && za.j_2.b(mineUiState2.reportId, l)) {
                        mineUiState2 = MineUiState.copy$default(mineUiState2, false, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, null, null, 237567);
                    }
                } while (!mutableStateFlow.compareAndSet(value2, mineUiState2));
                break;
            }
            case 4: {
                boolean booleanValue2 = (Boolean) obj;
                DeviceSettingsViewModel deviceSettingsViewModel4 = (DeviceSettingsViewModel) this.b;
                deviceSettingsViewModel4.getClass();
                deviceSettingsViewModel4.startTask("crash alert preference save failed", new SetFlagCoroutine(deviceSettingsViewModel4, booleanValue2, null, 0));
                break;
            }
            case 5: {
                Action action = (Action) obj;
                za.j_2.g(action, "p0");
                ((VmCreateViewModel) this.b).handleEvent(action);
                break;
            }
            case 7: {
                Set set = (Set) obj;
                za.j_2.g(set, "p0");
                BackupDownloader backupDownloader = (BackupDownloader) this.b;
                backupDownloader.getClass();
                // Only the restore-staging folder under the app's files directory is scanned, and
                // the isFile test skips any subfolders in it.
                File filesDir = backupDownloader.context.getFilesDir();
                za.j_2.f(filesDir, "getFilesDir(...)");
                File[] listFiles = new File(filesDir, "restore-staging").listFiles();
                // File.listFiles returns null when the folder does not exist or cannot be listed,
                // and the empty array turns that case into a no-op.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                ArrayList arrayList = new ArrayList();
                for (File file : listFiles) {
                    if (file.isFile()) {
                        String name = file.getName();
                        za.j_2.f(name, "getName(...)");
                        // set holds absolute paths to keep. A file is collected only if its name
                        // passes the "backup-" test and its absolute path is not in set, so a path
                        // given in another form, such as relative, does not protect the file.
                        if (p_2.T(name, "backup-", false) && !set.contains(file.getAbsolutePath())) {
                            arrayList.add(file);
                        }
                    }
                }
                // Candidates are gathered first and deleted afterwards, so no file is removed
                // while the listing is still being walked.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // A failed delete is only logged and the loop moves on, so the file stays and
                    // can be collected again on a later call.
                    if (!((File) it2.next()).delete()) {
                        VMOSLogger.wt("BackupStager", "orphan backup copy not deleted");
                    }
                }
                break;
            }
            case 8: {
                MapSelection mapSelection = (MapSelection) obj;
                za.j_2.g(mapSelection, "p0");
                ((LocationViewModel) this.b).onEvent(mapSelection);
                break;
            }
            case 9: {
                SettingsEvent settingsEvent = (SettingsEvent) obj;
                za.j_2.g(settingsEvent, "p0");
                ((SettingsViewModel) this.b).handleEvent(settingsEvent);
                break;
            }
            case 11: {
                // Kinds 5, 8 and 9 and 11 to 13 only cast and forward the event. Kinds 11, 12 and
                // 13 are identical and all go to GallaRelViewModel.onEvent.
                FilesAction filesAction = (FilesAction) obj;
                za.j_2.g(filesAction, "p0");
                ((GallaRelViewModel) this.b).onEvent(filesAction);
                break;
            }
            case 12: {
                FilesAction filesAction2 = (FilesAction) obj;
                za.j_2.g(filesAction2, "p0");
                ((GallaRelViewModel) this.b).onEvent(filesAction2);
                break;
            }
            case 13: {
                FilesAction filesAction3 = (FilesAction) obj;
                za.j_2.g(filesAction3, "p0");
                ((GallaRelViewModel) this.b).onEvent(filesAction3);
                break;
            }
            case 14: {
                VmListAction vmListAction = (VmListAction) obj;
                za.j_2.g(vmListAction, "p0");
                // Both vmIds and gridState's instances are walked as lists of VmInstance. vmIds
                // drives the busy guard and the delete titles, while gridState supplies download
                // names and the BackupMany lookup.
                VmListViewModel vmListViewModel = (VmListViewModel) this.b;
                r0_2 gridState = vmListViewModel.gridState;
                Set pendingIds = vmListViewModel.pendingIds;
                MutableStateFlow mutableStateFlow2 = vmListViewModel.uiState;
                // Only eight action types carry a VM id here. For every other action valueOf is
                // null, and the guard below can never block it.
                Integer valueOf = vmListAction instanceof StartVmCommand ? Integer.valueOf(((StartVmCommand) vmListAction).vmId) : vmListAction instanceof RestartAction ? Integer.valueOf(((RestartAction) vmListAction).vmId) : vmListAction instanceof Shutdown ? Integer.valueOf(((Shutdown) vmListAction).vmId) : vmListAction instanceof Download ? Integer.valueOf(((Download) vmListAction).vmId) : vmListAction instanceof ResetVm ? Integer.valueOf(((ResetVm) vmListAction).instance.id) : vmListAction instanceof ConfirmRename ? Integer.valueOf(((ConfirmRename) vmListAction).vmId) : vmListAction instanceof MeasureVm ? Integer.valueOf(((MeasureVm) vmListAction).instance.id) : vmListAction instanceof ConfirmDelete ? Integer.valueOf(((ConfirmDelete) vmListAction).vmId) : null;
                Iterator it4 = ((Iterable) vmListViewModel.vmIds).iterator();
                Object obj2;
                int foundId;
                // With valueOf null the loop condition stays true until the list runs out, so obj2
                // ends null. Otherwise the loop stops at the first instance with that id; for
                // example, StartVmCommand 3 stops at the entry whose id is 3.
                do {
                    if (!it4.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it4.next();
                    foundId = ((VmInstance) obj2).id;
                } while (valueOf == null || foundId != valueOf.intValue());
                VmInstance vmInstance = (VmInstance) obj2;
                VmState vmState = vmInstance != null ? vmInstance.status : null;
                // Busy instances only accept measuring and deleting once they have settled.
                if (vmState != null && vmState.isDeletingOrFailed() && !((vmListAction instanceof MeasureVm || vmListAction instanceof ConfirmDelete) && vmState.isTerminal())) {
                    // A blocked action does nothing at all: no status change, no revision bump and
                    // no job. For example, a MeasureVm on an instance that is deleting or failed
                    // but not yet terminal is simply dropped.
                    break;
                }
                // These five branches hand a body to c0_2.v under q0_2.i of the view model.
                // ListActionCoroutine kinds 0 to 2 carry the action itself, while PreviewScaleJob
                // kinds 3 and 4 get only the view model.
                if (vmListAction instanceof SetPreviewScale) {
                    c0_2.v(q0_2.i(vmListViewModel), null, null, new ListActionCoroutine(vmListViewModel, vmListAction, null, 0), 3);
                } else if (vmListAction instanceof SetGridColumns) {
                    c0_2.v(q0_2.i(vmListViewModel), null, null, new ListActionCoroutine(vmListViewModel, vmListAction, null, 1), 3);
                } else if (vmListAction instanceof SaveOrder) {
                    c0_2.v(q0_2.i(vmListViewModel), null, null, new ListActionCoroutine(vmListViewModel, vmListAction, null, 2), 3);
                } else if (vmListAction instanceof RefreshPreviews) {
                    c0_2.v(q0_2.i(vmListViewModel), null, null, new PreviewScaleJob(3, null, vmListViewModel), 3);
                } else if (vmListAction instanceof ResetPreviews) {
                    c0_2.v(q0_2.i(vmListViewModel), null, null, new PreviewScaleJob(4, null, vmListViewModel), 3);
                } else if (vmListAction instanceof StartVmCommand) {
                    int i4 = ((StartVmCommand) vmListAction).vmId;
                    // Start and restart both go through launchVmAction, with the id passed
                    // directly and again inside InstanceAction. The InstanceAction kind is 1 for
                    // start and 0 for restart.
                    vmListViewModel.launchVmAction(i4, new InstanceAction(vmListViewModel, i4, 1));
                } else if (vmListAction instanceof Download) {
                    int i5 = ((Download) vmListAction).vmId;
                    // A download is skipped while busy already has an entry for this vm.
                    // The name is looked up in gridState instances, not in vmIds, and is null when
                    // the vm is not listed there.
                    if (!((TransientState) mutableStateFlow2.getValue()).busy.containsKey(Integer.valueOf(i5))) {
                        // The download name comes from the first gridState instance with this id,
                        // found by a linear walk.
                        Iterator it5 = ((Iterable) ((VmListUiState) gridState.a.getValue()).instances).iterator();
                        Object next;
                        do {
                            if (!it5.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it5.next();
                        } while (((VmInstance) next).id != i5);
                        VmInstance vmInstance2 = (VmInstance) next;
                        String name2 = vmInstance2 != null ? vmInstance2.name : null;
                        // name2 may be null, and VmActionCoroutine kind 11 receives it as it is.
                        c0_2.v(q0_2.i(vmListViewModel), null, null, new VmActionCoroutine(vmListViewModel, i5, name2, null, 11), 3);
                    }
                } else if (vmListAction instanceof Shutdown) {
                    int i6 = ((Shutdown) vmListAction).vmId;
                    // Shutdown uses the same busy guard. The status turns SHUTTING_DOWN
                    // before the job is launched.
                    if (!((TransientState) mutableStateFlow2.getValue()).busy.containsKey(Integer.valueOf(i6))) {
                        vmListViewModel.updateStatus(i6, VmJobKind.SHUTTING_DOWN);
                        c0_2.v(q0_2.i(vmListViewModel), null, null, new ShutdownCoroutine(vmListViewModel, i6, null, 1), 3);
                    }
                } else if (vmListAction instanceof BackupMany) {
                    ArrayList arrayList3 = ((BackupMany) vmListAction).vmIds;
                    // An empty id list launches nothing.
                    if (!arrayList3.isEmpty()) {
                        Iterable iterable = (Iterable) ((VmListUiState) gridState.a.getValue()).instances;
                        // The map is sized from the instance count with a floor of 16 and keyed by
                        // id, so if two instances share an id, put keeps the later one.
                        int mapCapacity = la.z_2.N(la.o_2.h0(iterable, 10));
                        if (mapCapacity < 16) {
                            mapCapacity = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                        for (Object obj3 : iterable) {
                            linkedHashMap.put(Integer.valueOf(((VmInstance) obj3).id), obj3);
                        }
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it6 = arrayList3.iterator();
                        while (it6.hasNext()) {
                            Object next3 = it6.next();
                            VmInstance vmInstance3 = (VmInstance) linkedHashMap.get(Integer.valueOf(((Number) next3).intValue()));
                            // Ids missing from the grid pass this filter, and only an instance
                            // whose status isDeletingOrFailed is skipped. For example, ids [1, 2,
                            // 9] where 2 is deleting and 9 is unknown keep [1, 9].
                            if (vmInstance3 == null || !vmInstance3.status.isDeletingOrFailed()) {
                                arrayList4.add(next3);
                            }
                        }
                        // One VmContinuation kind 17 is launched per kept id, all sharing the same
                        // map. A repeated id in the request is launched twice, since nothing here
                        // removes duplicates.
                        Iterator it7 = arrayList4.iterator();
                        while (it7.hasNext()) {
                            c0_2.v(q0_2.i(vmListViewModel), null, null, new VmContinuation(vmListViewModel, ((Number) it7.next()).intValue(), linkedHashMap, null, 17), 3);
                        }
                    }
                } else if (vmListAction instanceof RestartAction) {
                    int i7 = ((RestartAction) vmListAction).vmId;
                    vmListViewModel.launchVmAction(i7, new InstanceAction(vmListViewModel, i7, 0));
                } else if (vmListAction instanceof ResetVm) {
                    // The revision is raised first, as BumpRevision does. Then the action's
                    // instance is placed in TransientState with mask 287, the mask BumpRevision
                    // uses with a null in that position.
                    vmListViewModel.revision += 1L;
                    Object value3;
                    // The loop has an empty body: the value is read and the copy built inside the
                    // condition, and the whole step repeats until compareAndSet succeeds.
                    while (!mutableStateFlow2.compareAndSet(value3 = mutableStateFlow2.getValue(), TransientState.copy$default((TransientState) value3, null, null, null, null, null, null, ((ResetVm) vmListAction).instance, null, null, 287))) {
                    }
                } else if (vmListAction instanceof ConfirmRename) {
                    ConfirmRename confirmRename = (ConfirmRename) vmListAction;
                    int i8 = confirmRename.vmId;
                    String name3 = confirmRename.name;
                    // pendingIds.add returns false when the id is already in the set, so a second
                    // rename for the same VM is ignored while the id stays pending.
                    if (pendingIds.add(i8)) {
                        // The revision is read before updateStatus and passed to SolvoZaCoroutine
                        // together with the new name.
                        long revision = vmListViewModel.revision;
                        vmListViewModel.updateStatus(i8, VmJobKind.RENAMING);
                        c0_2.v(q0_2.i(vmListViewModel), null, null, new SolvoZaCoroutine(vmListViewModel, i8, name3, revision, null), 3);
                    }
                } else if (vmListAction instanceof CreateShortcut) {
                    Object[] objArr2 = new Object[0];
                    // Creating a shortcut only shows the unsupported message through setProgress,
                    // with a format argument list built from an empty array.
                    vmListViewModel.setProgress(new ResourceRef(R.string.feature_vmlist_shortcut_unsupported, la.m_2.w0(objArr2)));
                } else if (vmListAction instanceof MeasureVm) {
                    VmInstance vmInstance4 = ((MeasureVm) vmListAction).instance;
                    // Measuring calls startSave with the instance carried by the action, not one
                    // looked up in vmIds, and with a null third field.
                    vmListViewModel.startSave(new SingleVmFreedBytes(vmInstance4.id, vmInstance4.title, null));
                } else if (vmListAction instanceof ConfirmDelete) {
                    int i9 = ((ConfirmDelete) vmListAction).vmId;
                    // A delete for an id that is already pending only bumps the revision, so no
                    // second delete job starts.
                    if (!pendingIds.add(i9)) {
                        vmListViewModel.bumpRevision();
                    } else {
                        FreedBytesProvider freedBytesProvider = ((TransientState) mutableStateFlow2.getValue()).dialog;
                        // The open dialog is reused only when it is a SingleVmFreedBytes for the
                        // same id. For example, a dialog for VM 4 and a ConfirmDelete for VM 9
                        // lead to a new one built with VM 9's title.
                        SingleVmFreedBytes singleVmFreedBytes = freedBytesProvider instanceof SingleVmFreedBytes ? (SingleVmFreedBytes) freedBytesProvider : null;
                        if (singleVmFreedBytes == null || singleVmFreedBytes.vmId != i9) {
                            Iterator it8 = ((Iterable) vmListViewModel.vmIds).iterator();
                            Object next4;
                            do {
                                if (!it8.hasNext()) {
                                    next4 = null;
                                    break;
                                }
                                next4 = it8.next();
                            } while (((VmInstance) next4).id != i9);
                            VmInstance vmInstance5 = (VmInstance) next4;
                            String str = vmInstance5 != null ? vmInstance5.title : null;
                            // A VM missing from vmIds gets an empty title rather than null.
                            if (str == null) {
                                str = "";
                            }
                            singleVmFreedBytes = new SingleVmFreedBytes(i9, str, null);
                        }
                        // Status DELETING and the TransientState copy with mask 383 are both
                        // written before VmContinuation kind 18 is handed off.
                        vmListViewModel.updateStatus(i9, VmJobKind.DELETING);
                        Object value4;
                        while (!mutableStateFlow2.compareAndSet(value4 = mutableStateFlow2.getValue(), TransientState.copy$default((TransientState) value4, null, null, null, null, null, null, null, null, null, 383))) {
                        }
                        c0_2.v(q0_2.i(vmListViewModel), null, null, new VmContinuation(vmListViewModel, i9, singleVmFreedBytes, null, 18), 3);
                    }
                } else if (vmListAction instanceof RequestBatchDelete) {
                    ArrayList arrayList5 = ((RequestBatchDelete) vmListAction).vmIds;
                    // An empty batch opens no dialog.
                    if (!arrayList5.isEmpty()) {
                        vmListViewModel.startSave(new VmBatch(arrayList5, null));
                    }
                } else if (vmListAction instanceof ConfirmBatch) {
                    // ConfirmBatch acts only while the dialog is a VmBatch, and is ignored
                    // otherwise.
                    FreedBytesProvider freedBytesProvider2 = ((TransientState) mutableStateFlow2.getValue()).dialog;
                    VmBatch vmBatch = freedBytesProvider2 instanceof VmBatch ? (VmBatch) freedBytesProvider2 : null;
                    if (vmBatch != null) {
                        ArrayList arrayList6 = new ArrayList();
                        for (Object obj4 : (Iterable) vmBatch.vmIds) {
                            int intValue = ((Number) obj4).intValue();
                            Iterator it9 = ((Iterable) vmListViewModel.vmIds).iterator();
                            Object next5;
                            do {
                                if (!it9.hasNext()) {
                                    next5 = null;
                                    break;
                                }
                                next5 = it9.next();
                            } while (((VmInstance) next5).id != intValue);
                            VmInstance vmInstance6 = (VmInstance) next5;
                            // Because && short-circuits, pendingIds.add runs only after the first
                            // test passes, so a non-terminal VM is neither kept nor marked
                            // pending. A terminal or unknown id that is already pending is also
                            // dropped. For example, ids [1, 2, 3] with 2 still running and 3
                            // pending keep only [1].
                            if ((vmInstance6 == null || vmInstance6.status.isTerminal()) && pendingIds.add(intValue)) {
                                arrayList6.add(obj4);
                            }
                        }
                        // When no id survives the filter, the revision is bumped instead of
                        // launching a job.
                        if (arrayList6.isEmpty()) {
                            vmListViewModel.bumpRevision();
                        } else {
                            // Every kept id is marked DELETING before a single VmActionRunner kind
                            // 13 receives the whole list.
                            Iterator it10 = arrayList6.iterator();
                            while (it10.hasNext()) {
                                vmListViewModel.updateStatus(((Number) it10.next()).intValue(), VmJobKind.DELETING);
                            }
                            Object value5;
                            while (!mutableStateFlow2.compareAndSet(value5 = mutableStateFlow2.getValue(), TransientState.copy$default((TransientState) value5, null, null, null, null, null, null, null, null, null, 383))) {
                            }
                            c0_2.v(q0_2.i(vmListViewModel), null, null, new VmActionRunner(vmListViewModel, arrayList6, null, 13), 3);
                        }
                    }
                } else if (vmListAction instanceof ClearMessage) {
                    Object value6;
                    // ClearMessage, BumpRevision and ReadinessDismissed each only rewrite
                    // TransientState with their own copy$default mask, and BumpRevision also
                    // raises the revision first.
                    while (!mutableStateFlow2.compareAndSet(value6 = mutableStateFlow2.getValue(), TransientState.copy$default((TransientState) value6, null, null, null, null, null, null, null, null, null, 255))) {
                    }
                } else if (vmListAction instanceof BumpRevision) {
                    vmListViewModel.revision += 1L;
                    Object value7;
                    while (!mutableStateFlow2.compareAndSet(value7 = mutableStateFlow2.getValue(), TransientState.copy$default((TransientState) value7, null, null, null, null, null, null, null, null, null, 287))) {
                    }
                } else if (vmListAction instanceof ReadinessDismissed) {
                    Object value8;
                    while (!mutableStateFlow2.compareAndSet(value8 = mutableStateFlow2.getValue(), TransientState.copy$default((TransientState) value8, null, null, null, null, null, null, null, null, null, 479))) {
                    }
                } else {
                    // Any other VmListAction type throws bh.r_2, so a new action type needs its
                    // own branch here.
                    if (!(vmListAction instanceof MarkDirty)) {
                        throw new bh.r_2(0);
                    }
                    // MarkDirty sets the flag and then increments selectedVmId and refreshCount.
                    // Each counter has its own retry loop, so the two flows are not updated as one
                    // atomic step.
                    vmListViewModel.dirty = true;
                    MutableStateFlow mutableStateFlow3 = vmListViewModel.selectedVmId;
                    Object value;
                    // The current value is read as a Number and written back one larger, so a null
                    // value would throw NullPointerException.
                    while (!mutableStateFlow3.compareAndSet(value = mutableStateFlow3.getValue(), Integer.valueOf(((Number) value).intValue() + 1))) {
                    }
                    MutableStateFlow mutableStateFlow4 = vmListViewModel.refreshCount;
                    Object value2;
                    while (!mutableStateFlow4.compareAndSet(value2 = mutableStateFlow4.getValue(), Integer.valueOf(((Number) value2).intValue() + 1))) {
                    }
                }
                break;
            }
            case 15: {
                RomNotesEvent romNotesEvent = (RomNotesEvent) obj;
                za.j_2.g(romNotesEvent, "p0");
                RomNotesViewModel romNotesViewModel = (RomNotesViewModel) this.b;
                // launcher supplies the upgrades map checked by Upgrade and ConfirmUpgrade, and
                // mutableState holds the sheet's LocalState.
                RomUpgradeManager romUpgradeManager = romNotesViewModel.launcher;
                MutableStateFlow mutableStateFlow5 = romNotesViewModel.mutableState;
                if (romNotesEvent instanceof OpenSheet) {
                    OpenSheet openSheet = (OpenSheet) romNotesEvent;
                    String str2 = openSheet.language;
                    ArrayList arrayList7 = openSheet.homeOrder;
                    // jaltaLorRow may be null, and then the stored current version is null too.
                    JaltaLorRow jaltaLorRow = (JaltaLorRow) la.n_2.A0(RomUtils.sortByHomeOrder(romNotesViewModel.notes, arrayList7));
                    Integer valueOf2 = jaltaLorRow != null ? Integer.valueOf(jaltaLorRow.vmId()) : null;
                    Object value9;
                    LocalState localState3;
                    LinkedHashMap linkedHashMap2;
                    // The filtered map is rebuilt on every retry, so each attempt starts from the
                    // notes map it just read.
                    do {
                        value9 = mutableStateFlow5.getValue();
                        localState3 = (LocalState) value9;
                        Map map2 = localState3.notes;
                        linkedHashMap2 = new LinkedHashMap();
                        // Drop notes that are only in the idle state.
                        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                            if (!za.j_2.b((NoteState) entry.getValue(), new LoadedState(UpgradeStage.IDLE))) {
                                linkedHashMap2.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } while (!mutableStateFlow5.compareAndSet(value9, LocalState.copy$default(localState3, true, null, str2, arrayList7, valueOf2, linkedHashMap2, null, 66)));
                    // selectRomNote runs only after the state write has succeeded, and receives
                    // the full notes list.
                    romNotesViewModel.selectRomNote(romNotesViewModel.notes);
                } else if (romNotesEvent instanceof CloseSheet) {
                    Object value10;
                    while (!mutableStateFlow5.compareAndSet(value10 = mutableStateFlow5.getValue(), LocalState.copy$default((LocalState) value10, false, null, null, null, null, null, null, 124))) {
                    }
                } else if (romNotesEvent instanceof ToggleRow) {
                    int i10 = ((ToggleRow) romNotesEvent).vmId;
                    // Toggling is ignored while the sheet is closed.
                    if (((LocalState) mutableStateFlow5.getValue()).sheetOpen) {
                        Iterable iterable2 = (Iterable) romNotesViewModel.notes;
                        // An empty notes collection also ends the branch without a state change,
                        // but through the normal break rather than the early return.
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it11 = iterable2.iterator();
                            // Rows are matched by vmId, not by an id field. With no
                            // match the method returns at once without touching state.
                            do {
                                if (!it11.hasNext()) {
                                    return r_2.a;
                                }
                            } while (((JaltaLorRow) it11.next()).vmId() != i10);
                            Object value11;
                            LocalState localState4;
                            Integer expanded;
                            // This toggles expandedVmId. For example, with 4 expanded, ToggleRow 4
                            // sets it to null and ToggleRow 7 sets it to 7.
                            do {
                                value11 = mutableStateFlow5.getValue();
                                localState4 = (LocalState) value11;
                                expanded = localState4.expandedVmId;
                            } while (!mutableStateFlow5.compareAndSet(value11, LocalState.copy$default(localState4, false, null, null, null, expanded == null || expanded.intValue() != i10 ? Integer.valueOf(i10) : null, null, null, 111)));
                            // selectRomNote reruns after each successful toggle.
                            romNotesViewModel.selectRomNote(romNotesViewModel.notes);
                        }
                    }
                } else if (romNotesEvent instanceof SyncVmIds) {
                    JaltaLorStore jaltaLorStore = romNotesViewModel.store;
                    // Enabled ids from the current notes are combined with the store's scope set
                    // by la.c0_2.V, and then the sheet gets the same copy CloseSheet writes.
                    LinkedHashSet collectEnabledIds = RomUtils.collectEnabledIds(romNotesViewModel.notes);
                    jaltaLorStore.getClass();
                    MutableStateFlow mutableStateFlow6 = jaltaLorStore.scope;
                    Object value12;
                    while (!mutableStateFlow6.compareAndSet(value12 = mutableStateFlow6.getValue(), la.c0_2.V((Set) value12, collectEnabledIds))) {
                    }
                    Object value13;
                    while (!mutableStateFlow5.compareAndSet(value13 = mutableStateFlow5.getValue(), LocalState.copy$default((LocalState) value13, false, null, null, null, null, null, null, 124))) {
                    }
                } else if (romNotesEvent instanceof Upgrade) {
                    int i11 = ((Upgrade) romNotesEvent).vmId;
                    // The row is found with SupportUtils.findByCode using the event's id, and a
                    // missing row ends the branch silently.
                    JaltaLorRow findByCode = SupportUtils.findByCode(i11, romNotesViewModel.notes);
                    if (findByCode != null) {
                        // A confirmation is asked for only when the row exists, upgrades has no
                        // entry for this id, and the row's VM state allows an upgrade.
                        if (!((Map) romUpgradeManager.upgrades.getValue()).containsKey(Integer.valueOf(i11)) && UpgradeStates.toUpgradeState(findByCode.update.vm.status) != null) {
                            Object value14;
                            while (!mutableStateFlow5.compareAndSet(value14 = mutableStateFlow5.getValue(), LocalState.copy$default((LocalState) value14, false, Integer.valueOf(i11), null, null, null, null, null, 125))) {
                            }
                        }
                    }
                } else if (romNotesEvent instanceof ConfirmUpgrade) {
                    // Nothing happens when no confirmation is pending.
                    Integer num = ((LocalState) mutableStateFlow5.getValue()).confirmingVmId;
                    if (num != null) {
                        int intValue2 = num.intValue();
                        Object value15;
                        // The pending confirmation is cleared before the row and state are checked
                        // again, so it is dismissed even when those checks now fail.
                        while (!mutableStateFlow5.compareAndSet(value15 = mutableStateFlow5.getValue(), LocalState.copy$default((LocalState) value15, false, null, null, null, null, null, null, 125))) {
                        }
                        JaltaLorRow findByCode2 = SupportUtils.findByCode(intValue2, romNotesViewModel.notes);
                        if (findByCode2 != null) {
                            VmJaltaLor vmJaltaLor = findByCode2.update;
                            // The checks are repeated here because time has passed since Upgrade
                            // stored the id. containsKey is tested with the confirmed id, while
                            // the job receives vmJaltaLor.vm.id.
                            if (!((Map) romUpgradeManager.upgrades.getValue()).containsKey(num) && UpgradeStates.toUpgradeState(vmJaltaLor.vm.status) != null) {
                                int updateVmId = vmJaltaLor.vm.id;
                                // upgradeKey is computed before the body is built and becomes the
                                // first value of VmContinuation kind 19.
                                c0_2.v(q0_2.i(romNotesViewModel), null, null, new VmContinuation(romUpgradeManager.upgradeKey(vmJaltaLor), updateVmId, romNotesViewModel, null, 19), 3);
                            }
                        }
                    }
                } else if (romNotesEvent instanceof ClearConfirm) {
                    Object value16;
                    // ClearConfirm writes the same copy that ConfirmUpgrade uses to clear,
                    // ResetRomNotes uses mask 63, and any other event throws bh.r_2.
                    while (!mutableStateFlow5.compareAndSet(value16 = mutableStateFlow5.getValue(), LocalState.copy$default((LocalState) value16, false, null, null, null, null, null, null, 125))) {
                    }
                } else {
                    if (!(romNotesEvent instanceof ResetRomNotes)) {
                        throw new bh.r_2(0);
                    }
                    Object value17;
                    while (!mutableStateFlow5.compareAndSet(value17 = mutableStateFlow5.getValue(), LocalState.copy$default((LocalState) value17, false, null, null, null, null, null, null, 63))) {
                    }
                }
                break;
            }
            case 16: {
                SurfaceHandle surfaceHandle = (SurfaceHandle) obj;
                za.j_2.g(surfaceHandle, "p0");
                DisplayHost displayHost = (DisplayHost) this.b;
                displayHost.getClass();
                ViewHolderRegistry viewHolderRegistry = surfaceHandle.binder;
                Object lock = viewHolderRegistry.lock;
                release: {
                    synchronized (lock) {
                        // Only the handle currently pending in the registry may release it. A
                        // stale or foreign handle leaves the registry and its own state untouched
                        // and launches nothing.
                        if (viewHolderRegistry.pendingHolder != surfaceHandle) {
                            break release;
                        }
                        // pendingHolder is cleared and the state set to Released together under
                        // the lock, so another thread holding the lock sees both changes or
                        // neither.
                        viewHolderRegistry.pendingHolder = null;
                        MutableStateFlow mutableStateFlow7 = surfaceHandle.state;
                        BindingState bindingState = BindingState.Released;
                        mutableStateFlow7.getClass();
                        mutableStateFlow7.setValue(bindingState);
                    }
                    // The h0_2 body goes to the registry's scope after the lock is released, and
                    // only on the matching path, because the labelled break skips it.
                    c0_2.v(viewHolderRegistry.scope, null, null, new androidx.lifecycle.h0_2(viewHolderRegistry, null, 19), 3);
                }
                break;
            }
            case 17: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                ActivationRepo activationRepo = (ActivationRepo) this.b;
                // Kind 17 returns what c0_2.D gives for the DeviceProbe body on the repo's
                // dispatcher with the caller's continuation, not r_2.a.
                return c0_2.D(activationRepo.dispatcher, new DeviceProbe(activationRepo, null), continuation);
            }
            case 18: {
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj;
                // Kind 18 returns getBatteryStatus() directly.
                return ((BatteryOptimizationChecker) this.b).getBatteryStatus();
            }
            // Kinds 19 and 20 cast the argument to String or InstallStage before storing it in the
            // held AtomicReference, so an argument of the wrong type throws before set.
            case 19:
                ((AtomicReference) this.b).set((String) obj);
                break;
            case 20:
                ((AtomicReference) this.b).set((InstallStage) obj);
                break;
            default: {
                PluginAction pluginAction = (PluginAction) obj;
                za.j_2.g(pluginAction, "p0");
                PluginsViewModel pluginsViewModel = (PluginsViewModel) this.b;
                r0_2 stateFlowHolder4 = pluginsViewModel.uiState;
                MutableStateFlow mutableStateFlow8 = pluginsViewModel.localState;
                if (pluginAction instanceof Install) {
                    PluginKind pluginKind = ((Install) pluginAction).kind;
                    // Both Install and Uninstall refuse while the plugins state reports running,
                    // storing the requires-shutdown message in localState instead of launching.
                    if (((VmPluginsUiState) stateFlowHolder4.a.getValue()).running) {
                        Object value19;
                        while (!mutableStateFlow8.compareAndSet(value19 = mutableStateFlow8.getValue(), PluginsLocalState.copy$default((PluginsLocalState) value19, null, null, new ResourceRef(R.string.feature_vmplugins_requires_shutdown), 7))) {
                        }
                    } else {
                        // PluginInstallContinuation kind 0 is used for Install and kind 1 for
                        // Uninstall, each receiving the plugin kind carried by the action.
                        c0_2.v(q0_2.i(pluginsViewModel), null, null, new PluginInstallContinuation(pluginsViewModel, pluginKind, null, 0), 3);
                    }
                } else if (pluginAction instanceof Uninstall) {
                    PluginKind pluginKind2 = ((Uninstall) pluginAction).kind;
                    if (((VmPluginsUiState) stateFlowHolder4.a.getValue()).running) {
                        Object value20;
                        while (!mutableStateFlow8.compareAndSet(value20 = mutableStateFlow8.getValue(), PluginsLocalState.copy$default((PluginsLocalState) value20, null, null, new ResourceRef(R.string.feature_vmplugins_requires_shutdown), 7))) {
                        }
                    } else {
                        c0_2.v(q0_2.i(pluginsViewModel), null, null, new PluginInstallContinuation(pluginsViewModel, pluginKind2, null, 1), 3);
                    }
                } else {
                    if (!(pluginAction instanceof Refresh)) {
                        throw new bh.r_2(0);
                    }
                    Object value18;
                    // Refresh passes null where the refusing branches pass the message, with the
                    // same mask 7, and any other PluginAction throws bh.r_2.
                    while (!mutableStateFlow8.compareAndSet(value18 = mutableStateFlow8.getValue(), PluginsLocalState.copy$default((PluginsLocalState) value18, null, null, null, 7))) {
                    }
                }
                break;
            }
        }
        // Every branch that ends in break returns r_2.a, as does the early return in ToggleRow.
        return r_2.a;
    }

    /** The call under the name the VM card's binder releases a surface handle by (kind 16: DisplayHost.release). */
    public final Object release(Object handle) {
        // g chooses its branch from the kind fixed at construction, not from the argument, so this
        // call does whatever that kind does and returns what g returns.
        return g(handle);
    }
}
