package com.galtator.plus.core.vmsdk.internal

import com.galtator.sdk.VMOSEngineClient
import kotlin.jvm.internal.Ref

/** Kind 0: after a failed boot, shuts down the engine that the boot task left in [startRef]. */
class RecoveryAction(
    private val startRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (kind == 0) (startRef.element as? VMOSEngineClient)?.shutdown()
    }
}
