/*
 * Backs a two-pane screen that moves files between a host side and a VM side. Every UI change goes
 * through onEvent or applySavedState, which rewrite one immutable GallaRelUiState held in a
 * MutableStateFlow using compare-and-set retry loops. Each pane has at most one background job,
 * kept in paneJobs and replaced by startPaneJob. startTransfer marks the state busy and launches
 * the transfer in a coroutine. A transfer held in pendingTransfer is either run with a
 * ConflictResolution by ConfirmTransferRequest or dropped by SaveContinuation. TempPathCleaner
 * leases travel with transfers and are closed when a transfer is refused, when it is dropped, or
 * when the model is cleared.
 */
package app.gallarel;

import app.cleanup.TempPathCleaner;
import app.coroutines.TaskCenter;
import app.panelstate.SavedPanelState;
import app.ui.SemanticsLambda;
import app.ui3.ResourceRef;
import app.vm.control.VmActionRunner;
import app.vm.model.ConflictResolution;
import app.vm.model.Failed;
import app.vm.model.FileItem;
import app.vm.model.TransferDirection2;
import app.vm.model.TransferTask;
import app.vm.model.VmTaskQueue;
import app.vm.setup.FileRepository;
import app.vm.setup.SharedDirectory;
import app.vm2.VmRepository;
import app.vmdetail.VmDetailTask;
import com.galtator.gcb.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every GallaRelUiState.copy mask has one bit per state field, with bit 0 for the first
 * constructor argument, and a set bit keeps that field's current value. For example, 8175 is all
 * thirteen bits (8191) minus 16, so only field 4, the message slot, takes the value passed in.
 */
public final class GallaRelViewModel extends androidx.lifecycle.ViewModel {
    public final TaskCenter taskCenter;
    public final FileRepository repository;
    public final VmRepository vms;
    public final int vmId;

    /**
     * Every write reads the current value and retries compareAndSet until nothing else changed it
     * in between, so a concurrent write causes a rebuild from the newer value instead of being
     * overwritten.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final qb.r0_2 uiState;

    /**
     * Keyed by side. startPaneJob removes and cancels the previous job before storing a new one,
     * so each side has at most one entry.
     */
    public final LinkedHashMap paneJobs;

    /**
     * The transfer last confirmed through ConfirmTransferRequest; the DeviceModel event reuses its
     * direction, target, lease and vmUuid to retry failed tasks.
     */
    public PendingFileTransfer lastPane;

    /**
     * True from construction until onCleared sets it to false.
     */
    public boolean alive;

    /**
     * The lease recorded when a transfer is confirmed. pendingOwned says whether onCleared must
     * close it; confirming a transfer sets it to false.
     */
    public TempPathCleaner pendingSource;
    public boolean pendingOwned;

