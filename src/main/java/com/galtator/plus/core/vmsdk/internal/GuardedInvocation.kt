/*
 * Wraps the loader's loadIcon between limiter acquire and release; the finally block releases even
 * when loading throws or is cancelled.
 */
package com.galtator.plus.core.vmsdk.internal

import app.vm.model.VmAppIcon
import app.vm.model.VmAppMetadata

internal object GuardedInvocation {
    suspend fun run(source: GuestIconLoader, input: VmAppIcon): VmAppMetadata? {
        source.limiter.acquire()
        try {
            return source.loadIcon(input)
        } finally {
            source.limiter.release()
        }
    }
}
