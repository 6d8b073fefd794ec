package app.solvoza

import android.view.Surface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x0_2
import app.data.AppRepository
import app.data.ConfigRepository
import app.data.ScreenRepository
import app.data.ScreenshotRepository
import app.data.UserPreferences
import app.data.VmRepository
import app.input.InputTracker
import app.orientation.requestedOrientationOf
import app.sync.SignalLatch
import app.coroutines.TaskCenter
import app.vm.model.BootFailed
import app.vm.model.HostOrientationMode
import app.vm.model.ScreenRotation
import app.vm.model.VmDisplayConfig
import app.vm.model.VmState
import app.dortario.SolvoZaSession
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade as DisplayEngine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onEach

    /** ViewModel backing the VM display, input, and transient session state. */
    class SolvoZaSurface(
        @JvmField val displayEngine: DisplayEngine,
        val vmRepository: VmRepository,
        configRepository: ConfigRepository,
        preferences: UserPreferences,
        appRepository: AppRepository,
        val screenRepository: ScreenRepository,
        private val screenshots: ScreenshotRepository,
        taskCenter: TaskCenter?
    ) : ViewModel(), StartedAtAction {
        @JvmField var session: SolvoZaSession? = null
        @JvmField var destroyed = false
        @JvmField var startJob: Job? = null
        @JvmField var generation = 0L
        /** A retry of the start through a pending intent is under way (ScreenActionTask cases 7 and 8). */
        @JvmField var launching = false
        /** The screen has tried to start its VM at least once. */
        @JvmField var startAttempted = false
        @JvmField var startFailed = false
        /** A followed launch ended Stopped or Failed (SolvoZaFlowCollector kind 0). */
        @JvmField var launchFinished = false
        @JvmField var vmIdentity: String? = null
        var sessionTag: String? = null

        @JvmField var currentVmId = -1
        val currentVmIdFlow = MutableStateFlow(-1)
        private val _uiState = MutableStateFlow(SolvoZaLocalState())
        private val hostOrientationLatch = SignalLatch(6)
        private val entryRotation = RotationTracker()
        private val heldInputs = InputTracker()

        // Controllers
        private val surface = SolvoZaSurfaceBinder(
            viewModelScope,
            _uiState,
            SolvoZaPropertyGetter(this, 2),
            SolvoZaPropertyGetter(this, 3),
            SolvoZaPropertyGetter(this, 4),
            ScreenActionTask(0, this, SolvoZaSurface::class.java, "releaseSession", "releaseSession()V", 0, 0, 10)
        )
        private val textInput = x0_2().apply {
            a_4 = viewModelScope
            b = displayEngine
            c = _uiState
            d = { currentVmId }
            e = { destroyed }
        }
        private val overlays = SolvoZaOverlayController(
            viewModelScope,
            preferences,
            screenRepository,
            _uiState,
            { currentVmId },
            { destroyed }
        )

        init {
            val tasks = if (taskCenter != null) {
                taskCenter.observeAll().map { taskCenter.pendingTasks(it) }.distinctUntilChanged()
            } else {
                flowOf(emptyList())
            }
            combine(tasks, currentVmIdFlow) { list, vmId -> VmTaskState.of(list, vmId) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VmTaskState.EMPTY)
        }

        val solvoZaUiState: StateFlow<SolvoZaUiState> = _uiState
            .map { it.toUiState() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, SolvoZaUiState())

        /** The screen's UI state, as the activity and the composables read it. */
        @JvmField val screenState = ScreenStateFlow(solvoZaUiState)

        /** Boots the VM; [checkpoint] runs after each suspension point. */
        suspend fun bootVm(vmId: Int, checkpoint: suspend () -> Unit) {
            _uiState.update { it.copy(bootStatus = null, errorMessage = null, bootHintVisible = false) }
            val mode = screenRepository.hostOrientationMode(vmId).first()
            checkpoint()
            if (mode == HostOrientationMode.FOLLOW_HOST) {
                // Give the host a moment to release its orientation lock
                if (!hostOrientationLatch.await(2000L)) {
                    VMOSLogger.wt("SolvoZaSurface", "host orientation still locked, booting anyway vmId=%s", vmId)
                }
            }
            checkpoint()
            var started = false
            // Each step's launch state goes through the launcher's diagnostics (SolvoZaFlowCollector
            // kind 4) to the screen's launch state (kind 0).
            val launch = SolvoZaFlowCollector(vmdata.VmLauncher(vmRepository), vmId, SolvoZaFlowCollector(checkpoint, kotlin.jvm.internal.Ref.BooleanRef(), this, 0), 4)
            // Any status that is not BootFailed counts as started. A flow that completes empty, or
            // emits only BootFailed, ends in the start-failure message.
            vmRepository.startVm(vmId).collect { status ->
                checkpoint()
                _uiState.update { it.copy(bootStatus = status) }
                launch.emit(vmstate.VmLaunchState.of(status).state)
                if (status !is BootFailed) {
                    started = true
                }
            }
            if (started) {
                return
            }
            checkpoint()
            showStartFailure(R.string.feature_solvoza_start_failed)
        }

        /** Checks that [vmId] still belongs to the identity this screen was opened for; true when it should boot. */
        suspend fun verifyVmIdentity(vmId: Int, checkpoint: suspend () -> Unit): Boolean {
            val instance = vmRepository.vmInstance(vmId).first()
            checkpoint()
            if (instance == null) {
                showStartFailure(R.string.feature_solvoza_start_identity_failed)
                return false
            }
            val identity = instance.identity
            if (instance.id != vmId || identity.isBlank()) {
                showStartFailure(R.string.feature_solvoza_start_identity_failed)
                return false
            }
            // The first identity seen is pinned for the life of this screen, and a later start
            // against a different identity is refused.
            val known = vmIdentity
            if (known != null && known != identity) {
                showStartFailure(R.string.feature_solvoza_start_identity_failed)
                return false
            }
            if (vmIdentity == null) {
                vmIdentity = identity
            }
            val binder = surface
            binder.vmReady = true
            binder.updateVmReady(true)
            val state = vmRepository.vmState(vmId).first()
            checkpoint()
            // A VM that is not bootable is never booted from here. A running one is only counted
            // as an attach, and resolveRequestedOrientation reads that count.
            if (!state.isBootable()) {
                if (state == VmState.RUNNING) {
                    _uiState.update { it.copy(runningAttachCount = it.runningAttachCount + 1) }
                }
                return false
            }
            // The instance is read again after the suspensions above, so a swap of the VM behind
            // this id in the meantime is refused.
            val current = vmRepository.vmInstance(vmId).first()
            checkpoint()
            if (current != null && current.id == vmId && current.identity == vmIdentity) {
                return true
            }
            showStartFailure(R.string.feature_solvoza_start_identity_failed)
            return false
        }

        override fun onCleared() {
            destroyed = true
            generation += 1L
            val binder = surface
            // Bumping the binder generation makes pending surface work see itself as stale.
            binder.generation++
            binder.surface = null
            binder.surfaceSpec = null
            clearTouchBinding()
            val session = session
            if (session != null) {
                val executor = session.executor
                val vmId = session.vmId
                val release: suspend () -> Unit = { session.detach() }
                // viewModelScope is already cancelled by the time onCleared runs, so the detach
                // needs its own scope, which cancels itself once the release finishes or fails.
                val scope = CoroutineScope(Dispatchers.Main.immediate)
                scope.launch {
                    try {
                        executor.runExclusive(vmId, release)
                    } finally {
                        scope.cancel()
                    }
                }
            }
        }

        fun clearTouchBinding() {
            releaseHeldInputs()
            session?.releaseTouch()
        }

        /** The entry rotation whose flag is the VM's rotation lock (VmFlagKeys): a locked display does not follow the guest. */
        private suspend fun DisplayEngine.entryRotation(vmId: Int) = entryRotation(vmId) { vmRepository.settings.observe(vmId).first() == true }

        suspend fun readEntryGuestRotation(vmId: Int): Pair<Boolean, ScreenRotation>? {
            try {
                return withTimeoutOrNull(600L) { displayEngine.entryRotation(vmId) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                VMOSLogger.dt(
                    "SolvoZaSurface",
                    "entry guest rotation unavailable vmId=%s reason=%s",
                    vmId,
                    e.javaClass.simpleName
                )
                return null
            }
        }

        fun onSurfaceDestroyed(surface: Surface?) {
            val binder = this.surface
            // A null surface means whichever one is bound. Otherwise only the currently bound
            // surface is torn down, and a late callback for an older one is ignored.
            if (!binder.isDestroyed() && (surface == null || binder.surface == surface)) {
                binder.surfaceLost = true
                binder.clearTouchBinding()
                // recoverSurface gets this token so it can tell whether a newer surface event came
                // in after it was launched.
                val token = ++binder.generation
                binder.uiState.update { it.copy(rotationPending = false) }
                if (surface != null) {
                    binder.surface = null
                    binder.surfaceSpec = null
                }
                binder.scope.launch { binder.recoverSurface(token) }
            }
        }

        /**
         * The hardware keys held down on the display screen (by key code and device), as the activity's key
         * handling tracks them; a press ends with the cancel event its mapper makes (MappingFunction kind 10).
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val jobTracker = app.core.TypefaceFallback(app.mapping.MappingFunction(10) as (Any?) -> Any?)

        /** [onEvent] under the name the activity's picture-in-picture update reports a failure by (SolvoZaCallback kind 0). */
        fun sendEvent(event: SurfaceEvent) = onEvent(event)

        /** The screen is no longer interactive (the activity's state sync): the inputs still held down are let go. */
        fun reset() = releaseHeldInputs()

        /** The display surface's holder callbacks (SurfaceCallback) report to the screen model itself. */
        @JvmField
        val renderer: SolvoZaSurface = this

        /** A display surface of [width] x [height] for the guest rotation [rotation] is ready: it is bound to the VM. */
        fun onSurfaceChanged(width: Int, surface: Surface, height: Int, rotation: Int) =
            this.surface.attachSurface(width, surface, height, rotation)

        /** The display surface [surface] went away (SurfaceCallback.surfaceDestroyed). */
        fun setSurface(surface: Surface?) = onSurfaceDestroyed(surface)

        fun sendKey(keyCode: Int) {
            if (!destroyed) {
                val session = session
                if (session != null) {
                    session.scope.launch(session.inputContext) {
                        // Checked again inside the coroutine because it may run after the screen
                        // is destroyed.
                        if (!destroyed) {
                            session.pressKey(keyCode)
                        }
                    }
                }
            }
        }

        fun showStartFailure(messageRes: Int) {
            // This also blocks startSession until RetryStart clears the flag.
            startFailed = true
            _uiState.update { it.copy(errorMessage = messageRes) }
        }

        fun onEvent(event: SurfaceEvent) {
            if (destroyed) {
                return
            }
            val state = _uiState
            // All events are dropped while the VM is transitioning.
            if (state.value.vmState.isTransitioning()) {
                return
            }
            // These gestures first let go of any inputs still held down
            if (event == ToggleControls || event == ShowInputPanel || event is PasteText || event == CaptureScreenshot) {
                releaseHeldInputs()
            }
            when (event) {
                RetryStart -> {
                    if (!destroyed && startFailed) {
                        val job = startJob
                        if (job == null || !job.isActive) {
                            // An identity failure is never retried, and neither is a BootFailed
                            // marked not retryable. A failure without a BootFailed status counts
                            // as retryable.
                            if (state.value.errorMessage != R.string.feature_solvoza_start_identity_failed) {
                                val failure = state.value.bootStatus as? BootFailed
                                if (failure == null || failure.retryable) {
                                    // Cleared first because startSession refuses to run while
                                    // startFailed is set.
                                    startFailed = false
                                    startSession()
                                }
                            }
                        }
                    }
                }
                RotateScreen -> {
                    // rotationPending blocks another rotation until it is cleared;
                    // onSurfaceDestroyed clears it.
                    if (!destroyed && !state.value.rotationPending) {
                        clearTouchBinding()
                        surface.generation++
                        state.update {
                            // Turns a quarter clockwise and wraps, so 270 becomes 0.
                            it.copy(rotation = (it.rotation + 90) % 360, rotationPending = true, controlsVisible = false)
                        }
                    }
                }
                ShowInputPanel -> {
                    if (!state.value.sendingClipboard) {
                        state.update {
                            it.copy(inputPanelVisible = true, clipboardOffered = false, controlsVisible = false)
                        }
                    }
                }
                HideInputPanel -> {
                    if (!state.value.sendingClipboard) {
                        state.update { it.copy(inputPanelVisible = false) }
                    }
                }
                is CommitText -> textInput.t(event.text, event.composing, false)
                is PasteText -> textInput.t(event.text, false, true)
                is PreparePasteEvent -> textInput.t(event.text, false, true)
                SendClipboard -> {
                    @Suppress("UNCHECKED_CAST")
                    val inputState = textInput.c as MutableStateFlow<SolvoZaLocalState>
                    @Suppress("UNCHECKED_CAST")
                    val inputDestroyed = textInput.e as () -> Boolean
                    if (!inputDestroyed() && !inputState.value.sendingClipboard && inputState.value.clipboardOffered) {
                        // Set before the launch so a second SendClipboard cannot start a parallel
                        // paste.
                        inputState.update { it.copy(sendingClipboard = true, clipboardOffered = false) }
                        @Suppress("UNCHECKED_CAST")
                        val inputVmId = textInput.d as () -> Int
                        (textInput.a_4 as CoroutineScope).launch {
                            try {
                                (textInput.b as DisplayEngine).pasteClipboard(inputVmId())
                            } finally {
                                inputState.update { it.copy(sendingClipboard = false) }
                            }
                        }
                    }
                }
                DismissClipboardOffer -> state.update { it.copy(clipboardOffered = false) }
                ToggleControls -> {
                    val visible = state.value.controlsVisible
                    state.update { it.copy(controlsVisible = !visible) }
                    // onControlsShown fires only on the hidden-to-shown change, not on hiding.
                    if (!visible) {
                        session?.onControlsShown()
                    }
                }
                HideControls -> state.update { it.copy(controlsVisible = false) }
                is PressKey -> sendKey(event.keyCode)
                RefreshDisplay -> {
                    val session = session
                    if (session != null) {
                        viewModelScope.launch { session.refreshDisplay() }
                    }
                }
                is AdjustVolume -> {
                    val session = session
                    if (session != null) {
                        val volumeState = session.volumeState
                        val current = volumeState.value.volume
                        if (current != null) {
                            // Clamped to 0..100. For example, 95 with delta +10 gives 100, and a
                            // further +10 changes nothing and sends nothing. An unknown volume
                            // (null) ignores the event.
                            val level = (event.delta + current).coerceIn(0, 100)
                            if (level != current) {
                                // The local state is updated before the session applies the level,
                                // so the UI shows it at once.
                                volumeState.update { it.copy(volume = level) }
                                session.scope.launch { session.applyVolume(level) }
                            }
                        }
                    }
                }
                ToggleMute -> session?.toggleMute()
                PowerOff -> {
                    val session = session
                    // One shutdown at a time: the button does nothing while the VM is already shutting down.
                    if (session != null && !state.value.shuttingDown) {
                        state.update { it.copy(isShuttingDown = true) }
                        viewModelScope.launch { shutdownVm(this@SolvoZaSurface, session) }
                    }
                }
                CaptureScreenshot -> {
                    val session = session
                    if (session != null && !destroyed && !state.value.capturingScreenshot) {
                        state.update {
                            it.copy(controlsVisible = false, capturingScreenshot = true, screenshotReady = false)
                        }
                        viewModelScope.launch { screenshots.capture(session) }
                    }
                }
                PipUnavailable -> showMessage(R.string.feature_solvoza_msg_pip_unavailable)
                PipDenied -> showMessage(R.string.feature_solvoza_msg_pip_denied)
                PipFailed -> showMessage(R.string.feature_solvoza_msg_pip_failed)
                FloatPermissionOff -> showMessage(R.string.feature_solvoza_msg_float_permission_off)
                // A message paired with an open dialog is kept until that dialog is dismissed.
                DismissMessage -> state.update { if (it.dialog == null) it.copy(message = null) else it }
                is DismissDialog -> state.update {
                    // Only the dialog whose id matches is closed, so a dismiss for a dialog
                    // already replaced does nothing.
                    if (it.dialog?.id == event.dialogId) it.copy(message = null, dialog = null) else it
                }
                // The text dialog's submit: typed into the VM's field, or through its clipboard.
                is SubmitTextAction -> textInput.t(event.text, false, !event.toInput)
                // The restart found no retry intent (ScreenActionTask case 8): the start stays failed.
                RestartIntentMissing -> showMessage(R.string.feature_solvoza_start_failed)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        suspend fun resolveRequestedOrientation(vmId: Int): OrientationRequest {
            val vmState = vmRepository.vmState(vmId).first()
            if (vmState.isBootable()) {
                val mode = screenRepository.hostOrientationMode(vmId).first()
                val orientation = when (mode) {
                    HostOrientationMode.FOLLOW_HOST -> null
                    HostOrientationMode.PORTRAIT -> 1
                    HostOrientationMode.LANDSCAPE -> 6
                }
                // The attach count is passed on one higher than its current value.
                return OrientationRequest(orientation, _uiState.value.runningAttachCount + 1)
            }
            // solvoZaUiState is shared eagerly, so its value is current here even without
            // collectors.
            val uiState = solvoZaUiState.value
            if (currentVmId == vmId && uiState.isDisplaying) {
                return OrientationRequest(requestedOrientationOf(uiState), null)
            }
            // Lookup order is the stored display config, then the instance's own config, and with
            // neither no orientation is requested.
            val store = screenRepository.displayConfigs
            var config: VmDisplayConfig? = store.dataStore.data
                .map { store.configFor(it, vmId) }
                .distinctUntilChanged()
                .first()
            if (config == null) {
                config = vmRepository.vmInstance(vmId).first()?.displayConfig
                if (config == null) {
                    return OrientationRequest(null, null)
                }
            }
            val guestRotation = readEntryGuestRotation(vmId)
            val rotation = if (guestRotation != null) {
                entryRotation.resolve(guestRotation.first, guestRotation.second)
            } else {
                null
            }
            if (rotation != null) {
                applyGuestRotation(rotation)
            }
            // A quarter turn of the guest swaps the config's landscape/portrait sense
            val landscape = config.width > config.height
            val quarterTurn = (rotation ?: 0) % 180 == 90
            return OrientationRequest(if (landscape xor quarterTurn) 6 else 1, null)
        }

        fun applyGuestRotation(rotation: Int) {
            if (!destroyed) {
                // Touch and surface state are reset only when the rotation actually changes.
                if (rotation != _uiState.value.rotation) {
                    clearTouchBinding()
                    surface.generation++
                    _uiState.update { it.copy(rotation = rotation, rotationPending = true) }
                }
            }
        }

        suspend fun shutdown() {
            clearTouchBinding()
            // destroyed and the generation change before the children are cancelled, so any start
            // still running fails its next checkpoint.
            destroyed = true
            generation += 1L
            val binder = surface
            binder.surface = null
            binder.surfaceSpec = null
            val children = viewModelScope.coroutineContext[Job]?.children?.toList() ?: emptyList()
            for (child in children) {
                child.cancel(null)
            }
            // The session is stopped only after every child active at this point has finished, and
            // under the executor's exclusive lock for this VM.
            children.joinAll()
            val session = session
            if (session != null) {
                session.executor.runExclusive(session.vmId) { session.stop() }
            }
        }

        fun releaseHeldInputs() {
            val tracker = heldInputs
            for (held in tracker.entries.values) {
                // The released flag makes each held input get one release event, however often
                // this runs.
                if (!held.released) {
                    held.released = true
                    held.onRelease(tracker.releaseEventFactory(held.key))
                }
            }
        }

        fun showMessage(messageRes: Int) {
            _uiState.update { it.copy(message = messageRes, dialog = null) }
        }

        /**
         * Starts are refused after destruction or after a failure; only RetryStart clears
         * startFailed, so a failed start stays down until the user retries.
         */
        fun startSession() {
            if (!destroyed && !startFailed) {
                val job = startJob
                if (job == null || !job.isActive) {
                    // The binder is marked not ready until verifyVmIdentity confirms the instance
                    // again.
                    surface.vmReady = false
                    clearTouchBinding()
                    val vmId = currentVmId
                    // Each start takes a new generation, so a checkpoint of any earlier start
                    // throws once this one begins, and so does every checkpoint after onCleared or
                    // shutdown bumps it.
                    val startGeneration = ++generation
                    startAttempted = true
                    // Started lazily so startJob holds the job before its body runs.
                    // viewModelScope dispatches on Main.immediate, so an eager launch could run up
                    // to its first suspension before the assignment.
                    viewModelScope.launch(start = CoroutineStart.LAZY) {
                        val checkpoint: suspend () -> Unit = {
                            if (destroyed || generation != startGeneration) {
                                throw CancellationException()
                            }
                        }
                        if (verifyVmIdentity(vmId, checkpoint)) {
                            bootVm(vmId, checkpoint)
                        }
                    }.also { startJob = it }.start()
                }
            }
        }
    
        // The members the screen's other callers reach it by.

        /** The screen is gone (onCleared or shutdown ran). */
        val isCleared: Boolean get() = destroyed

        /** The screen's local state. */
        val stateFlow: MutableStateFlow<SolvoZaLocalState> get() = _uiState

        val vmId: Int get() = currentVmId

        val screenshotStorage: ScreenshotRepository get() = screenshots

        /** An event the session hands on is handled as the screen's own. */
        fun onSessionEvent(event: SurfaceEvent) = onEvent(event)

        /** An event posted by the activity (the overlay settings, picture-in-picture results). */
        fun postEvent(event: SurfaceEvent) = onEvent(event)

        /** Lets go of the touch stream and held inputs before another surface is bound. */
        fun releaseSession() = clearTouchBinding()

        /** Saves a screenshot of [session]'s VM; the capture flag is cleared however it ends. */
        suspend fun ScreenshotRepository.capture(session: SolvoZaSession) {
            try {
                takeScreenshot(this@SolvoZaSurface, session)
            } finally {
                _uiState.update { it.copy(capturingScreenshot = false, screenshotReady = it.savedScreenshot != null) }
            }
        }
    
        /** The screen's state under the name the screen-status collector updates it by. */
        @JvmField
        val uiState: MutableStateFlow<SolvoZaLocalState> = _uiState

        /** The surface binder, under the name the orientation entry drives it by. */
        @JvmField
        internal val surfaceController: SolvoZaSurfaceBinder = surface

        /** The preferences part (recent VM, last-boot wallpaper and fullscreen). */
        val rotationController: SolvoZaPreferences get() = overlays

        /** The VM id this screen is bound to, as a flow. */
        val orientation: MutableStateFlow<Int> get() = currentVmIdFlow

        fun restartSession() = startSession()

        /** The identity of the instance shown, null while it is missing or another (StateUpdater kind 0 sets it). */
        @JvmField var screenName: String? = null

        /** Follows the VM's instance: its display, name and uuid (StateUpdater kind 0). */
        suspend fun observeInstance(vmId: Int) {
            vmRepository.vmInstance(vmId)
                .onEach { instance -> instance?.display?.let { display -> _uiState.update { it.copy(display = display) } } }
                .collect(StateUpdater(this, vmId, 0))
        }

        /** The screen stopped taking input: held inputs are let go and the open touch stream is dropped. */
        fun cancelJobs() = clearTouchBinding()

        /** Reads the host display once, then follows the VM's stored screen and its display (screenSetupRotation). */
        suspend fun observeScreenConfig(vmId: Int) {
            val host = runCatching { screenRepository.fetchHostDisplay() }.getOrNull()
            if (host != null) {
                _uiState.update { it.copy(hostDisplay = host) }
            }
            screenSetupRotation(this, vmId)
        }

        /** Reads the guest's rotation before the first start, so the first surface is bound at it. */
        suspend fun prepareDisplayForStart(vmId: Int) {
            val guestRotation = readEntryGuestRotation(vmId)
            if (guestRotation != null) {
                SolvoZaCollector(this, 2).emit(guestRotation)
            }
            _uiState.update { it.copy(displayRead = true) }
        }

        /** Follows [session]'s volume, and its VM's state (screenSetupVmState, onVmChanged), into the screen's state. */
        suspend fun observeScreenStatus(session: SolvoZaSession) {
            kotlinx.coroutines.coroutineScope {
                launch {
                    session.volumeState.collect(SolvoZaCollector(this@SolvoZaSurface, 1))
                }
                screenSetupVmState(this@SolvoZaSurface, session.vmId)
            }
        }
    
        /** The screen is gone, under the name the back press reads it by. */
        val released: Boolean get() = destroyed

        /** The display's rotation rule (SolvoZaCollector kind 2): a suppressed rotation gives 0 once, then nothing. */
        @JvmField
        val eventQueue: RotationTracker = entryRotation

        /** The guest's rotation in degrees, applied to the screen (SolvoZaCollector kind 2). */
        fun setRotation(rotation: Int) = applyGuestRotation(rotation)

        /** The engine the back press asks whether the guest can go back. */
        val sdkClient: DisplayEngine get() = displayEngine

        /** The guest's entry rotation in degrees, null while the engine does not tell it. */
        suspend fun fetchGuestRotation(vmId: Int): Int? =
            readEntryGuestRotation(vmId)?.let { entryRotation.resolve(it.first, it.second) }

        /** The orientation the activity should request for [vmId]'s display. */
        suspend fun checkOrientation(vmId: Int): OrientationRequest = resolveRequestedOrientation(vmId)

        companion object {
            /** verifyVmIdentity in the static form the release build calls it by. */
            @JvmStatic
            suspend fun verifyIdentity(surface: SolvoZaSurface, vmId: Int, checkpoint: (suspend () -> Unit)?): Boolean =
                surface.verifyVmIdentity(vmId, checkpoint ?: {})
        }
    }
