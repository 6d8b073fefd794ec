package androidx.lifecycle

import androidx.compose.runtime.State
import app.screen.WeightedSelector
import app.vmlist2.BindingState
import app.vmlist2.ViewHolderRegistry
import com.galtator.plus.core.model.VmBootSnapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * The app's own suspend blocks that the release build merged into one SuspendLambda, picked by the
 * trailing kind; each is handed to launch, a LaunchedEffect or a flow operator and runs with its receiver:
 * 16, the screen panel: the selection highlight moves to the composed key, animated when animations are on.
 * It runs on MergedSuspendBlock, as i0_2 does.
 * 2, the boot snapshot flow's start (seedBootState).
 * 19, a VM card preview's session over its registry (bindPending), launched once a holder is made pending or let go.
 * The other kind the code names (13) shows no behaviour that its call site or the classes around it carry, so it is
 * left out.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class h0_2 private constructor(
    block: suspend Any?.() -> Any?,
    completion: Continuation<*>?,
) : MergedSuspendBlock(block, completion) {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            19 -> bindPending(first as ViewHolderRegistry)
            else -> unknown(kind)
        },
        completion,
    )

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

        /**
         * A VM card preview's session (kind 19): the registry's pending holder is bound and its feed renders the VM's
         * display into its surface; the bound holder it replaces is released and its surface let go on the engine (the
         * registry's factory). A failed bind is logged (the registry's owner) and leaves the handle released. Then the
         * release callbacks queued under surfaces the session no longer holds run.
         */
        fun bindPending(registry: ViewHolderRegistry): suspend Any?.() -> Any? = {
            registry.onBind.withLock {
                val pending = synchronized(registry.lock) { registry.pendingHolder }
                val bound = registry.boundHolder
                if (pending !== bound) {
                    if (bound != null) {
                        registry.boundHolder = null
                        bound.pending.complete(null, BindingState.Released)
                        (registry.factory as suspend () -> Any?)()
                    }
                    if (pending != null) {
                        try {
                            pending.feed.run()
                            registry.boundHolder = pending
                            pending.state.compareAndSet(BindingState.Binding, BindingState.Bound)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            registry.owner.g(e)
                            synchronized(registry.lock) {
                                if (registry.pendingHolder === pending) registry.pendingHolder = null
                            }
                            pending.pending.complete(null, BindingState.Released)
                        }
                    }
                }
            }
            registry.onRelease.withLock {
                val released = synchronized(registry.lock) {
                    val held = registry.boundHolder?.key
                    registry.holderMap.keys.filter { it !== held }.flatMap { registry.holderMap.remove(it) as List<Runnable> }
                }
                released.forEach { it.run() }
            }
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
