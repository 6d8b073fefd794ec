package vmstate

import app.vm.MachineJobs
import kotlinx.coroutines.CoroutineScope

/** The machine-job tracker that the application component builds (binding 40). */
class VmStateObserver(scope: CoroutineScope) : MachineJobs(scope)
