package app.vmcreate

import android.os.CancellationSignal
import java.util.concurrent.atomic.AtomicReference

/** The local image copy's cancellation step under the name the staging coroutine gives it: TempFileCanceller. */
@Suppress("FunctionName")
internal fun CopyCancellationHandler(target: AtomicReference<*>, signal: CancellationSignal, source: AtomicReference<*>): (Throwable?) -> Unit {
    val canceller = TempFileCanceller(target, signal, source)
    return { cause -> canceller.g(cause) }
}
