package model

import app.vm.model.Interruptibility
import app.vm.model.TaskType
import app.vm.model.TransferDirection
import app.vm.model.VmTaskSpec
import app.vm.model.VmTaskSubject

/*
 * The files screen's names (TransferContinuation kind 0) for the task model it hands its transfers to.
 */

/** What a transfer does with a file that exists at its target. */
typealias ConflictPolicy = app.vm.model.ConflictResolution

/** Which way a file transfer goes. */
typealias TaskDirection = TransferDirection

/** A task's type. */
typealias TaskKind = TaskType

/** Whom a task is about: the VM (id, name, uuid) and the object it handles. */
typealias TaskTarget = VmTaskSubject

/** A task as the task center takes it. */
fun TaskRequest(
    id: String,
    kind: TaskType,
    target: VmTaskSubject,
    interruptibility: Interruptibility,
    direction: TransferDirection?,
): VmTaskSpec = VmTaskSpec(id, kind, target, interruptibility, direction)

/** A VM's identity as the files screen checks it before a transfer: its uuid ([id], also [uuid]). */
class VmIdentity(val id: String) {
    val uuid: String get() = id
}
