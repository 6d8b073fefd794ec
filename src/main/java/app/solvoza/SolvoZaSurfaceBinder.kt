package app.solvoza

import android.view.Surface
import app.ui.util.ScreenScope
import app.dortario.PendingGesture
import app.dortario.SurfaceBindRequest
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SolvoZaSurfaceBinder(
	val scope: ScreenScope,
	val stateFlow: MutableStateFlow<SolvoZaLocalState>,
	val controllerRef: SolvoZaPropertyGetter,
	val suspendedFlag: SolvoZaPropertyGetter,
	private val transitioningFlag: SolvoZaPropertyGetter,
	private val surfaceReleaser: ScreenActionTask,
) : TaskControl {
	@JvmField
	var visible = false
	@JvmField
	var attached = false
	@JvmField
	var paused = false
	var pendingBinding: PendingSurfaceConfig? = null
	var surface: Surface? = null
	var generation = 0
	var lastLaunchedGeneration = -1

	fun attachSurface(width: Int, surface: Surface, height: Int, rotation: Int) {
		if (suspendedFlag.value as Boolean) return
		// A surface reported for a rotation other than the current one, or with a zero or negative
		// size, is dropped.
		if (rotation != stateFlow.value.rotationDegrees || width <= 0 || height <= 0) return
		paused = false
		surfaceReleaser.invoke()
		// Bumping the generation makes any bind still running for an older surface fail
		// isBindingValid and stop.
		this.generation++
		this.surface = surface
		pendingBinding = PendingSurfaceConfig(width, surface, height, rotation)
		launchBind(false)
	}

	fun launchBind(force: Boolean) {
		val binding = pendingBinding ?: return
		val degrees = binding.degrees
		if ((suspendedFlag.value as Boolean) || paused || (transitioningFlag.value as Boolean)) return
		if (!visible) return
		if (!attached) return
		if (!vmReady) return
		if (degrees != stateFlow.value.rotationDegrees) return
		val currentGeneration = generation
		// Each generation is launched at most once, so repeated calls after visibility or attach
		// changes don't bind the same surface twice.
		if (lastLaunchedGeneration == currentGeneration) return
		if (force && (!binding.surface.isValid)) return
		// Recorded before launching: a bind that later fails is not relaunched for this
		// generation; only a new attachSurface allows another try.
		lastLaunchedGeneration = currentGeneration
		val display = stateFlow.value.display
		val ref = VmRotationGeometry(
			display.widthPx,
			display.heightPx,
			degrees
		)
		scope.launch {
			bindSurface(currentGeneration, binding, ref)
		}
	}

	// Binds the surface to the session, up to three attempts 250 ms apart while the binding stays current.
	suspend fun bindSurface(
		bindGeneration: Int,
		binding: PendingSurfaceConfig,
		ref: VmRotationGeometry,
	) {
		val session = controllerRef.owner.session ?: return
		var attempt = 0
		while (attempt < 3) {
			if (attempt > 0) delay(250)
			// Retries also stop once the surface has become invalid.
			if (!isBindingValid(bindGeneration, binding) || attempt > 0 && !binding.surface.isValid) return
			try {
				session.bindSurface(
					SurfaceBindRequest(binding.width, binding.surface, binding.height, binding.degrees)
				) { isBindingValid(bindGeneration, binding) }
				// State may have changed while bindSurface suspended, so the gesture and size are
				// only published if the binding is still current.
				if (isBindingValid(bindGeneration, binding)) {
					session.pendingGesture = PendingGesture(
						rotationRef = ref,
						width = binding.width,
						height = binding.height
					)
					stateFlow.update {
						it.copy(surfaceSize = Pair(binding.width, binding.height))
					}
				}
				return
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				VMOSLogger.wt(
					"SolvoZaSurface",
					"surface bind failed vmId=%s window=%s generation=%s attempt=%s status=%s",
					session.vmId,
					session.windowId,
					bindGeneration,
					attempt + 1,
					stateFlow.value.status,
					e
				)
				if (!isBindingValid(bindGeneration, binding)) return
				// Only the third failure (attempt index 2) shows the rotation-failed message.
				if (attempt == 2) {
					stateFlow.update {
						it.copy(messageRes = R.string.feature_solvoza_msg_rotation_failed)
					}
				}
			}
			attempt++
		}
	}

	fun isBindingValid(
		generationAtLaunch: Int,
		bindingAtLaunch: PendingSurfaceConfig,
	): Boolean {
		// Compares identity: the same Surface object and the same pending config object must still
		// be installed.
		return !(suspendedFlag.value as Boolean) &&
			!paused &&
			!(transitioningFlag.value as Boolean) &&
			visible &&
			attached &&
			generationAtLaunch == generation &&
			surface === bindingAtLaunch.surface &&
			pendingBinding === bindingAtLaunch &&
			bindingAtLaunch.degrees == stateFlow.value.rotationDegrees
	}

	// The members SolvoZaSurface reaches its binder by.

	/** The VM behind the screen is confirmed; a surface is bound only then. */
	var vmReady = false

	/** The pending surface config, under SolvoZaSurface's name. */
	var surfaceSpec: PendingSurfaceConfig?
		get() = pendingBinding
		set(value) { pendingBinding = value }

	/** The surface went away; binding waits for the next one. */
	var surfaceLost: Boolean
		get() = paused
		set(value) { paused = value }

	val uiState: MutableStateFlow<SolvoZaLocalState> get() = stateFlow

	fun isDestroyed(): Boolean = suspendedFlag.value as Boolean

	/** Records whether the VM is confirmed, and binds a pending surface once it is. */
	fun updateVmReady(ready: Boolean) {
		vmReady = ready
		if (ready) launchBind(false)
	}

	fun clearTouchBinding() {
		surfaceReleaser.invoke()
	}

	/**
	 * After the surface went away: unless a newer surface event came in meanwhile ([token] is no
	 * longer the generation), the binding is dropped so the next surface binds afresh.
	 */
	suspend fun recoverSurface(token: Int) {
		if (token != generation || isDestroyed()) return
		pendingBinding = null
		lastLaunchedGeneration = -1
		// The open session lets its surface go under its window lock (VmTaskCoroutine2 kind 2).
		app.core.runVmTask(this, token, 2)
	}
}
