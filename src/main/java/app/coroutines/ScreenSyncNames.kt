package app.coroutines

import app.solvoza.SolvoZaSurface
import app.vmos.ui.ListFactory
import kotlinx.coroutines.Job

// The members ScreenSyncSuspend's kinds 1 and 4 read, under their names.

/** Kind 1: the job that starts and observes the surface's instance (its start job). */
internal var SolvoZaSurface.instanceJob: Job?
    get() = startJob
    set(value) {
        startJob = value
    }

/** Kind 1: after a failed instance observation the surface gives up the keys it holds down in the VM. */
internal fun SolvoZaSurface.revokeKeyboardPermission() = releaseHeldInputs()

/**
 * Kind 4's entry holder. ListFactory is the release build's static collections holder: no instance
 * of it exists (its constructor is private), so kind 4 fails on its cast before it reads this.
 */
internal val ListFactory.value: Any?
    get() = throw IllegalStateException("ListFactory holds no value")
