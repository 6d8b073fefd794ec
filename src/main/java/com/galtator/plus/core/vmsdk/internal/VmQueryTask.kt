package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One read of a VM's engine, run on the engine's dispatcher: [query] 2 reads the media volume in
 * percent. Null when the VM has no engine client.
 */
class VmQueryTask(
    private val vmId: Int,
    private val query: Int,
    private val engine: VmEngineFacade,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? {
        val client = VmEngineFacade.findEngineClientOrNull(vmId) ?: return null
        return when (query) {
            // getStreamVolumeLevel gives {level, max}; the volume is the level in percent of max.
            2 -> client.getStreamVolumeLevel(3)?.takeIf { it.size >= 2 && it[1] > 0 }?.let { it[0] * 100 / it[1] }
            else -> throw IllegalArgumentException("query $query")
        }
    }
}

/** Reads whether the VM's audio is muted; null when the VM has no engine client. */
class AudioMuteQueryTask(
    private val engine: VmEngineFacade,
    private val vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? =
        VmEngineFacade.findEngineClientOrNull(vmId)?.audioTrackMuteState?.let { it != 0 }
}
