package com.galtator.plus.core.vmsdk.internal

import kotlin.jvm.internal.Ref

/** What a tracked task does once, on its first terminal state. */
object TaskStateHandler {

    /**
     * On the first terminal state only: marks it handled, drops the held state, notifies the
     * listener and then cleans up. Later terminal states do nothing.
     */
    fun handleTerminalState(
        handled: Ref.BooleanRef,
        stateRef: Ref.ObjectRef<Any?>,
        notify: () -> Unit,
        cleanup: () -> Unit
    ) {
        if (handled.element) return
        handled.element = true
        stateRef.element = null
        try {
            notify()
        } finally {
            cleanup()
        }
    }
}
