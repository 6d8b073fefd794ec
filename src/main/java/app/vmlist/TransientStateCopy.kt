package app.vmlist

import app.belvizo.FreedBytesProvider
import app.ui3.UiMessage
import app.vm.model.HostResources
import app.vm.model.VmInstance

/**
 * The copy that the Kotlin callers of [TransientState] call with named arguments: every field not
 * named keeps its value.
 */
fun TransientState.copy(
    hostResources: HostResources? = this.hostResources,
    busy: Map<Any?, Any?> = this.busy,
    bootProgress: Map<Any?, Any?> = this.bootProgress,
    bootProgressUuids: Map<Any?, Any?> = this.bootProgressUuids,
    firstBootFailures: Map<Any?, Any?> = this.firstBootFailures,
    message: UiMessage? = this.message,
    renamingVm: VmInstance? = this.renamingVm,
    deleteTarget: FreedBytesProvider? = this.deleteTarget,
    toast: UiMessage? = this.toast,
): TransientState =
    TransientState(hostResources, busy, bootProgress, bootProgressUuids, firstBootFailures, message, renamingVm, deleteTarget, toast)
