package app.vm

import kotlinx.coroutines.CoroutineScope

/**
 * The long jobs that run on one VM (a ROM upgrade, a restore into a new VM, a create), as the list, detail and create
 * screens hold the tracker: [jobs.ScopeOwner], whose relays keep each VM's state in activeJobs.
 */
open class MachineJobs(scope: CoroutineScope) : jobs.ScopeOwner(scope)
