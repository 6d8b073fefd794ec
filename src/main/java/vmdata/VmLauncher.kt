package vmdata

import android.content.SharedPreferences
import app.solvoza.SolvoZaFlowCollector
import app.solvoza.startVm
import app.vm2.VmRepository
import background.Diagnostics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import vmlaunch.VmLaunchProgress
import vmstate.VmLaunchState

/** Starts VMs through the repository's boot task and tells how each launch stands. */
class VmLauncher(private val repository: VmRepository) {
    /** Where a VM that reached Running is recorded (SolvoZaFlowCollector kind 4). */
    val diagnostics: Diagnostics get() = repository.diagnostics

    /** Starts VM [vmId]: each boot step with its percent; a boot that ends neither running nor failed ends Stopped. */
    fun launchProgress(vmId: Int): Flow<VmLaunchProgress> = flow {
        var last: VmLaunchState? = null
        repository.startVm(vmId).collect { step ->
            val progress = VmLaunchState.of(step)
            last = progress.state
            emit(progress)
        }
        if (last != VmLaunchState.Running && last != VmLaunchState.Failed) {
            emit(VmLaunchProgress(VmLaunchState.Stopped, null))
        }
    }

    /** Starts VM [vmId] and follows its launch state; reaching Running records the VM's diagnostics. */
    fun launch(vmId: Int): Flow<VmLaunchState> = flow {
        launchProgress(vmId).map { it.state }.collect(SolvoZaFlowCollector(this@VmLauncher, vmId, this, 4))
    }
}

/** String sets kept in [preferences] under their keys. */
class StringSetPreferences(private val preferences: SharedPreferences) {
    fun read(key: String): Set<String> = preferences.getStringSet(key, null)?.toSet() ?: emptySet()

    /** The set under [key], read again on each of [ticks] (SolvoZaFlowCollector kind 9). */
    fun observe(key: String, ticks: Flow<Long>): Flow<Set<String>> = flow {
        ticks.collect(SolvoZaFlowCollector(this, this@StringSetPreferences, key, 9))
    }
}
