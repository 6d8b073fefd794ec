package com.galtator.plus.core.vmsdk.internal

import com.galtator.plus.core.model.VmBootSnapshot
import kotlin.jvm.internal.Ref
import vmlaunch.VmLaunchProgress
import vmstate.VmLaunchState

/**
 * The snapshot with its launch context: [metadata] (the plugin states the launch reports) as its plugins after
 * boot, and [instanceKey] as its session id.
 */
fun VmBootSnapshot.withLaunchContext(metadata: Map<String, Any?>, instanceKey: String?): VmBootSnapshot =
    VmBootSnapshot.`withPluginsAfterAndSession$default`(
        this,
        metadata.entries.filter { it.value != null }.associate { it.key to it.value.toString() },
        instanceKey,
    )

/**
 * The boot snapshot flow's progress step: each boot event as a launch state with its percent (the event's own, else
 * the share of [limit] steps seen so far); the latest is kept in [state].
 */
class BootProgressStep(
    private val limit: Int,
    private var seen: Int,
    private val state: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") snapshotHolder: Ref.ObjectRef<VmBootSnapshot?>,
    @Suppress("UNUSED_PARAMETER") lastEvent: Ref.ObjectRef<Any?>,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? {
        seen = minOf(seen + 1, limit)
        val launch = VmLaunchState.of(event)
        val progress = VmLaunchProgress(launch.state, launch.progress ?: (seen * 100 / limit.coerceAtLeast(1)))
        state.element = progress
        return progress
    }
}
