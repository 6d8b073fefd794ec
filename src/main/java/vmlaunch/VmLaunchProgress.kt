package vmlaunch

import vmstate.VmLaunchState

/** A launch state with the boot's percent, null where the step gives none. */
data class VmLaunchProgress(val state: VmLaunchState, val progress: Int?)
