/*
 * Runs one of many small callbacks, picked by the integer kind, over the stored payload and the
 * single argument p1. Each branch casts payload and p1 to the types it needs, so a kind built with
 * the wrong payload fails with ClassCastException at its first cast. The branches either return a
 * value (a dispose callback, a formatted line, a filter result, a new holder, a file size, a key
 * string or an edited copy of a state object) or perform a side effect and return Unit. Both
 * secondary constructors reduce to the primary one, and g forwards to invoke, so every entry point
 * reaches the same when.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.pm.ActivityInfo
import app.concurrent.CrashAlertController
import app.concurrent.CrashAlertRunnable
import app.concurrent.CrashAlertSnapshot
import app.concurrent.CrashAlertStateStore
import app.crashreport.ContextSnapshot
import app.diagnostics.MmapLogScanner
import app.floatdisplay.DeviceStateHolder
import app.floatwindow.VmFloatController
import app.home.screen.AppUtils
import app.plugin.PluginApplyResult
import app.ui3.ResourceRef
import app.vm.model.BackupSpec
import app.vm.model.MockLocation
import app.vm.model.VmCapabilities
import app.vm.model.VmValue
import vm.settings.SynoTixDraft
import app.solvoza.SolvoZaSurface
import app.evnoto.LocationEditorState as LocalState
import app.evnoto.MapProvider
import androidx.datastore.core.Final
import app.dortario.SessionConnection
import app.dortario.SolvoZaSession
import xlog.logs.XlogCandidate
import app.xlog.XlogFileInfo
import com.galtator.gcb.R
import com.galtator.plus.MainActivity
import com.galtator.plus.core.model.VmEvents as VmEvent
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import com.galtator.plus.feature.solvoza.floating.VmFloatService
import java.io.File
import kotlin.jvm.functions.Function1

/**
 * One [Function1] that runs one of several small callbacks, chosen by [kind], over [payload].
 */
