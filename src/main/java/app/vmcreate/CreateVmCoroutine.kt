/*
 * Turns the create form into a CreateVmRequest and streams creation progress into the view model's
 * UI state. The resolved screen's short and long pixel sizes become the display width and height.
 * The repository's create flow runs through the view model's machine jobs, and each emitted
 * progress replaces the previous one in uiState.
 */
package app.vmcreate

import app.coroutines.ScreenSyncSuspend
import app.vm.model.Failed
import app.vm.model.ImageSource
import app.vm.model.KeyedResource
import app.vm.model.RefreshRateHelper
import app.vm.model.VmDisplayConfig
import app.vm.model.VmStatusCode
import app.vm.setup.CreateVmProgress
import app.vm.setup.CreateVmRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** Creates a VM from [form]: builds the request and collects the repository create flow under the job
 *  keyed `create:$title`; any failure other than cancellation is shown in the UI state. */
internal suspend fun createVm(form: FormModel, vm: VmCreateViewModel, imagePath: ImageSource, title: String, appName: String) {
    try {
        // Falls back from the form's host screen to the view model's reading, then to the constant
        // default.
        val screen = form.hostScreen ?: (vm.readHostScreen() ?: ScreenConstants.defaultHostScreen)
        // A whitespace-only name also counts as blank and gets the default name.
        val name = if (form.name.isBlank()) vm.defaultVmName() else form.name
        val capHeight = form.screen.resolveHost(screen, form.fullscreenDisplay, form.hostCutoutPx)
        // A plugin is enabled only when the selected ROM lists a capability with the same name;
        // with no ROM selected the set is empty.
        val request = CreateVmRequest(
            name = name,
            imageSource = imagePath,
            displayConfig = VmDisplayConfig(width = capHeight.shortPx, height = capHeight.longPx, dpi = capHeight.dpi),
            screen = form.screen,
            orientation = form.orientation,
            refreshRate = RefreshRateHelper.pickRefreshRate(form.refreshRateMax, form.refreshRate),
            capabilities = form.capabilities,
            fullscreenDisplay = form.fullscreenDisplay,
            deviceInfo = form.deviceInfo.info,
            enabledPlugins = vm.availablePlugins(form).filter { plugin ->
                form.selectedRom?.capabilities?.any { rp -> rp.name == plugin.name } == true
            }.toSet(),
            autoSyncSdCard = form.autoSyncSdCard,
            hostWallpaper = form.hostWallpaper,
            rotationLocked = form.rotationLocked,
        )
        val creationFlow = vm.vmRepository.create(request)
        // Suspends until the keyed job's flow ends; the key includes the title.
        vm.machineJobs
            .runKeyed(
                "create:$title",
                qb.o_2(creationFlow, ScreenSyncSuspend(appName, vm, null, 3)),
                gb.p_2(27),
                gb.p_2(28),
            )
            .collect { progress ->
                vm.uiState.update { it.copy(progress = progress) }
            }
    } catch (e: Throwable) {
        // Cancellation propagates; any other failure is reported as a create error.
        if (e is CancellationException) throw e
        // The message may be null; the title and hint keys carry no format arguments.
        vm.uiState.update {
            it.copy(
                progress = CreateVmProgress(
                    Failed(
                        title = KeyedResource(VmStatusCode.CREATE_VM_FAILED, listOf()),
                        message = e.message,
                        hint = KeyedResource(VmStatusCode.CREATE_VM_FAILED_HINT, listOf()),
                    ),
                ),
            )
        }
    }
}
