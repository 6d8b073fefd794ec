@file:JvmName("StatusNames")

package status

import app.vm.model.ErrorInfo
import app.vm.model.RunningProgress

/** A stage text by its status code, as the restore task names it: [app.vm.model.KeyedResource]. */
typealias CodedText = app.vm.model.KeyedResource

/**
 * A running stage as the restore task reports it: [RunningProgress] with no detail; its flag is
 * whether the stage may be cancelled (a restore as a new VM may not).
 */
fun ProgressEvent(stage: ErrorInfo, fraction: Float?, finished: Boolean): RunningProgress =
    RunningProgress(stage, fraction, null, finished)
