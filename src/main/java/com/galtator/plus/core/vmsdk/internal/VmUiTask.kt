package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.flow.Flow

/**
 * The release build's name of the SDK task body VmUiKt.createSdkTask makes (kind 1): the flow's
 * collector that reports the operation's event, which EngineTaskContinuation kind 1 is; this hands
 * each run on to it.
 */
@Suppress("ClassName")
class l_2(
    name: String,
    properties: () -> Any?,
    clock: () -> Any?,
    flow: Flow<Any?>,
    outcome: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    kind: Int,
) : suspend (Any?) -> Any? {
    private val body = EngineTaskContinuation(kind, null, null, 0, null, name, properties, clock, flow, outcome)

    override suspend fun invoke(p1: Any?): Any? = body.invoke(p1)
}
