/*
 * Forwards flow values in one of two modes, fixed by the secondary constructor used. In mode 0,
 * source maps each value to an OperationState; success, failure or cancellation sets flag and
 * reports an outcome through defaults.complete, then the value goes on to collector. In mode 1,
 * source yields a job id and settings a state, which updates the registry's status map before the
 * value reaches the holder's collector as a JobUpdate. The lateinit fields of the other mode stay
 * unset, so reading them throws.
 */
package app.binder

import app.errors.describeError
import app.vm.JobHolder
import app.vm.JobRegistry
import app.vm.JobUpdate
import app.vm.collector
import app.vm.model.Cancelled
import app.vm.model.Idle
import app.vm.model.OperationState
import app.vm.model.RunningProgress
import app.vm.model.Succeeded
import app.vm.model.VmFailure
import app.vm.model.error
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The private primary constructor stores only mode and source, so callers must use a secondary
 * constructor to get the matching lateinit fields set.
 */
class ResultForwarder private constructor(
    private val mode: Int,
    private val source: (Any?) -> Any?,
) : FlowCollector<Any?> {

    private lateinit var flag: Ref.BooleanRef
    private lateinit var defaults: OperationEvent
    private lateinit var collector: FlowCollector<Any?>
    private lateinit var sink: Ref.BooleanRef

    private lateinit var holder: JobHolder
    private lateinit var fresh: Ref.ObjectRef<Int?>
    private lateinit var stop: JobRegistry
    private lateinit var settings: (Any?) -> Any?

    constructor(
        source: Function1<*, *>,
        flag: Ref.BooleanRef,
        defaults: OperationEvent,
        collector: FlowCollector<Any?>,
        sink: Ref.BooleanRef
    ) : this(mode = 0, source = source as (Any?) -> Any?) {
        this.flag = flag
        this.defaults = defaults
        this.collector = collector
        this.sink = sink
    }

    constructor(
        source: (Any?) -> Any?,
        holder: JobHolder,
        fresh: Ref.ObjectRef<Int?>,
        stop: JobRegistry,
        settings: (Any?) -> Any?
    ) : this(mode = 1, source = source) {
        this.holder = holder
        this.fresh = fresh
        this.stop = stop
        this.settings = settings
    }

    /** emit in the release build's Java form, which its continuation (StepContinuation) re-enters: emit run with [continuation]. */
    fun forward(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Reports the outcome before passing the value downstream.
            val state = source(value) as OperationState
            // Only these three terminal states set flag and report an outcome; any other state is
            // forwarded with no outcome sent.
            if (state == Succeeded) {
                flag.element = true
                defaults.complete("success", null)
            } else if (state is VmFailure) {
                flag.element = true
                // Lowercasing with Locale.ROOT keeps the detail independent of the device locale,
                // so a name FOO_BAR always gives foo_bar; a null kind falls back to describeError.
                val detail = state.kind?.name?.lowercase(Locale.ROOT) ?: describeError(state.error)
                defaults.complete("failure", detail)
            } else if (state == Cancelled) {
                flag.element = true
                defaults.complete("cancelled", "cancelled")
            }
            try {
                collector.emit(value)
            } catch (error: Throwable) {
                // sink records that the exception came from downstream, not from the outcome
                // reporting above, and the exception is rethrown unchanged.
                sink.element = true
                throw error
            }
            return
        }

        // A null id skips the status bookkeeping, but the value is still emitted at the end.
        val id = source(value) as Int?
        if (id != null) {
            fresh.element = id
            // MutableStateFlow.update may rerun its lambda when another writer races it, so the
            // lambda below must stay free of side effects.
            val status = settings(value) as OperationState
            // Only running and failed jobs stay tracked; finished ones are dropped.
            stop.statuses.update { current ->
                when (status) {
                    is RunningProgress, is VmFailure -> current + (id to status)
                    // Finished jobs, and any state not listed here, are no longer tracked.
                    Succeeded, Cancelled, Idle -> current - id
                    else -> current - id
                }
            }
        }
        holder.collector.emit(JobUpdate(value))
    }
}
