/*
 * Supplies six recovery handlers from one suspend lambda class, picked by variant 0 to 5. Each
 * handler passes a message naming the failed read, the view model's vmId and the cause to
 * VMOSLogger.wt. It then hands a fallback value to the collector's m: VmCapabilityRuntime(null,
 * 3), false, VmCapabilities(null, 63), true, false and false, in variant order. e builds a new
 * instance, loads collector and cause into it and runs t at once. If that call returns
 * COROUTINE_SUSPENDED, invokeSuspend later resumes t with label 1, which only passes the result to
 * CommonUtils.unwrapFailure.
 */
package synotix

import app.helpers.CommonUtils
import app.vm.model.VmCapabilities
import app.vm.model.VmCapabilityRuntime
import com.galtator.logger.VMOSLogger
import java.util.concurrent.CancellationException

class SettingsReadRecovery(
    val repository: SettingsViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val variant: Int,
) : coroutines.internal.SuspendLambda(3, completion), ya.f_2 {
    /**
     * Set by e before t runs; t copies it into a local and clears the field before calling m.
     */
    var collector: kotlinx.coroutines.flow.FlowCollector<Any?>? = null
    /**
     * The throwable given to e; only variant 0 checks its type, while the others only pass it to
     * VMOSLogger.wt.
     */
    var cause: Throwable? = null
    /**
     * 0 until the fallback has been handed to m, then 1; t throws IllegalStateException for any
     * other value.
     */
    var label = 0

    /**
     * Each call makes a fresh instance, so separate failures never share collector, cause or
     * label. The new instance keeps this variant, except that any value outside 0 to 4 becomes 5.
     */
    override fun e(collector: Any?, cause: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val recovery = SettingsReadRecovery(repository, completion as kotlin.coroutines.Continuation<Any?>?, 0)
                recovery.collector = collector as kotlinx.coroutines.flow.FlowCollector<Any?>?
                recovery.cause = cause as Throwable?
                return recovery.t(Unit)
            }
            1 -> {
                val recovery = SettingsReadRecovery(repository, completion as kotlin.coroutines.Continuation<Any?>?, 1)
                recovery.collector = collector as kotlinx.coroutines.flow.FlowCollector<Any?>?
                recovery.cause = cause as Throwable?
                return recovery.t(Unit)
            }
            2 -> {
                val recovery = SettingsReadRecovery(repository, completion as kotlin.coroutines.Continuation<Any?>?, 2)
                recovery.collector = collector as kotlinx.coroutines.flow.FlowCollector<Any?>?
                recovery.cause = cause as Throwable?
                return recovery.t(Unit)
            }
            3 -> {
                val recovery = SettingsReadRecovery(repository, completion as kotlin.coroutines.Continuation<Any?>?, 3)
                recovery.collector = collector as kotlinx.coroutines.flow.FlowCollector<Any?>?
                recovery.cause = cause as Throwable?
                return recovery.t(Unit)
            }
            4 -> {
                val recovery = SettingsReadRecovery(repository, completion as kotlin.coroutines.Continuation<Any?>?, 4)
                recovery.collector = collector as kotlinx.coroutines.flow.FlowCollector<Any?>?
                recovery.cause = cause as Throwable?
                return recovery.t(Unit)
            }
            else -> {
                // Variant 5 and every unknown variant end up in the rotation-lock branch of t.
                val recovery = SettingsReadRecovery(repository, completion as kotlin.coroutines.Continuation<Any?>?, 5)
                recovery.collector = collector as kotlinx.coroutines.flow.FlowCollector<Any?>?
                recovery.cause = cause as Throwable?
                return recovery.t(Unit)
            }
        }
    }

    /** The resume value in its raw form (a failure as its wrapped error), as t reads it. */
    override fun invokeSuspend(result: Result<Any?>): Any? = t(result.exceptionOrNull()?.let { app.common.CommonUtils.wrapError(it) } ?: result.getOrNull())

    /**
     * The outer when selects the read by variant and the inner one selects the step by label. A
     * COROUTINE_SUSPENDED result from m is returned to the caller; every other path returns Unit.
     */
    fun t(result: Any?): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        CommonUtils.unwrapFailure(result)
                        val target = collector
                        val t = cause
                        // Cancellation is rethrown before anything is logged, so a cancelled
                        // collection ends instead of receiving a fallback; the other variants pass
                        // their fallback for any cause.
                        if (t is CancellationException) throw t
                        VMOSLogger.wt("SynoTix", "capability runtime read failed vmId=%s", repository.vmId, t)
                        collector = null
                        // label moves to 1 before calling m, so a suspended call resumes into the
                        // label-1 branch and the fallback is not sent twice.
                        label = 1
                        // The !! relies on e having stored a collector; running t without going
                        // through e would throw here.
                        val o = target!!.m(VmCapabilityRuntime(null, 3), this)
                        return if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) o else Unit
                    }
                    1 -> {
                        // Reached only when t is resumed after m suspended; the result goes to
                        // CommonUtils.unwrapFailure and control falls through to return Unit.
                        CommonUtils.unwrapFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        CommonUtils.unwrapFailure(result)
                        val target = collector
                        val t = cause
                        VMOSLogger.wt("SynoTix", "restart pending read failed vmId=%s", repository.vmId, t)
                        collector = null
                        label = 1
                        // The restart-pending read falls back to false, without the cancellation
                        // check that variant 0 makes.
                        val o = target!!.m(false, this)
                        return if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) o else Unit
                    }
                    1 -> {
                        CommonUtils.unwrapFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        CommonUtils.unwrapFailure(result)
                        val target = collector
                        val t = cause
                        VMOSLogger.wt("SynoTix", "capabilities read failed vmId=%s", repository.vmId, t)
                        collector = null
                        label = 1
                        // The capabilities read falls back to a VmCapabilities built from null and
                        // 63, handed to m the same way as in variant 0.
                        val o = target!!.m(VmCapabilities(null, 63), this)
                        return if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) o else Unit
                    }
                    1 -> {
                        CommonUtils.unwrapFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        CommonUtils.unwrapFailure(result)
                        val target = collector
                        val t = cause
                        VMOSLogger.wt("SynoTix", "fullscreen display read failed vmId=%s", repository.vmId, t)
                        collector = null
                        label = 1
                        // Fullscreen display is the one read whose fallback is true.
                        val o = target!!.m(true, this)
                        return if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) o else Unit
                    }
                    1 -> {
                        CommonUtils.unwrapFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        CommonUtils.unwrapFailure(result)
                        val target = collector
                        val t = cause
                        VMOSLogger.wt("SynoTix", "host wallpaper read failed vmId=%s", repository.vmId, t)
                        collector = null
                        label = 1
                        // The host wallpaper read falls back to false.
                        val o = target!!.m(false, this)
                        return if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) o else Unit
                    }
                    1 -> {
                        CommonUtils.unwrapFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        CommonUtils.unwrapFailure(result)
                        val target = collector
                        val t = cause
                        VMOSLogger.wt("SynoTix", "rotation lock preference read failed vmId=%s", repository.vmId, t)
                        collector = null
                        label = 1
                        // Rotation lock falls back to false, and so does every variant outside 0
                        // to 4.
                        val o = target!!.m(false, this)
                        return if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) o else Unit
                    }
                    1 -> {
                        CommonUtils.unwrapFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Only label-1 paths reach this point, since each label-0 path returns from inside its own
        // branch.
        return Unit
    }
}
