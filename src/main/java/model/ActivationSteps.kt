package model

import app.vm.model.ActivationProgress

/** The steps of the wireless-debugging pairing flow under the names the flow emits them by. */
typealias ActivationFailed = app.vm.model.ActivationFailed

/** The pairing flow has begun: wireless debugging is supported, the pairing port is looked for. */
object ActivationStarted : ActivationProgress {
    override fun toString(): String = "ActivationStarted"
}

/** The pairing port was found and the code is being sent. */
object PairingStarted : ActivationProgress {
    override fun toString(): String = "PairingStarted"
}
