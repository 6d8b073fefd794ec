package app.activation2

import com.galtator.gcb.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.ui3.ErrorBanner

/**
 * One load pass for the view model. Kind 0 reads battery status and checks its version against
 * loadVersion. Any other kind reads the activation state and checks against verifyVersion. A
 * result is written only while its version is still current.
 */
internal class StateUpdateJob(private val owner: ActivationViewModel, private val version: Long, private val kind: Int) {

    suspend fun invoke() {
        val r1 = owner
        val result1 = r1.uiState
        if (kind == 0) {
            try {
                val status = r1.batteryRepository.getBatteryStatus()
                // A newer start has bumped the counter if these differ, and this older result is
                // dropped. For example, a pass started at 2 finishing after loadVersion became 3
                // changes nothing.
                if (version == r1.loadVersion) {
                    result1.update {
                        it.copy(
                            batteryLoading = false,
                            batteryStatus = status
                        )
                    }
                }

            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }

                // On failure the stale status is cleared and the unverified banner is shown, again
                // only for the current run.
                if (version == r1.loadVersion) {
                    result1.update {
                        it.copy(
                            batteryLoading = false,
                            batteryStatus = null,
                            batteryError = ErrorBanner(
                                messageRes = R.string.feature_vmactivation_background_unverified,
                                formatArgs = emptyArray<Any>().toList()
                            )
                        )
                    }
                }

            }
        } else {
            try {
                val repository = r1.repository
                // The read runs on the repository's own dispatcher.
                val probe = withContext(repository.dispatcher) { repository.readState() }
                if (version != r1.verifyVersion) {
                    return
                }
                result1.update {
                    // Once the user has picked a method, loggedIn is true and that choice is kept.
                    // Until then the loaded state's recommendation is used.
                    it.copy(
                        loading = false,
                        loadError = null,
                        state = probe,
                        selectedMethod = if (r1.loggedIn) it.selectedMethod else probe.recommended
                    )
                }

            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }

                if (version == r1.verifyVersion) {
                    result1.update {
                        it.copy(
                            loading = false,
                            loadError = ErrorBanner(
                                messageRes = R.string.feature_vmactivation_load_error,
                                formatArgs = emptyArray<Any>().toList()
                            )
                        )
                    }
                }
            }
        }
    }
}
