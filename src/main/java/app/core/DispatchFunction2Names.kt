package app.core

import androidx.compose.runtime.DisposableEffectResult
import app.crash.CrashContextList
import app.crash.CrashDiagnosticsReporter
import app.crashreport.ContextSnapshot
import app.dortario.SolvoZaSession
import app.evnoto.LocationEditorState
import app.evnoto.copy
import app.plugin.PluginApplyResult
import app.solvoza.ScreenStateFlow
import app.solvoza.SolvoZaSurface
import app.solvoza.TimerState
import app.ui3.UiMessage
import com.galtator.plus.core.model.VmEvents
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import xlog.logs.XlogCandidate

// The members and names DispatchFunction2's kinds read.

/** Kind 0: what a disposable effect releases when it leaves the composition. */
fun interface EffectOwner {
    fun release()
}

/** Kind 1: the same for a layout effect. */
fun interface LayoutEffectOwner {
    fun release()
}

/** The disposable result of an effect: 0 releases an [EffectOwner], 2 a [LayoutEffectOwner]. */
class DisposeCallback(private val kind: Int, private val owner: Any) : DisposableEffectResult {
    override fun dispose() = if (kind == 0) (owner as EffectOwner).release() else (owner as LayoutEffectOwner).release()
}

/** Kind 6: a crash's submission is built from the reporter's crash contexts. */
internal val CrashDiagnosticsReporter.submissions: CrashContextList get() = contexts

@Suppress("RemoveRedundantBackticks")
internal fun CrashContextList.create(crashed: VmEvents.Crashed) = buildSubmission(crashed as com.galtator.plus.core.model.`VmEvent$Crashed`)

// Kind 7: the activity's orientation guard is its pending request (the generation it runs under,
// the orientation it waits for, whether it is reached, the last orientation and when it changed).
internal val SolvoZaActivity.orientationGuard: TimerState get() = pendingRequest
internal val SolvoZaActivity.orientationRequestId: Long get() = generation
internal val TimerState.requestId: Long get() = durationMs
internal val TimerState.targetOrientation: Int get() = count
internal var TimerState.targetReached: Boolean
    get() = paused
    set(value) {
        paused = value
    }
internal var TimerState.lastOrientation: Int
    get() = retries
    set(value) {
        retries = value
    }
internal var TimerState.lastChange: Long?
    get() = lastTime
    set(value) {
        lastTime = value
    }

/** The activity's screen view model. */
internal fun SolvoZaActivity.viewModel(): SolvoZaSurface = viewModel.value as SolvoZaSurface

private val sensorFollowing: MutableMap<ScreenStateFlow, MutableStateFlow<Boolean>> = Collections.synchronizedMap(WeakHashMap())

/** Whether the screen follows the device's sensor (its requested orientation is unspecified). */
internal val ScreenStateFlow.followsSensor: MutableStateFlow<Boolean>
    get() = synchronized(sensorFollowing) { sensorFollowing.getOrPut(this) { MutableStateFlow(false) } }

/** Kind 8: the surface's label, the identity of the VM it shows. */
internal val SolvoZaSurface.label: String? get() = vmIdentity

/** Kind 9: the process a pending crash context still refers to (the context's slot replaceAll compares). */
internal val ContextSnapshot.activeJob: Any? get() = context.romVersion

// Kind 13 copies a data store's completion handler; a VM session holds no data store.
internal val SolvoZaSession.completion: CompletableDeferred<Any?>
    get() = throw UnsupportedOperationException("a VM session has no data store completion")
internal val SolvoZaSession.connection: Lazy<Any?>
    get() = throw UnsupportedOperationException("a VM session has no data store connection")

/** Kind 17: a log candidate's priority and whether it is the server's. */
internal val XlogCandidate.count: Int get() = priority
internal val XlogCandidate.enabled: Boolean get() = isServer

/** Kind 21: the location editor after an apply: no longer applying, nothing selected, and [message]. */
internal fun LocationEditorState.copy(isApplying: Boolean, pendingLocation: Any?, message: UiMessage?): LocationEditorState =
    copy(applying = isApplying, selection = pendingLocation as app.evnoto.LocationMapSelection?, message = message)

/** Kind 23: the plugins an apply saved. */
internal val PluginApplyResult.added: Set<*> get() = saved
