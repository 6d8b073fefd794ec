package app.vmdetail

/**
 * A start, restart or stop the detail screen asked for: its request id ([attemptId]), the status
 * read count when it was asked ([startedAtRead]), whether it boots the VM, whether the VM has been
 * seen away from RUNNING since, and the read at which it was seen running again.
 */
class PendingAction(
    @JvmField val attemptId: Long,
    @JvmField val startedAtRead: Int,
    @JvmField val bootAction: Boolean,
    @JvmField var sawStopped: Boolean,
) {
    @JvmField
    var recoveredRead: Int? = null
}

/** The pending action under the name the status reads follow it by (VmStateCollector). */
typealias Attempt = PendingAction

/** An instance read under the name VmStateCollector emits it. */
typealias VmStateContent = InstanceRead
