package com.galtator.plus.core.vmsdk.internal

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/**
 * The progress of importing a ROM package into a VM (TransferContinuation kind 6), as a channel flow's
 * block. No file shows how it imports: it throws.
 */
class ImportProgressSource(
    val file: File,
    val service: Any?,
    val userId: Int,
    val flag: Boolean,
    val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>): Unit =
        throw UnsupportedOperationException("ImportProgressSource: no caller shows its body")
}
