/*
 * Runs one background load for the VM list and writes its outcome into the view model's grid
 * state. Mode 0 fetches the activation state on the activation repository's dispatcher, and any
 * other mode reads the battery optimization status. Both paths write only when the load's token
 * still equals the view model's lastLoadTime, and each write is a compare-and-set retry loop over
 * gridUiState. A failed load clears the loaded value, sets the unverified message and turns the
 * loading flag off, while cancellation passes through untouched.
 */
package app.vmlist

import app.activation.ActivationLoadTask
import app.ui3.ResourceRef
import app.vm.model.ActivationState
import app.vm.model.BatteryOptimizationState
import com.galtator.gcb.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the activation state (mode 0) or the battery optimization status (mode 1) and stores it
 * in the grid state, unless a newer load has started meanwhile.
 */
class BackgroundVerifyLambda(
    val owner: VmListViewModel,
    val timeoutMillis: Long,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The release build's form, as ActionDispatcher launches it; the completion is not kept. */
    constructor(owner: VmListViewModel, timeoutMillis: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(owner, timeoutMillis, mode)

    /**
     * The scope argument is not used; the result lands only in owner.gridUiState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> try {
                val repository = owner.activationRepository
                // ActivationLoadTask runs as the withContext block, so the load happens on the
                // repository's dispatcher and this coroutine resumes with its ActivationState.
                val replacement: ActivationState =
                    withContext(repository.dispatcher, ActivationLoadTask(repository, null))
                // If lastLoadTime now holds another value, say 200 while this load carries 100,
                // the result is dropped and the newer state is left alone.
                if (timeoutMillis == owner.lastLoadTime) {
                    val state = owner.gridUiState
                    while (true) {
                        val current = state.value
                        val next =
                            current.copy(
                                isLoadingPurchase = false,
                                activation = replacement,
                            )
                        // compareAndSet fails when another writer changed the state after it was
                        // read; the loop then rebuilds from the fresh value, so that writer's
                        // fields are kept.
                        if (state.compareAndSet(current, next)) {
                            break
                        }
                    }
                }
            } catch (error: Throwable) {
                // Rethrowing keeps coroutine cancellation working instead of turning it into an
                // unverified error.
                if (error is CancellationException) {
                    throw error
                }
                if (timeoutMillis == owner.lastLoadTime) {
                    val state = owner.gridUiState
                    while (true) {
                        val current = state.value
                        val next =
                            current.copy(
                                isLoadingPurchase = false,
                                error =
                                    ResourceRef(R.string.feature_vmlist_background_unverified, arrayOf<Any>().toList()),
                                activation = null,
                            )
                        if (state.compareAndSet(current, next)) {
                            break
                        }
                    }
                }
            }
            else -> try {
                // Any mode other than 0 takes this branch; the status comes straight from the
                // battery repository in the caller's context.
                val replacement: BatteryOptimizationState = owner.batteryRepository.getBatteryStatus()
                if (timeoutMillis == owner.lastLoadTime) {
                    val state = owner.gridUiState
                    while (true) {
                        val current = state.value
                        val next =
                            current.copy(
                                isBackgroundLoading = false,
                                backgroundBatteryOptimization = replacement,
                            )
                        if (state.compareAndSet(current, next)) {
                            break
                        }
                    }
                }
            } catch (error: Throwable) {
                if (error is CancellationException) {
                    throw error
                }
                // On failure this path mirrors the activation one but uses the background fields,
                // so isLoadingPurchase and error stay as they were.
                if (timeoutMillis == owner.lastLoadTime) {
                    val state = owner.gridUiState
                    while (true) {
                        val current = state.value
                        val next =
                            current.copy(
                                isBackgroundLoading = false,
                                backgroundBatteryOptimization = null,
                                backgroundError =
                                    ResourceRef(R.string.feature_vmlist_background_unverified, arrayOf<Any>().toList()),
                            )
                        if (state.compareAndSet(current, next)) {
                            break
                        }
                    }
                }
            }
        }
    }
}
