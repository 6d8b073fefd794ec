package com.galtator.plus.core.vmsdk.internal

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import obvaza.DownloadTask

/** What VmStartWorker starts a VM through: the lifecycle engine. */
typealias VmLauncher = VmLifecycleEngine

/**
 * Runs the start flow of VM [vmId] with boot request [spec], leaving each of its events in
 * [resultRef], and returns the last one.
 */
suspend fun VmLifecycleEngine.startVm(spec: DownloadTask, vmId: Int, resultRef: Ref.ObjectRef<Any?>): Any? {
    val engine = this
    flow<Any?> { VmStartCoroutine(engine, spec, vmId).invoke(this) }.collect { resultRef.element = it }
    return resultRef.element
}
