@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

/**
 * Name of material3's AnchoredDragFinishedSignal in the release build (the library's own class is not public): the
 * cancellation a restarted drag gives the previous one; e_2() is the library's own signal.
 */
fun e_2(): java.util.concurrent.CancellationException = androidx.compose.material3.internal.AnchoredDragFinishedSignal()