    public GallaRelViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, FileRepository repository, TaskCenter taskCenter,
                            VmRepository vms) {
        super();
        boolean missing;

        this.repository = repository;
        this.taskCenter = taskCenter;
        this.vms = vms;

        // The VM id arrives as a string under "vmId". An absent key or a null from hb.p_2.U both
        // count as missing, and the constructor then throws IllegalStateException.
        String nullable = (String) savedStateHandle.get("vmId");
        Integer nullable2 = nullable != null ? hb.p_2.U(nullable) : null;
        if (nullable2 == null) {
            missing = true;
        } else {
            missing = false;
        }
        if (!(!missing)) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.vmId = nullable2.intValue();

        // Starts with the host pane at /sdcard/Download, the guest pane at /sdcard, HOST active,
        // not busy, no pending transfer and VmTaskQueue.EMPTY as the tasks.
        this.state = qb.l_2.c(new GallaRelUiState(true, la.u_2.a, la.u_2.a, true, null,
                new FilePaneState("/sdcard/Download", null, 30), new FilePaneState("/sdcard", null, 30),
                false, null, FileItem.HOST,
                new FilesPanelLayout(0, false, la.v_2.a),
                VmTaskQueue.EMPTY, false));
        this.uiState = new qb.r0_2(this.state);
        this.paneJobs = new LinkedHashMap();
        this.alive = true;
        // These calls must come after state is assigned: resetPanes reads both pane paths from it,
        // and each launched job is given this model.
        loadPaths();
        resetPanes();
        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                new FileStateCombiner(this, null, 0), 3);
    }

    /**
     * Callers pass 16 to keep the lease and 24 to drop it. 16 & 8 is 0, so ImportRequest forwards
     * its lease; 24 & 8 is 8, so TransferSelected passes null. vmUuid is null in both cases.
     */
    public static void transferWithDefaults(GallaRelViewModel viewModel, TransferDirection2 transferDirection,
                                            List list, String targetDir, TempPathCleaner tempPathCleaner, int mask) {
        // Bit 8 of the mask leaves the lease at its default (null).
        int useDefault = mask & 8;
        TempPathCleaner tempPathCleaner2 = useDefault != 0 ? null : tempPathCleaner;
        String vmUuid = useDefault != 0 ? null : null;
        viewModel.startTransfer(transferDirection, list, targetDir, tempPathCleaner2, vmUuid);
    }

    @Override
    public final void onCleared() {
        // Closes the lease of any pending transfer, and drops lastPane when it holds that same
        // lease object (compared with ==). pendingSource is closed only while pendingOwned is set.
        TempPathCleaner lease;
        this.alive = false;

        PendingFileTransfer pendingFileTransfer = ((GallaRelUiState) this.state.getValue()).pendingTransfer;
        if (pendingFileTransfer != null && (lease = pendingFileTransfer.lease) != null) {
            PanelUtils.closeQuietly(lease);
        }
        TempPathCleaner tempPathCleaner =
                (pendingFileTransfer != null) ? pendingFileTransfer.lease : null;
        if (tempPathCleaner != null) {
            PendingFileTransfer pendingFileTransfer2 = this.lastPane;
            TempPathCleaner lastLease =
                    (pendingFileTransfer2 != null) ? pendingFileTransfer2.lease : null;
            if (tempPathCleaner == lastLease) {
                this.lastPane = null;
            }
        }

        if (this.pendingOwned) {
            TempPathCleaner tempPathCleaner2 = this.pendingSource;
            if (tempPathCleaner2 != null) {
                PanelUtils.closeQuietly(tempPathCleaner2);
            }
            this.pendingSource = null;
        }
    }

    /**
     * Cancels the side's previous job first, so only the newest job stays registered for that
     * side. It then updates the pane at once through a SemanticsLambda that carries the new path,
     * launches the job for path and selected, and stores it under the side.
     */
    public final void startPaneJob(FileItem fileItem, String path, Set selected) {
        kotlinx.coroutines.Job suspendRepository = (kotlinx.coroutines.Job) this.paneJobs.remove(fileItem);
        if (suspendRepository != null) {
            suspendRepository.cancel(null);
        }
        updatePane(fileItem, ya.c_2.of(new SemanticsLambda(path, 11)));
        this.paneJobs.put(fileItem, nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                new androidx.lifecycle.f0_2(this, fileItem, path, selected, null, 29), 3));
    }

    /**
     * Four fixed share candidates, each mapping one /sdcard folder to the same path, with a label
     * resource for each.
     */
    public static final List shareFolders =
            la.m_2.U(new ShareCandidate[]{
                    new ShareCandidate(new SharedDirectory("/sdcard/Download", "/sdcard/Download"), R.string.feature_gallarel_share_download),
                    new ShareCandidate(new SharedDirectory("/sdcard/Pictures", "/sdcard/Pictures"), R.string.feature_gallarel_share_pictures),
                    new ShareCandidate(new SharedDirectory("/sdcard/DCIM", "/sdcard/DCIM"), R.string.feature_gallarel_share_dcim),
                    new ShareCandidate(new SharedDirectory("/sdcard/Music", "/sdcard/Music"), R.string.feature_gallarel_share_music)});

    /**
     * Checks the event type in the order below; the first match handles the event and returns, and
     * an event that matches no branch ends in a thrown bh.r_2.
     */
    public final void onEvent(OpResult opResult) {
        String vmPath;
        FileItem fileItem;

        // Imports the request's paths into the guest pane's current folder. Mask 16 keeps the
        // request's lease, so startTransfer takes it over and closes it if it refuses the
        // transfer.
        if (opResult instanceof ImportRequest) {
            ImportRequest importRequest = (ImportRequest) opResult;
            transferWithDefaults(this, TransferDirection2.IMPORT,
                    importRequest.paths, ((GallaRelUiState) this.state.getValue()).guest.path,
                    importRequest.lease, 16);
            return;
        }

        // Adding and removing shares runs in launched coroutines; onEvent returns without waiting
        // for them.
        if (opResult instanceof AddShare) {
            String hostPath = ((AddShare) opResult).hostPath;
            vmPath = ((AddShare) opResult).vmPath;
            nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmDetailTask(this, hostPath, vmPath, null, 14), 3);
            return;
        }

        if (opResult instanceof RemoveShare) {
            vmPath = ((RemoveShare) opResult).vmPath;
            nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmActionRunner(this, vmPath, null, 10), 3);
            return;
        }

        // Clears the message slot (field 4, mask 8175) and keeps every other field.
        if (opResult instanceof RotationLockContinuation) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, null, null, null, false, 8175)));
            return;
        }
        if (opResult instanceof BrowseDestination) {
            // Ignored while busy; otherwise reloads the chosen side at the new path with la.w_2.a
            // as the selection.
            if (((GallaRelUiState) this.state.getValue()).busy) return;
            BrowseDestination browseDestination = (BrowseDestination) opResult;
            startPaneJob(browseDestination.side, browseDestination.path, la.w_2.a);
            return;
        }

        // Makes the event's side active (7679 = 8191 - 512 frees only field 9). Only when the
        // model is idle and nothing is pending does it then apply a SemanticsLambda carrying the
        // path to that pane.
        if (opResult instanceof Select) {
            Select select = (Select) opResult;
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, select.side, null, null, false, 7679)));
            fileItem = select.side;
            vmPath = select.path;
            if (!((GallaRelUiState) this.state.getValue()).busy && ((GallaRelUiState) this.state.getValue()).pendingTransfer == null) {
                updatePane(fileItem, ya.c_2.of(new SemanticsLambda(vmPath, 10)));
                return;
            }
            return;
        }
        // Changes only the active side, using the same 7679 mask as Select.
        if (opResult instanceof ActivatePaneEvent) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, ((ActivatePaneEvent) opResult).pane, null, null, false, 7679)));
            return;
        }

        // Sends the selection of the chosen side to the other side's folder: HOST imports into
        // guest.path, and any other side exports into host.path. Mask 24 passes no lease.
        if (opResult instanceof TransferSelected) {
            GallaRelUiState gallaRelUiState = (GallaRelUiState) this.state.getValue();
            if (((TransferSelected) opResult).side == FileItem.HOST) {
                transferWithDefaults(this, TransferDirection2.IMPORT,
                        la.n_2.V0((Iterable) gallaRelUiState.host.selected), gallaRelUiState.guest.path,
                        null, 24);
                return;
            }
            transferWithDefaults(this, TransferDirection2.EXPORT,
                    la.n_2.V0((Iterable) gallaRelUiState.guest.selected), gallaRelUiState.host.path,
                    null, 24);
            return;
        }

        if (opResult instanceof ConfirmTransferRequest) {
            ConflictResolution conflictResolution = ((ConfirmTransferRequest) opResult).policy;
            // Ignored while busy, and does nothing when no transfer is pending.
            if (((GallaRelUiState) this.state.getValue()).busy) return;

            PendingFileTransfer pendingFileTransfer = ((GallaRelUiState) this.state.getValue()).pendingTransfer;
            if (pendingFileTransfer != null) {
                TempPathCleaner tempPathCleaner = pendingFileTransfer.lease;
                PendingFileTransfer pendingFileTransfer2 = this.lastPane;
                // The previous lastPane's lease is closed only if it is a different object from
                // the new pending lease and this model still owns it. pendingSource is forgotten
                // when it was that lease, so onCleared will not close it a second time.
                if (pendingFileTransfer2 != null) {
                    TempPathCleaner tempPathCleaner2 = pendingFileTransfer2 != null ? pendingFileTransfer2.lease : null;
                    if (tempPathCleaner2 != null) {
                        PendingFileTransfer pendingFileTransfer3 = this.lastPane;
                        TempPathCleaner tempPathCleaner3 = pendingFileTransfer3 != null ? pendingFileTransfer3.lease : null;
                        if (tempPathCleaner3 != tempPathCleaner && this.pendingOwned) {
                            PanelUtils.closeQuietly(tempPathCleaner3);
                            TempPathCleaner tempPathCleaner4 = this.pendingSource;
                            if (tempPathCleaner3 == tempPathCleaner4) {
                                this.pendingSource = null;
                            }
                        }
                    }
                }
                // The pending transfer becomes lastPane for later retries, and its lease is
                // recorded with pendingOwned set to false, so onCleared leaves it alone.
                this.lastPane = pendingFileTransfer;
                this.pendingSource = tempPathCleaner;
                this.pendingOwned = false;

                // Mask 7805 = 8191 - 386 frees fields 1, 7 and 8. Field 1 goes back to its
                // starting la.u_2.a, busy becomes true, and pendingTransfer is cleared before the
                // continuation is launched.
                Object value;
                do {
                    value = this.state.getValue();
                } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, la.u_2.a, null, false, null,
                        null, null, true, null, null, null, null, false, 7805)));

                // Starts out false and is handed to TransferContinuation together with the pending
                // transfer and the chosen policy.
                kotlin.jvm.internal.Ref.BooleanRef booleanRef = new kotlin.jvm.internal.Ref.BooleanRef();
                nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                        new TransferContinuation(this, pendingFileTransfer, conflictResolution, booleanRef, null), 3);
            }
            return;
        }


        if (opResult.equals(SaveContinuation.INSTANCE)) {
            // Drops the pending transfer: its lease is closed, and lastPane and pendingSource are
            // forgotten when they hold that same lease. Mask 7935 = 8191 - 256 then clears only
            // pendingTransfer.
            PendingFileTransfer pendingFileTransfer5 = ((GallaRelUiState) this.state.getValue()).pendingTransfer;
            if (pendingFileTransfer5 != null) {
                TempPathCleaner tempPathCleaner5 = pendingFileTransfer5 != null ? pendingFileTransfer5.lease : null;
                if (tempPathCleaner5 != null) {
                    PanelUtils.closeQuietly(tempPathCleaner5);
                }
            }
            TempPathCleaner leaseToClose =
                    (pendingFileTransfer5 != null) ? pendingFileTransfer5.lease : null;
            if (leaseToClose != null) {
                PendingFileTransfer savedPane = this.lastPane;
                TempPathCleaner savedLease = savedPane != null ? savedPane.lease : null;
                if (leaseToClose == savedLease) {
                    this.lastPane = null;
                }
            }
            leaseToClose =
                    (pendingFileTransfer5 != null) ? pendingFileTransfer5.lease : null;
            if (leaseToClose != null && leaseToClose == this.pendingSource) {
                this.pendingSource = null;
            }
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, null, null, null, false, 7935)));
            return;
        }
        if (opResult.equals(CacheEntry.INSTANCE)) {
            // Reloads both panes unless a transfer is running.
            if (!((GallaRelUiState) this.state.getValue()).busy) {
                resetPanes();
            }
            return;
        }
        // Puts the transfer-failed text in the message slot (mask 8175); DraftStore below fills
        // the same slot with the document-picker-unavailable text.
        if (opResult.equals(CreateVmRequest.INSTANCE)) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false,
                    new ResourceRef(R.string.feature_gallarel_transfer_failed, la.m_2.w0(new Object[0])),
                    null, null, false, null, null, null, null, false, 8175)));
            return;
        }
        if (opResult.equals(DraftStore.INSTANCE)) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false,
                    new ResourceRef(R.string.core_ui_document_picker_unavailable, la.m_2.w0(new Object[0])),
                    null, null, false, null, null, null, null, false, 8175)));
            return;
        }
        // 7167 = 8191 - 1024 replaces only the layout.
        if (opResult instanceof PanelLayoutChanged) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, null, ((PanelLayoutChanged) opResult).layout, null, false, 7167)));
            return;
        }
        // 4095 = 8191 - 4096 frees only bit 12, so the last field becomes true here and false in
        // the DragState branch below.
        if (opResult.equals(OpenTasks.INSTANCE)) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, null, null, null, true, 4095)));
            return;
        }
        if (opResult.equals(DragState.INSTANCE)) {
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                    null, null, false, null, null, null, null, false, 4095)));
            return;
        }
        if (opResult instanceof TaskAction) {
            // The event itself is handed to VmActionRunner in a launched coroutine.
            nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmActionRunner(this, opResult, null, 9), 3);
            return;
        } else if (opResult.equals(DeviceModel.INSTANCE)) {
            // Retries the last confirmed transfer: the source paths of its tasks whose progress is
            // Failed are sent again with lastPane's direction, target, lease and vmUuid. If no
            // task has failed, the list is empty and startTransfer closes that lease without
            // starting anything.
            PendingFileTransfer pendingFileTransfer8 = this.lastPane;
            if (pendingFileTransfer8 != null) {
                Iterable iterable = (Iterable) ((GallaRelUiState) this.state.getValue()).tasks;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    TransferTask transferTask = (TransferTask) obj2;
                    if (transferTask.progress instanceof Failed) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 =
                        new ArrayList(la.o_2.h0(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((TransferTask) it.next()).sourcePath);
                }
                startTransfer(pendingFileTransfer8.direction, arrayList2, pendingFileTransfer8.targetDir, pendingFileTransfer8.lease, pendingFileTransfer8.vmUuid);
            }
            return;
        } else {
            throw new bh.r_2(0);
        }
    }

    public final void startTransfer(TransferDirection2 direction, List list, String targetDir, TempPathCleaner tempPathCleaner, String vmUuid) {
        // Takes ownership of tempPathCleaner: when the list is empty, a transfer is running or one
        // is pending, it closes the lease and returns without touching the state.
        if (list.isEmpty() || ((GallaRelUiState) this.state.getValue()).busy || ((GallaRelUiState) this.state.getValue()).pendingTransfer != null) {
            if (tempPathCleaner != null) {
                PanelUtils.closeQuietly(tempPathCleaner);
                return;
            }
            return;
        }
        // The boolean is copied here, so a later change to autoInstall does not reach this
        // transfer.
        boolean autoInstall = ((GallaRelUiState) this.state.getValue()).autoInstall;

        // 8063 = 8191 - 128 sets only busy to true, which makes later calls refuse until something
        // clears it.
        Object value;
        do {
            value = this.state.getValue();
        } while (!this.state.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null,
                null, null, true, null, null, null, null, false, 8063)));
        // The lease reaches ResolveGallaRelAction twice: directly, and in this mutable ref, whose
        // element the action can replace.
        kotlin.jvm.internal.Ref.ObjectRef failureResult = new kotlin.jvm.internal.Ref.ObjectRef();
        failureResult.element = tempPathCleaner;
        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                new ResolveGallaRelAction(this, vmUuid, direction, targetDir, list,
                        failureResult, autoInstall, tempPathCleaner, null), 3);
    }

    /**
     * Restarts both panes at their current paths with la.w_2.a as the selection, host first.
     */
    public final void resetPanes() {
        String path = ((GallaRelUiState) this.state.getValue()).host.path;
        Set set = la.w_2.a;
        startPaneJob(FileItem.HOST, path, set);
        startPaneJob(FileItem.VM, ((GallaRelUiState) this.state.getValue()).guest.path, set);
    }

    /**
     * Launches FileStateCombiner with a last argument of 1; the constructor also launches one with
     * 0.
     */
    public final void loadPaths() {
        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                new FileStateCombiner(this, null, 1), 3);
    }

    /** The saved layout of the sheet's session, as the files sheet hands it in when it opens: applied to the panes. */
    public final void onEvent(SavedPanelState savedPanelState) {
        applySavedState(savedPanelState);
    }

    /**
     * Everything is recomputed from savedPanelState inside the compare-and-set loop, so a retry
     * repeats the parsing against the newer current state.
     */
    public final void applySavedState(SavedPanelState savedPanelState) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        GallaRelUiState currentState;
        FilePaneState hostPane;
        FilePaneState guestPane;
        FileItem fileItem;
        boolean autoInstall;
        int layoutMode;
        boolean permissionAsked;
        Map layoutValues;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            currentState = (GallaRelUiState) value;
            Map flags = savedPanelState.flags;
            Set selection = savedPanelState.selectedItems;
            Map strings = savedPanelState.textValues;

            // Saved paths must be absolute and free of NUL characters.
            String hostPath = (String) strings.get("hostPath");
            if (hostPath == null || !hb.i_2.u0(hostPath, '/') || hb.i_2.X(hostPath, '\0')) {
                hostPath = null;
            }
            if (hostPath == null) {
                hostPath = "/sdcard/Download";
            }
            // Selection entries are filtered with hb.p_2.T against "host:/", each is mapped with
            // hb.i_2.p0 and "host:", and the results become the host pane's selection; the guest
            // pane below does the same with the "guest:" tags.
            Iterable iterable = (Iterable) selection;
            ArrayList hostEntries = new ArrayList();
            for (Object entry : iterable) {
                if (hb.p_2.T((String) entry, "host:/", false)) {
                    hostEntries.add(entry);
                }
            }
            ArrayList hostSelected = new ArrayList(la.o_2.h0(hostEntries, 10));
            int hostCount = hostEntries.size();
            int hostIndex = 0;
            while (hostIndex < hostCount) {
                Object entry = hostEntries.get(hostIndex);
                hostIndex++;
                hostSelected.add(hb.i_2.p0((String) entry, "host:"));
            }
            hostPane = new FilePaneState(hostPath, la.n_2.Z0(hostSelected), 26);

            String guestPath = (String) strings.get("guestPath");
            if (guestPath == null || !hb.i_2.u0(guestPath, '/') || hb.i_2.X(guestPath, '\0')) {
                guestPath = null;
            }
            if (guestPath == null) {
                guestPath = "/sdcard";
            }
            ArrayList guestEntries = new ArrayList();
            for (Object entry : iterable) {
                if (hb.p_2.T((String) entry, "guest:/", false)) {
                    guestEntries.add(entry);
                }
            }
            ArrayList guestSelected = new ArrayList(la.o_2.h0(guestEntries, 10));
            int guestCount = guestEntries.size();
            int guestIndex = 0;
            while (guestIndex < guestCount) {
                Object entry = guestEntries.get(guestIndex);
                guestIndex++;
                guestSelected.add(hb.i_2.p0((String) entry, "guest:"));
            }
            guestPane = new FilePaneState(guestPath, la.n_2.Z0(guestSelected), 26);

            // Takes the first FileItem entry whose name() passes za.j_2.b against the saved
            // "activePane" text; HOST is used when none does.
            Iterator iterator = FileItem.ENTRIES.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!za.j_2.b(((FileItem) found).name(), strings.get("activePane")));
            FileItem savedSide = (FileItem) found;
            fileItem = savedSide == null ? FileItem.HOST : savedSide;

            // autoInstall defaults to true and permissionAsked to false when the flag is absent.
            Boolean autoInstallFlag = (Boolean) flags.get("autoInstall");
            autoInstall = autoInstallFlag != null ? autoInstallFlag.booleanValue() : true;

            // Only a tab of 0 or 1 is kept; a null from hb.p_2.U, or a value such as 2 or -1,
            // falls back to 0.
            Integer numIntOrNull = hb.p_2.U(savedPanelState.tab);
            if (numIntOrNull != null) {
                int mode = numIntOrNull.intValue();
                if (mode < 0 || mode >= 2) {
                    numIntOrNull = null;
                }
                if (numIntOrNull != null) {
                    layoutMode = numIntOrNull;
                } else {
                    layoutMode = 0;
                }
            } else {
                layoutMode = 0;
            }

            Boolean permissionAskedFlag = (Boolean) flags.get("permissionAsked");
            permissionAsked = permissionAskedFlag != null ? permissionAskedFlag.booleanValue() : false;
            // Mask 6551 = 8191 - 8 - 32 - 64 - 512 - 1024 frees fields 3, 5, 6, 9 and 10:
            // autoInstall, both panes, the active side and the layout.
            layoutValues = savedPanelState.scrollPositions;
        } while (!mutableStateFlow.compareAndSet(value, GallaRelUiState.copy(currentState, null, null, autoInstall, null,
                hostPane, guestPane, false, null, fileItem, new FilesPanelLayout(layoutMode, permissionAsked, layoutValues),
                null, false, 6551)));
        // Both panes restart from the state just written, so the restored paths and selections
        // reach their jobs.
        GallaRelUiState gallaRelUiState = (GallaRelUiState) this.state.getValue();
        startPaneJob(FileItem.HOST, gallaRelUiState.host.path, gallaRelUiState.host.selected);
        startPaneJob(FileItem.VM, gallaRelUiState.guest.path, gallaRelUiState.guest.selected);
    }

    /**
     * function1 runs again whenever compareAndSet fails and the loop retries, so it must only
     * compute the new pane from the one it is given.
     */
    public final void updatePane(FileItem fileItem, ya.c_2 function1) {
        FilePaneState hostPane;
        FilePaneState guestPane;
        int mask;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
            GallaRelUiState gallaRelUiState = (GallaRelUiState) value;
            // The mask marks the fields that keep their current value; only the changed pane is replaced.
            if (fileItem == FileItem.HOST) {
                hostPane = (FilePaneState) function1.g(gallaRelUiState.host);
                // 8159 = 8191 - 32 frees field 5, the host pane; 8127 = 8191 - 64 frees field 6,
                // the guest pane.
                mask = 8159;
                guestPane = null;
            } else {
                guestPane = (FilePaneState) function1.g(gallaRelUiState.guest);
                mask = 8127;
                hostPane = null;
            }

        } while (!mutableStateFlow.compareAndSet(value, GallaRelUiState.copy((GallaRelUiState) value,
                null, null, false, null,
                hostPane, guestPane,
                false, null, null, null, null, false, mask)));
    }
}
