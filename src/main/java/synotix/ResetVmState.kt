/*
 * Runs SettingsViewModel.performSave as a suspend lambda, then always updates shared state. The
 * draft store's pendingVmIds gets la.c0_2.M of vmId and its current set, and uiState gets an
 * EditorState.copy of its value. n, q and create each build a fresh instance with the same
 * arguments. t is the state machine: label 0 starts the save and label 1 takes the resumed result.
 * A failure from the save is held until both updates are done, then rethrown.
 */
package synotix

import app.helpers.CommonUtils

class ResetVmState(
    val repository: SettingsViewModel,
    val keepDefaults: Boolean,
    val clearAll: Boolean,
    completion: kotlin.coroutines.Continuation<Any?>,
) : coroutines.internal.SuspendLambda(2, completion), ya.e_2 {
    var label = 0

    override fun n(scope: Any?, completion: Any?): Any? =
        (this.q(scope, completion as kotlin.coroutines.Continuation<*>) as ResetVmState).t(Unit)

    fun q(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ResetVmState(repository, keepDefaults, clearAll, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = q(value, completion)

    /** The resume value in its raw form (a failure as its wrapped error), as t reads it. */
    override fun invokeSuspend(result: Result<Any?>): Any? = t(result.exceptionOrNull()?.let { app.common.CommonUtils.wrapError(it) } ?: result.getOrNull())

    fun t(result: Any?): Any? {
        val mutableStateFlow = repository.uiState
        val vmId = repository.vmId
        val switchState = repository.draftStore
        var failure: Throwable? = null
        when (label) {
            0 -> {
                CommonUtils.unwrapFailure(result)
                try {
                    // label is set before the call so that, if the save suspends, the resume
                    // enters branch 1 instead of starting the save again.
                    label = 1
                    if (SettingsViewModel.performSave(repository, keepDefaults, clearAll, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                } catch (error: Throwable) {
                    failure = error
                }
            }
            1 -> {
                try {
                    CommonUtils.unwrapFailure(result)
                } catch (error: Throwable) {
                    failure = error
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Runs once the save has finished, whether it completed or threw.
        val mutableStateFlow2 = switchState.pendingVmIds
        // Each loop retries compareAndSet until no other writer changed the value between the read
        // and the write, so a concurrent update is not overwritten.
        while (true) {
            val value = mutableStateFlow2.value
            if (mutableStateFlow2.compareAndSet(value, la.c0_2.M(vmId, value as Set<Any?>))) {
                break
            }
        }
        while (true) {
            val value = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(value, EditorState.copy(value as EditorState, null, 0, null, false, false, 0, null, null, false, null, false, false, false, null, null, false, false, 112639))) {
                break
            }
        }
        failure?.let { throw it }
        return Unit
    }
}
