package app.vm.model

/** A display of the given size and density at the default frame rate (VmDisplayConfig.DEFAULT's). */
@Suppress("FunctionName")
fun VmDisplayConfig(width: Int, height: Int, dpi: Int): VmDisplayConfig = VmDisplayConfig(width, height, dpi, VmDisplayConfig.DEFAULT.fps)

/** A failure with its title, the technical message and the hint, retryable. */
@Suppress("FunctionName")
fun Failed(title: ErrorInfo, message: String?, hint: ErrorInfo?): Failed = Failed(title, message, true, hint, null, null, null)


/** A status text without format arguments (an empty list as the arguments). */
@Suppress("FunctionName")
fun KeyedResource(key: VmStatusCode, args: List<Nothing>): KeyedResource = KeyedResource(key, ArrayList<Any?>(args))

/** An operation's failure (OperationError) under the name the upgrade reads it by. */
typealias OperationFailure = OperationError

/** The text of a failure kind: a [Failure] of that kind. */
@Suppress("FunctionName")
fun ReasonText(reason: VmErrorKind): ErrorInfo = Failure(reason)

/** A failure as the upgrade reports it: its title, detail, whether it can be retried, a hint and its kind. */
@Suppress("FunctionName")
fun ErrorInfo(title: ErrorInfo, detail: String? = null, retryable: Boolean, hint: ErrorInfo? = null, reason: VmErrorKind? = null): Failed =
    Failed(title, detail, retryable, hint, reason, null, null)

/** A running stage with no fraction, which may be cancelled or not (as the upgrade reports its shutdown step). */
@Suppress("FunctionName")
fun RunningProgress(stage: ErrorInfo, fraction: Nothing?, cancellable: Boolean): RunningProgress =
    RunningProgress(stage, fraction as Float?, null, cancellable)

/**
 * A startup gate's refusal (ScreenshotStore.checkBackgroundRequired): its title, whether it can be retried, and the
 * gate kept as the failure's startup gate (BackgroundMarker when the app must run in the background first).
 */
@Suppress("FunctionName")
fun ErrorInfo(title: ErrorInfo, recoverable: Boolean, gateResult: StartupGateResult): Failed =
    Failed(title, null, recoverable, null, null, if (gateResult == BackgroundRequired) BackgroundMarker else StateMarker, null)
