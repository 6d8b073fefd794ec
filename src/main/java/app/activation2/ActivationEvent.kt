package app.activation2

/**
 * What the activation screen asks of [ActivationViewModel.onEvent]: the choice of pairing method
 * ([SelectMethodChanged]), the typed pair code ([PairCodeChanged]), and the actions without a value.
 */
interface ActivationEvent {
    /** Checks the typed pair code. */
    object Verify : ActivationEvent

    /** Reloads the battery status and, unless a progress is shown, the activation state. */
    object Reset : ActivationEvent

    /** Starts the activation when a pair code can be submitted. */
    object Refresh : ActivationEvent

    companion object {
        /** The screen's retry, sent without a value (the reload of [Reset]). */
        @JvmField
        val INSTANCE: ActivationEvent = Reset
    }
}

/** The privileged shell is up: the view model starts scanning for the pairing port. */
object PrivShellReady : ActivationEvent
