package galronix.ui

import app.ui3.UiMessage
import app.vm.model.BackupState
import app.vm.model.VmInstance
import app.vm.model.VmTaskQueue

/**
 * The apps screen's state under the names its state stage (SearchStageRunner stage 1) builds it by: hostLoading is
 * loading, guestFailed guestAppsQueryFailed, hostFailed hostAppsQueryFailed, running vmRunning, targetUuid vmUuid,
 * ready canImportHostApps, guestApps the listed guest apps, installedPackages importedHostPackages, selectedGuest
 * selectedHostApps, importProgress transferProgress, queue taskQueue, scroll scrollPositions, target instance,
 * identityFailed identityQueryFailed. The guest metadata is never loading here.
 */
fun GalroNixUiState(
    hostLoading: Boolean,
    guestLoading: Boolean,
    metadataGeneration: Long,
    guestFailed: Boolean,
    hostFailed: Boolean,
    running: Boolean,
    targetUuid: String,
    ready: Boolean,
    tab: AppTab,
    guestApps: List<*>,
    hostApps: List<*>,
    installedPackages: Set<*>,
    selectedGuest: Set<*>,
    query: String,
    includeSystem: Boolean,
    importing: Boolean,
    importProgress: BackupState?,
    message: UiMessage?,
    queue: VmTaskQueue,
    tasksOpen: Boolean,
    scroll: Map<*, *>,
    target: VmInstance?,
    identityFailed: Boolean,
): GalroNixUiState = GalroNixUiState(
    hostLoading, guestLoading, false, metadataGeneration, guestFailed, hostFailed, running, targetUuid, ready, tab,
    guestApps, hostApps, installedPackages, selectedGuest, query, includeSystem, importing, importProgress, message,
    queue, tasksOpen, scroll, target, identityFailed,
)
