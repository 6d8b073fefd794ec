package com.galtator.plus.core.vmsdk.internal

import java.io.File
import java.io.InputStream

/** Progress of a copy, in percent (-1 while the size is unknown). */
typealias CopyProgressListener = MultiActionLambda

object StreamCopier {

    /**
     * Copies [input] into [target] and closes it. Returns false, and deletes what was written,
     * once more than [limit] bytes arrive.
     */
    fun copyWithinLimit(input: InputStream, target: File, limit: Long): Boolean {
        var written = 0L
        input.use { source ->
            target.outputStream().use { output ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = source.read(buffer)
                    if (read < 0) break
                    written += read
                    if (written > limit) {
                        output.close()
                        target.delete()
                        return false
                    }
                    output.write(buffer, 0, read)
                }
            }
        }
        return true
    }
}
