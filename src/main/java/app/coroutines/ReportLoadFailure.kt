/*
 * Turns a failed load, picked by case, into a logged warning or error plus a fallback value
 * emitted to the collector. The flow then goes on with null, a SessionMapper, a first-boot
 * CreateVmProgress or an empty list instead of failing.
 */
package app.coroutines

import app.vm.model.VmStatusCode
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import com.galtator.logger.VMOSLogger
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.FlowCollector
import galronix.ui.SessionMapper
import java.util.concurrent.CancellationException

internal suspend fun reportLoadFailure(
	case: Int,
	vmId: Int,
	lifecycleOwner: FlowCollector<Any?>,
	throwable: Throwable
) {
	when (case) {
		0 -> {
			// Cancellation is rethrown so a cancelled collector stops instead of getting a
			// fallback.
			if (throwable is CancellationException) throw throwable
			VMOSLogger.wt("VmTaskIdentity", "task target lookup failed vmId=%s", vmId, throwable)
			lifecycleOwner.emit(null)
		}

		1 -> {
			VMOSLogger.wt(
				"SolvoZaSurface",
				"last boot display unreadable, using instance env vmId=%s",
				vmId,
				throwable
			)
			lifecycleOwner.emit(null)
		}

		2 -> {
			if (throwable is CancellationException) throw throwable
			VMOSLogger.wt("GalroNixSheet", "apps sheet target query failed vmId=%s", vmId, throwable)
			lifecycleOwner.emit(SessionMapper(null, 3))
		}

		3 -> {
			if (throwable is CancellationException) throw throwable
			val message = throwable.message
			// The throwable's message, which may be null, becomes the start-failure error carried
			// by the first-boot progress.
			val error = i_2.o(VmStatusCode.START_FAILED, arrayOf<Any?>(), message)
			lifecycleOwner.emit(CreateVmProgress(InstallStage.FIRST_BOOT, error, vmId))
		}

		else -> {
			VMOSLogger.et("VmPluginSettings", "plugin states read failed vmId=%s", vmId, throwable)
			lifecycleOwner.emit(emptyList<Any?>())
		}
	}
}
