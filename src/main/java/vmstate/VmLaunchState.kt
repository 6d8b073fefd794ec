package vmstate

import app.vm.model.RunningProgress
import vmlaunch.VmLaunchProgress

/**
 * Where the launch of a VM stands, as the display screen, the detail page and the boot screen
 * follow it (app.solvoza.SolvoZaFlowCollector kinds 0, 1, 2 and the launcher's kind 4).
 */
sealed interface VmLaunchState {
    data object Stopped : VmLaunchState

    data object Starting : VmLaunchState

    data object Running : VmLaunchState

    data object Failed : VmLaunchState

    companion object {
        /** One step of the repository's boot task: a failure, a step still under way (with its percent when known), or the end of the boot. */
        @JvmStatic
        fun of(step: Any?): VmLaunchProgress = when (step) {
            is app.vm.model.Failed -> VmLaunchProgress(Failed, null)
            is RunningProgress -> VmLaunchProgress(Starting, step.progress?.toInt())
            else -> VmLaunchProgress(Running, null)
        }
    }
}

/** The VM a launch is followed for (the detail page's selected VM): the registry's instance. */
typealias VmRecord = app.vm.model.VmInstance
