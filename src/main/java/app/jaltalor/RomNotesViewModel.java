package app.jaltalor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.internal.SupportUtils;
import app.update.UpdatePromptFlow;
import app.vm.MachineJobs;
import app.vm.RomUpgradeManager;
import app.vm.setup.Available;
import app.vmrom.NotesAvailable;
import app.vmrom.Unavailable;
import app.vm2.JaltaLorFinder;
import app.vm2.PluginEntryCache;
import app.vm2.VmRepository;
import app.vmrom.Loading;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import nb.c0_2;
import qb.r0_2;

/**
 * The home screen's ROM-update section: the VMs that have a newer ROM in the catalog (notes),
 * the upgrades running on them, the sheet's own state (mutableState) and what the home screen
 * shows of both (uiState). Its events are handled by app.actions.ActionHandler kind 15.
 */
public final class RomNotesViewModel extends ViewModel {
    public final RomUpgradeManager launcher;
    public final PluginEntryCache pluginCache;
    public final JaltaLorStore store;
    public final MutableStateFlow mutableState;
    public final r0_2 uiState;
    /** The latest rows (JaltaLorRow), set by androidx.lifecycle.q_2 kind 27 on every change. */
    public List notes = kotlin.collections.CollectionsKt.emptyList();

    public RomNotesViewModel(VmRepository vmRepository, RomUpgradeManager romUpgrades, MachineJobs machineJobs, PluginEntryCache pluginCache, JaltaLorStore jaltaLorStore) {
        this.launcher = romUpgrades;
        this.pluginCache = pluginCache;
        this.store = jaltaLorStore;
        this.mutableState = qb.l_2.c(new LocalState(false, null, null, kotlin.collections.CollectionsKt.emptyList(), null, kotlin.collections.MapsKt.emptyMap(), null));
        // The VMs with a newer catalog ROM, paired by FileHelpers.findRomUpdates.
        Flow updates = new qb.m0_2(vmRepository.observeInstances(), vmRepository.romRepository.listUpdates(), JaltaLorFinder.findRomUpdates);
        // UpdatePromptFlow kind 1 casts the four sources by position: updates, upgrading map,
        // completed upgrade keys, progress by VM id.
        Flow rows = qb.l_2.j(updates, romUpgrades.upgradesFlow, romUpgrades.pendingUpgradesFlow, machineJobs.activeJobs, new UpdatePromptFlow(this, null, 1));
        qb.l_2.r(new qb.q_2(rows, new androidx.lifecycle.q_2(this, null, 27), 5), q0_2.i(this));
        Flow home = FlowKt.combine(rows, jaltaLorStore.store, this.mutableState, new RowStateLambda(4, null, 0));
        this.uiState = qb.l_2.v(home, q0_2.i(this), qb.y0_2.a, new HomeJaltaLorUiState(NoUpdate.INSTANCE, kotlin.collections.CollectionsKt.emptyList(), false, null, null, kotlin.collections.MapsKt.emptyMap(), null));
    }

    /**
     * Fetches the release notes of the row that is open in the shown sheet, once per ROM target:
     * the target is marked Loading at once, and its notes replace the mark when they arrive.
     */
    public final void selectRomNote(List rows) {
        LocalState state = (LocalState) this.mutableState.getValue();
        Integer expanded = state.expandedVmId;
        if (!state.sheetOpen || expanded == null) {
            return;
        }
        JaltaLorRow row = SupportUtils.findByCode(expanded.intValue(), rows);
        if (row == null) {
            return;
        }
        RomUpgradeTarget target = row.upgradeTarget();
        Object current;
        LocalState next;
        do {
            current = this.mutableState.getValue();
            LocalState local = (LocalState) current;
            if (local.notes.containsKey(target)) {
                return;
            }
            LinkedHashMap notesByTarget = new LinkedHashMap(local.notes);
            notesByTarget.put(target, new LoadedState(Loading.INSTANCE));
            // Mask 95 keeps every field but the notes.
            next = LocalState.copy(local, false, null, null, null, null, notesByTarget, null, 95);
        } while (!this.mutableState.compareAndSet(current, next));
        c0_2.v(q0_2.i(this), null, null, new RomNotesFetch(this, target, null), 3);
    }

    /**
     * Reads the catalog's notes of target and stores them under it; anything but one clear text
     * is stored as Unavailable. OwnerContinuation resumes it after the catalog read suspends.
     */
    public static Object fetchRomNotes(RomNotesViewModel owner, RomUpgradeTarget target, Continuation continuation) {
        OwnerContinuation frame;
        if (continuation instanceof OwnerContinuation && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerContinuation(owner, (ContinuationImpl) continuation);
        }
        Object found;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.pending = target;
                frame.label = 1;
                found = owner.pluginCache.findSingleValue(target.romVersion, target.androidVersion, frame);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            case 1:
                target = frame.pending;
                kotlin.ResultKt.throwOnFailure(frame.result);
                found = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LoadedState loaded = new LoadedState(found instanceof Available ? new NotesAvailable(((Available) found).markdown) : Unavailable.INSTANCE);
        MutableStateFlow flow = owner.mutableState;
        Object current;
        LocalState next;
        do {
            current = flow.getValue();
            LocalState local = (LocalState) current;
            LinkedHashMap notesByTarget = new LinkedHashMap(local.notes);
            notesByTarget.put(target, loaded);
            next = LocalState.copy(local, false, null, null, null, null, notesByTarget, null, 95);
        } while (!flow.compareAndSet(current, next));
        return kotlin.Unit.INSTANCE;
    }
}
