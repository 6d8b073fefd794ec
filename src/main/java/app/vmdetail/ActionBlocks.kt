package app.vmdetail

import app.vm.model.VmState

/**
 * The detail screen's power action as the action banner shows it: the state the switch leads to,
 * whether it may be used, whether a restart is offered, and the message that tells why not (null: none).
 */
class ActionBlock(
    @JvmField val target: PowerState?,
    @JvmField val enabled: Boolean,
    @JvmField val restartable: Boolean,
    @JvmField val message: Int?,
)

object ActionBlockRules {
    /** The statuses a start request is still on its way from (stopped, or starting). */
    @JvmField
    val startingStates: Set<VmState> = setOf(VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN, VmState.STARTING)

    /** A banner that only says why the power action is blocked. */
    @JvmStatic
    fun blocked(messageRes: Int): ActionBlock = ActionBlock(null, false, false, messageRes)
}
