package com.galtator.plus.core.vmsdk.internal

import kotlin.jvm.internal.Ref

/** The trace attributes of one VM operation: the VM, its uuid and the state the operation shares in [ref]. */
class OrientationCommand(
    private val ref: Ref.ObjectRef<Any?>,
    private val engine: VmLifecycleEngine,
    private val vmId: Int,
) : () -> Map<String, Any?> {
    constructor(vmId: Int, engine: VmLifecycleEngine, ref: Ref.ObjectRef<Any?>) : this(ref, engine, vmId)

    override fun invoke(): Map<String, Any?> =
        mapOf("vmId" to vmId, "uuid" to engine.findVmUuid(vmId), "state" to ref.element)
}