class DispatchFunction2(
    val kind: Int, val payload: Any?
) : Function1<Any?, Any?>, ya.c_2 {

    /**
     * Builds the kind-16 callback with dir as payload; scanner is not stored, so only the
     * directory reaches invoke.
     */
    constructor(scanner: MmapLogScanner, dir: File) : this(16, dir)

    /**
     * Arguments come in the reverse order of the primary constructor, and extra is dropped, so two
     * instances that differ only in extra behave the same.
     */
    constructor(payload: Any?, kind: Int, extra: Any?) : this(kind, payload)

    /** The release build's name of [invoke] (XlogPlanner's size reads; callers that take it as ya.c_2). */
    override fun g(p1: Any?): Any? = invoke(p1)

    /**
     * Kinds 3, 4, 18, 19, 22 and any other value without a branch go to the else branch, whose
     * payload must be an i1.e_2.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = payload as EffectOwner
                // Kinds 0 and 1 differ only in the payload type they accept and the first
                // DisposeCallback argument, 0 versus 2.
                return DisposeCallback(0, owner)
            }
            1 -> {
                val owner = payload as LayoutEffectOwner
                return DisposeCallback(2, owner)
            }
            2 -> {
                val registry = payload as androidx.compose.runtime.saveable.SaveableStateRegistry?
                return if (registry != null) registry.b(p1) else true
            }
            // Formats one line of a list of edit commands: the command that is the same instance
            // as payload gets " > " and every other one gets three spaces, so the names line up.
            // For example, a current CommitTextCommand with text "abc" and cursor 1 gives " >
            // CommitTextCommand(text.length=3, newCursorPosition=1)".
            5 -> {
                val current = payload as androidx.compose.ui.text.input.EditCommand
                val command = p1 as androidx.compose.ui.text.input.EditCommand
                val sb = StringBuilder()
                sb.append(if (current === command) " > " else "   ")
                // Commit and composing commands print only the text length, never the text itself;
                // an unlisted subclass falls back to its simple name, or to "{anonymous
                // EditCommand}" when it has none.
                val formatted = when (command) {
                    is androidx.compose.ui.text.input.CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is androidx.compose.ui.text.input.SetComposingRegionCommand -> command.toString()
                    is androidx.compose.ui.text.input.DeleteSurroundingTextCommand -> command.toString()
                    is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is androidx.compose.ui.text.input.SetSelectionCommand -> command.toString()
                    is androidx.compose.ui.text.input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                sb.append(formatted)
                return sb.toString()
            }
            6 -> {
                val controller = payload as CrashAlertController
                val crashed = p1 as VmEvent.Crashed
                // A cached snapshot is reused when present; otherwise a fresh
                // CrashAlertSnapshot(6) is used.
                val state = CrashAlertStateStore.cachedSnapshot ?: CrashAlertSnapshot(6)
                val submission: CrashDiagnosticsSubmission = controller.diagnostics.submissions.create(crashed)
                // The submission is created on the calling thread, but the alert work runs later
                // on the executor with the state captured here, and this branch returns at once.
                controller.executor.execute(CrashAlertRunnable(controller, submission, crashed, state, 0))
                return Unit
            }
            7 -> {
                val activity = payload as SolvoZaActivity
                val newOrientation = p1 as Int
                // The orientation is applied before the guard check, so it takes effect even when
                // the guard belongs to another request or is inactive.
                activity.setRequestedOrientation(newOrientation)
                val guard = activity.orientationGuard
                val requestId = activity.orientationRequestId
                if (guard.requestId == requestId && guard.active) {
                    if (newOrientation == guard.targetOrientation) guard.targetReached = true
                    // lastChange is cleared only on a real change. With a target of 1, a last
                    // value of 0 and a new value of 1, targetReached becomes true, lastChange
                    // becomes null and lastOrientation becomes 1.
                    if (guard.lastOrientation != newOrientation) guard.lastChange = null
                    guard.lastOrientation = newOrientation
                }
                val uiStateFlow = activity.viewModel().screenState.followsSensor as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val unspecified = newOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                // followsSensor becomes true only for SCREEN_ORIENTATION_UNSPECIFIED and false for
                // every fixed orientation.
                uiStateFlow.value = unspecified
                return Unit
            }
            8 -> {
                val surface = payload as SolvoZaSurface
                val scope = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // The label is turned into a plain string and wrapped in an AnnotatedString before
                // it is passed with the receiver.
                t2.x_2.j(scope, androidx.compose.ui.text.AnnotatedString(surface.label.toString()))
                return Unit
            }
            9 -> {
                val known = payload as Map<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Keys go through Number.toInt, so a Long key 2L is looked up as the Int 2 in
                // known.
                val key = (entry.key as Number).toInt()
                val inflightState = entry.value as ContextSnapshot
                // Keeps entries that are unknown and have a job running. With known = {1}, an
                // entry (2, job present) gives true, while (1, anything) or (2, no job) gives
                // false.
                return !known.containsKey(key) && inflightState.activeJob != null
            }
            10 -> {
                val flag = payload as Boolean?
                val scope = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // A null flag leaves the receiver untouched.
                if (flag != null) {
                    t2.x_2.g(scope, flag)
                }
                return Unit
            }
            11 -> {
                val service = payload as VmFloatService
                val newInstance = p1 as Int
                // Every call makes a new holder for the given instance number, sharing the
                // service's scope, display and vms, with the second argument fixed at 1.
                return DeviceStateHolder(newInstance, 1, service.scope, service.display, service.vms)
            }
            12 -> {
                val controller = payload as VmFloatController
                // p1 is ignored; only the controller is released.
                controller.release()
                return Unit
            }
            13 -> {
                val session = payload as SolvoZaSession
                val error = p1 as Throwable?
                if (error != null) {
                    val failure = Final<Any?>(error)
                    session.completion.complete(failure)
                }
                // The connection is closed only when it is already initialized.
                if (session.connection.isInitialized()) {
                    (session.connection.value as SessionConnection).close()
                }
                return Unit
            }
            14 -> {
                val activity = payload as MainActivity
                val vmId = p1 as Int
                bb.a_2.H(activity, vmId, null, null, null)
                return Unit
            }
            15 -> {
                val progress = payload as Float
                val scope = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // The progress is passed with bounds 0 and 1, and the result is reported over the
                // range 0f..1f with 0 steps.
                val coercedProgress = z6.x1_2.G(progress, 0f, 1f)
                t2.x_2.e(scope, androidx.compose.ui.semantics.ProgressBarRangeInfo(coercedProgress, 0f..1f, 0))
                return Unit
            }
            16 -> {
                val dir = payload as File
                val fileInfo = p1 as XlogFileInfo
                val result = runCatching {
                    val file = File(dir, fileInfo.name)
                    // Any exception from building or sizing the file falls back to the size stored
                    // in fileInfo; the result is read as Number, so Int and Long sizes both become
                    // a Long.
                    AppUtils.sizeOf(file)
                }
                val fallback = fileInfo.size
                return (result.getOrDefault(fallback) as Number).toLong()
            }
            17 -> {
                val selectedId = payload as Int?
                val candidate = p1 as XlogCandidate
                // Requires enabled, plus either a non-zero count or a selection. Count 0, no
                // selection and enabled give false; the same candidate with selectedId 3 gives
                // true.
                return (candidate.count != 0 || selectedId != null) && candidate.enabled
            }
            20 -> {
                val providers = payload as List<*>
                val index = p1 as Int
                // An index outside providers throws; for a provider named "Default" the key is
                // "sensors.map.provider.default".
                val mapProvider = providers[index] as MapProvider
                val providerName = mapProvider.name.lowercase()
                return "sensors.map.provider.$providerName"
            }
            21 -> {
                val location = payload as MockLocation?
                val result = p1 as LocalState
                // A null location means the location was cleared. Either way, the applying flag
                // and the pending location are reset.
                val stringId = if (location == null) {
                    R.string.feature_evnoto_location_cleared
                } else {
                    R.string.feature_evnoto_location_applied
                }
                return result.copy(
                    isApplying = false,
                    pendingLocation = null,
                    message = ResourceRef(stringId)
                )
            }
            23 -> {
                val applied = payload as PluginApplyResult
                val result = p1 as SynoTixDraft
                // Only plugins is replaced; every other draft field is carried over by copy.
                return result.copy(
                    plugins = la.z_2.Q(result.plugins, applied.added as Iterable<String?>)
                )
            }
            24 -> {
                val capabilities = payload as VmCapabilities
                val result = p1 as SynoTixDraft
                return result.copy(
                    capabilityState = result.capabilityState?.withCapabilities(capabilities)
                )
            }
            25 -> {
                val value = payload as VmValue
                val result = p1 as SynoTixDraft
                // The value is compared with ==; when it does not match, the same draft instance
                // is returned unchanged.
                return if (result.selectedValue == value) result.copy(
                    selectedValue = null
                ) else result
            }
            26 -> {
                val spec = payload as BackupSpec
                val result = p1 as SynoTixDraft
                // The spec is compared by identity, unlike kind 25, so an equal but distinct
                // BackupSpec leaves backup set.
                return if (result.backup === spec) result.copy(
                    backup = null
                ) else result
            }
            else -> {
                val registry = (payload as i1.e_2).c
                // Same null rule as kind 2, but the registry is read from field c of the payload.
                return if (registry != null) registry.b(p1) else true
            }
        }
    }
}
