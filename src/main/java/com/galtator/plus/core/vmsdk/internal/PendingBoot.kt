package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.Job

/**
 * A boot of VM [vmId] that is still running ([job]), as VmLifecycleEngine keeps it in
 * pendingBoots until the boot completes (DispatchLambda kind 2 removes it then).
 */
class PendingBoot(val vmId: Int, val job: Job)
