package com.galtator.plus.core.vmsdk.internal

/**
 * The per-VM entry cache as its Java callers name it (OperationRunnable drops a VM's entry from
 * [sessions] under its lock; ResumableContinuation resumes [getOrLoad]). KeyedStringCache is it.
 */
abstract class DeviceModel {
    /** The cached entries by key (KeyedStringCache's cache). */
    @JvmField
    val sessions = LinkedHashMap<Any?, Any>()

    /** Runs [loader] under the key's guard (KeyedStringCache.getOrLoad). */
    /** Records the VM's engine session id (null clears it), as its status and crash events carry it (CrashEventHandler). */
    abstract fun updateSession(vmId: Int, sessionId: String?)

    abstract suspend fun getOrLoad(key: Any?, loader: suspend () -> Any?): Any?
}
