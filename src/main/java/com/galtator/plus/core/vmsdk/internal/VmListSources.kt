package com.galtator.plus.core.vmsdk.internal

import app.vm.MachineJobs
import app.vm.RestoreState
import app.vm.VmRestoreManager
import app.vmlist.ScaleSyncJob
import app.vmlist.TransientState
import app.vmlist.VmListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

// The VM list's sources under the names its grid load (VmAudioMuteCoroutine block 6) reads them by.

/** The VM records (ScaleSyncJob kind 0). */
val VmListViewModel.vmFlow: Flow<Any?>
    get() = flow { ScaleSyncJob(0, this@vmFlow).invoke(this) }

/** The reload count, the one the view model's derived state is flat-mapped on. */
val VmListViewModel.queryFlow: Flow<*>
    get() = selectedVmId

/** The list's transient state. */
val VmListViewModel.filterState: MutableStateFlow<TransientState>
    get() = uiState

/** The running jobs' holder. */
val VmListViewModel.settings: MachineJobs
    get() = machineJobs

val MachineJobs.state: StateFlow<Map<Int, app.vm.model.OperationState>>
    get() = activeJobs

/** The restore tracker, absent when the view model has none. */
val VmListViewModel.session: VmRestoreManager?
    get() = jobTracker

val VmRestoreManager.store: RestoreState
    get() = restores

/** The ids of the VMs being restored. */
@Suppress("UNCHECKED_CAST")
val RestoreState.items: Flow<Set<Int>>
    get() = state as Flow<Set<Int>>
