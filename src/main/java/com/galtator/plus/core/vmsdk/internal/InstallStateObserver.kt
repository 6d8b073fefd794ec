/*
 * Forwards one of two event streams into a shared producer channel, and the constructor used
 * decides which stream. In the VM-event form, guest rotation events are sent to the channel under
 * the shared counter. Each switch to RUNNING cancels the job held in the shared job reference and
 * launches VmStateMonitor.runWithDelay, which reads the rotation and sends it only if the counter
 * has not moved since it read it. In the install form, each install event is sent as INSTALLING
 * progress through the installer and also offered to states, while two shared boolean references
 * record failures. The other form's fields stay null, so each mode's non-null assertions rely on
 * the matching constructor.
 */
package com.galtator.plus.core.vmsdk.internal

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import installer.VmInstaller
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.vm.setup.InstallStage
import vminstall.InstallRequest
import vmmodel.InstallProgress
import vminstall.recordInstallFailure
import vmmodel.InstallEvent
import app.vm.model.GuestRotated
import app.vm.model.StatusChanged
import app.vm.model.VmEvent
import app.vm.model.VmState

// Collects either VM events (mode 0) or install events (mode 1), depending on the constructor used.
class InstallStateObserver : FlowCollector<Any?> {
    /**
     * Only the VM-event constructor sets 0 and only the install constructor sets 1; emit treats
     * any value other than 0 as the install form.
     */
    private val mode: Int
    private val readKey: GuardedCounter?
    private val sender: Ref.ObjectRef<Job?>?
    private val scope: CoroutineScope?
    private val stateMap: VmStateMonitor?
    private val failureSeen: Ref.BooleanRef?
    private val installer: VmInstaller?
    private val request: InstallRequest?
    private val failurePending: Ref.BooleanRef?
    private val writer: ProducerScope<Any>
    private val vmId: Int

    constructor(
        readKey: GuardedCounter,
        sender: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        writer: ProducerScope<Any>,
        stateMap: VmStateMonitor,
        vmId: Int,
    ) {
        mode = 0
        this.readKey = readKey
        this.sender = sender
        this.scope = scope
        this.writer = writer
        this.stateMap = stateMap
        this.vmId = vmId
        failureSeen = null
        installer = null
        request = null
        failurePending = null
    }

    constructor(
        failureSeen: Ref.BooleanRef,
        installer: VmInstaller,
        vmId: Int,
        request: InstallRequest,
        writer: ProducerScope<Any>,
        failurePending: Ref.BooleanRef,
    ) {
        mode = 1
        this.failureSeen = failureSeen
        this.installer = installer
        this.vmId = vmId
        this.request = request
        this.writer = writer
        this.failurePending = failurePending
        readKey = null
        sender = null
        scope = null
        stateMap = null
    }

    /** The install progress of every event this observer hands on (installObserve follows one VM's). */
    val states = MutableSharedFlow<InstallProgress>(extraBufferCapacity = 64)

    /**
     * A Failed event sets failureSeen before it is reported, and sets failurePending only after
     * the progress has been sent. A later Started clears failurePending again, while failureSeen
     * stays set.
     */
    suspend fun collectInstallEvent(event: InstallEvent) {
        if (event is InstallEvent.Failed) {
            failureSeen!!.element = true
            val context: VmDiagnosticsContext = request!!.session.diagnosticsContext()
            recordInstallFailure(installer!!.failureReporter, vmId, context)
        }
        installer!!.sendProgress(writer, InstallStage.INSTALLING, event, vmId)
        // tryEmit never suspends: once the 64 extra buffer slots are full and subscribers lag, it
        // returns false and this progress is not kept.
        states.tryEmit(InstallProgress(vmId, InstallStage.INSTALLING, event))
        if (event is InstallEvent.Failed) {
            failurePending!!.element = true
        }
        if (event is InstallEvent.Started) {
            failurePending!!.element = false
        }
    }

    suspend fun onInstallState(event: InstallEvent) = collectInstallEvent(event)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as VmEvent
                if (event is GuestRotated) {
                    readKey!!.incrementAndRun {
                        writer.send(event)
                    }
                } else if (event is StatusChanged && event.status == VmState.RUNNING) {
                    // The job from the previous RUNNING is cancelled before a new one replaces it
                    // in sender, so rotation reads do not pile up across restarts.
                    sender!!.element?.cancel()
                    sender.element = scope!!.launch {
                        stateMap!!.runWithDelay(writer, vmId, readKey!!)
                    }
                }
            }
            else -> collectInstallEvent(value as InstallEvent)
        }
    }
}
