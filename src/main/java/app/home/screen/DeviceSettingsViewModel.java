/*
 * ViewModel holding six collaborators that publishes a MineUiState through a MutableStateFlow and
 * derives a second flow from a retry counter. Construction starts seven PreferenceLoader
 * coroutines. retry bumps the counter and launches a sync coroutine, and startTask updates the
 * state and launches one task coroutine. Both state changes go through compareAndSet loops, so
 * concurrent writers do not lose an update.
 */
package app.home.screen;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.vm.model.VmTaskQueue;

import app.vm.setup.ThemeMode;

import app.vm2.ActivationRepo;

import app.vm2.BatteryOptimizationChecker;

import app.vm2.PrefsSizeStore;

import app.vm2.RestoreManager;

import app.coroutines.CoroutineTask;

import app.coroutines.TaskCenter;

import app.core.MineTaskContinuation;

import app.update.UpdateCenter;

import app.update.UpdateStatus;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import qb.r0_2;

import kotlinx.coroutines.flow.Flow;

import za.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DeviceSettingsViewModel extends ViewModel {
    public final RestoreManager backupRepository;
    public final ActivationRepo activationRepository;
    public final BatteryOptimizationChecker batteryRepository;
    public final PrefsSizeStore preferencesRepository;
    public final TaskCenter taskCenter;
    public final UpdateCenter updateCenter;
    public final MutableStateFlow<MineUiState> uiState;
    public final r0_2 uiStateFlow;
    public final MutableStateFlow retryCounter;
    public final Flow derivedState;
    /**
     * Incremented by each startTask call, so the first task gets id 1.
     */
    public long requestCounter;
    public long taskSequence;
    public Job updateJob;
    public Job retryJob;

    public DeviceSettingsViewModel(RestoreManager backupRepository, ActivationRepo activationRepository, BatteryOptimizationChecker batteryRepository, PrefsSizeStore preferencesRepository, TaskCenter taskCenter, UpdateCenter updateCenter) {
        super();
        Intrinsics.checkNotNullParameter(backupRepository, "backupRepository");
        Intrinsics.checkNotNullParameter(activationRepository, "activationRepository");
        Intrinsics.checkNotNullParameter(batteryRepository, "batteryRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(taskCenter, "taskCenter");
        Intrinsics.checkNotNullParameter(updateCenter, "updateCenter");
        this.backupRepository = backupRepository;
        this.activationRepository = activationRepository;
        this.batteryRepository = batteryRepository;
        this.preferencesRepository = preferencesRepository;
        this.taskCenter = taskCenter;
        this.updateCenter = updateCenter;
        // retryCounter is created before derivedState because the derived flow is built from it.
        // Reordering these lines would pass null.
        this.retryCounter = qb.l_2.c(0);
        // Initial state is built from fixed defaults, including ThemeMode.FOLLOW_SYSTEM,
        // VmTaskQueue.EMPTY and UpdateStatus.Idle.
        this.uiState = qb.l_2.c(new MineUiState(true, null, null, true, null, null, true, false, null, null, ThemeMode.FOLLOW_SYSTEM, true, true, null, null, VmTaskQueue.EMPTY, null, UpdateStatus.Idle));
        this.uiStateFlow = new r0_2(this.uiState);
        this.derivedState = qb.l_2.w(this.retryCounter, new MineChecksRefresh(this));
        // Every field is assigned before these launches, because each PreferenceLoader receives
        // this. The seven launches differ only in the kind argument, 0 to 6.
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 0), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 1), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 2), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 3), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 4), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 5), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new PreferenceLoader(this, null, 6), 3);
    }

    public final void retry() {
        MutableStateFlow counter;
        Object value;
        do {
            counter = this.retryCounter;
            // Re-reads and retries until compareAndSet succeeds, so each call adds exactly one.
            // For example, two racing calls starting from 0 end at 2, not 1.
            value = counter.getValue();
        } while (!counter.compareAndSet(value, ((Number) value).intValue() + 1));
        // Launched only after the increment has landed.
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new StateSyncCoroutine(this, null, 1), 3);
    }

    public final void startTask(String str, Function1 function1) {
        // requestCounter is a plain field with no locking, so this id is unique only while
        // startTask runs on one thread. j is taken before the state loop, so retries reuse the
        // same id.
        long j = this.requestCounter + 1;
        this.requestCounter = j;
        while (true) {
            MutableStateFlow mutableStateFlow = this.uiState;
            Object value = mutableStateFlow.getValue();
            MineUiState it = (MineUiState) value;
            // On a lost race the loop re-reads and recopies the state. Once compareAndSet wins,
            // exactly one MineTaskContinuation is launched with the function, the string and id j,
            // and the method returns.
            if (mutableStateFlow.compareAndSet(value, MineUiState.copy$default(it, false, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, null, null, 237567))) {
                nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new MineTaskContinuation(function1, str, j, this, null), 3);
                return;
            }
        }
    }
}
