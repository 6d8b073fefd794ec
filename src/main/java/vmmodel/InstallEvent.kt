package vmmodel

import app.vm.setup.InstallStage

/** One step of an install into a VM as the installer reports it. */
sealed class InstallEvent {
    object Started : InstallEvent()

    data class Failed(val message: String?) : InstallEvent()
}

/** The install progress of VM [vmId] that the installer sends on: the stage and the installer's event. */
data class InstallProgress(val vmId: Int, val stage: InstallStage, val event: InstallEvent)
