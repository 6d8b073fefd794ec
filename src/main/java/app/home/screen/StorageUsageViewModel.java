/*
 * Keeps storage-usage state in a MutableStateFlow, shown to readers through qb.r0_2. reload starts
 * each load. It cancels any running job, increments version, resets the state and launches a
 * VmsdkSuspendTask with this view model and the new version. job holds only the latest launch.
 */
package app.home.screen;

import androidx.lifecycle.ViewModel;

import com.galtator.plus.core.vmsdk.internal.VmsdkSuspendTask;

import app.vm2.ActivationHelper;

import za.Intrinsics;

public final class StorageUsageViewModel extends ViewModel {
    public kotlinx.coroutines.Job job;
    /**
     * Incremented by each reload; each launched task receives the value current when it started.
     */
    public long version;
    public final ActivationHelper repository;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final qb.r0_2 uiStateFlow;

    public StorageUsageViewModel(ActivationHelper repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Starts in the same state that reload sets: flags 6 give loading true, failed false and
        // no snapshot.
        this.uiState = qb.l_2.c(new StorageUsageUiState(null, 6));
        this.uiStateFlow = new qb.r0_2(this.uiState);
    }

    public final void reload() {
        kotlinx.coroutines.Job previousJob = this.job;
        if (previousJob != null) {
            // The previous job is cancelled before the state is reset and the next task is
            // launched.
            previousJob.cancel(null);
        }
        long version = this.version + 1;
        this.version = version;
        StorageUsageUiState value = new StorageUsageUiState(null, 6);
        this.uiState.setValue(value);
        this.job = nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmsdkSuspendTask(this, version, null, 3), 3);
    }
}
