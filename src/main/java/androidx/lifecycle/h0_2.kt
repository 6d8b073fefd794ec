package androidx.lifecycle

import androidx.compose.runtime.State
import app.screen.WeightedSelector
import com.galtator.plus.core.model.VmBootSnapshot
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The app's own suspend blocks that the release build merged into one SuspendLambda, picked by the
 * trailing kind; each is handed to launch, a LaunchedEffect or a flow operator and runs with its receiver:
 * 16, the screen panel: the selection highlight moves to the composed key, animated when animations are on.
 * It runs on MergedSuspendBlock, as i0_2 does.
 * 2, the boot snapshot flow's start (seedBootState).
 * The other kinds the code names (13, 19) show no behaviour that their call sites or the
 * classes around them carry, so they are left out.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class h0_2 private constructor(
    block: suspend Any?.() -> Any?,
    completion: Continuation<*>?,
) : MergedSuspendBlock(block, completion) {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(unknown(kind), completion)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            21 -> importHostApp(first as app.vm.model.HostApp, third as suspend (String) -> Unit)
            else -> unknown(kind)
        },
        completion,
    )

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            2 -> seedBootState(
                first as Ref.ObjectRef<Any?>,
                second as (Any?) -> Any?,
                third as Ref.ObjectRef<VmBootSnapshot?>,
                fourth as (Any?) -> Any?,
            )
            else -> unknown(kind)
        },
        completion,
    )

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            16 -> moveSelection(first as WeightedSelector, second as String?, third as String?, fourth as State<*>, fifth as State<*>)
            else -> unknown(kind)
        },
        completion,
    )

    override fun fresh(block: suspend Any?.() -> Any?, completion: Continuation<*>): MergedSuspendBlock =
        h0_2(block, completion)

    private companion object {

        fun unknown(kind: Int): Nothing = throw IllegalArgumentException("unknown suspend block kind $kind")

        /**
         * The boot snapshot flow's start (kind 2, bootSnapshotFlow): the state is mapped from its start value and the
         * pending snapshot from that state, before the first boot event.
         */
        fun seedBootState(
            state: Ref.ObjectRef<Any?>,
            stateMapper: (Any?) -> Any?,
            snapshotHolder: Ref.ObjectRef<VmBootSnapshot?>,
            snapshotMapper: (Any?) -> Any?,
        ): suspend Any?.() -> Any? = {
            state.element = stateMapper(state.element)
            snapshotHolder.element = snapshotMapper(state.element) as VmBootSnapshot?
        }

        /** The apps screen's import of one host app (kind 21): [step] installs the app's APK, read where the host keeps it. */
        fun importHostApp(app: app.vm.model.HostApp, step: suspend (String) -> Unit): suspend Any?.() -> Any? = {
            step(app.apkPath)
        }

        /**
         * Moves [selector]'s highlight to [key], scrolling [anchorKey] into view; the animation flag
         * and the scroll target are read from their states when the effect runs.
         */
        fun moveSelection(
            selector: WeightedSelector,
            key: String?,
            anchorKey: String?,
            animations: State<*>,
            scroll: State<*>,
        ): suspend Any?.() -> Any? = {
            selector.updateSelection(key, animations.value as Boolean, anchorKey, scroll.value)
        }
    }
}
