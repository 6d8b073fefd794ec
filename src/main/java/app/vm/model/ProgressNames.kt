package app.vm.model

/** A long task's running state as the host-app import starts it: its stage and fraction, no detail. */
fun InProgress(stage: ErrorInfo, fraction: Float?, cancelable: Boolean): RunningProgress =
    RunningProgress(stage, fraction, null, cancelable)

/** A stage shown as its own text (the app being imported). */
typealias TextMessage = RawValue
