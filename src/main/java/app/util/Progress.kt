@file:JvmName("ProgressKt")

package app.util

import app.vm.model.InstallPhase
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode

/**
 * The install phase a running task is in, read from its stage's status key: downloading the ROM,
 * checking space, installing or upgrading it, or booting; null for any other stage.
 */
fun phaseOf(progress: RunningProgress): InstallPhase? {
    val stage = progress.stage as? KeyedResource ?: return null
    return when (stage.key) {
        VmStatusCode.STAGE_DOWNLOAD_ROM -> InstallPhase.DOWNLOAD
        VmStatusCode.STAGE_CHECK_SPACE -> InstallPhase.VERIFY
        VmStatusCode.STAGE_PREPARE_EMBEDDED_ROM, VmStatusCode.STAGE_INSTALL_ROM, VmStatusCode.STAGE_UPGRADE_ROM,
        VmStatusCode.BOOT_STAGE_INSTALLING, VmStatusCode.BOOT_STAGE_UPGRADING -> InstallPhase.INSTALL
        VmStatusCode.STAGE_STARTING, VmStatusCode.BOOT_STAGE_STARTING, VmStatusCode.BOOT_STAGE_PREPARING -> InstallPhase.BOOT
        else -> null
    }
}

/** [value] kept within [min]..[max] (kotlin's coerceIn), as the VM list's progress label reads it. */
fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
