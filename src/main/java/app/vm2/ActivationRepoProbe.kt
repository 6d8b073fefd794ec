package app.vm2

/**
 * Probes the device's activation state (the phantom-process limit, the local shell and the settings it needs) on
 * the repository's dispatcher; the start's vm_boot and vm_shutdown events carry it. An extension, so that the
 * repository itself does not reach the device probe's screens.
 */
suspend fun ActivationRepo.currentState(): app.vm.model.ActivationState =
    kotlinx.coroutines.withContext(dispatcher, app.cursor.DeviceProbe(this)) as app.vm.model.ActivationState
