@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException

/**
 * Copies a picked system image from [input] to the staging file [output] (the ROM import): chunk by chunk,
 * each chunk only while [isActive] still holds (else the copy is cancelled) and while the staging
 * directory has room for it ([usableSpace], in bytes; else the copy fails).
 */
fun copyImageWithChecks(input: InputStream, output: OutputStream, usableSpace: () -> Any?, isActive: () -> Any?) {
    val buffer = ByteArray(64 * 1024)
    while (true) {
        if (isActive() != true) throw CancellationException("image copy cancelled")
        val read = input.read(buffer)
        if (read < 0) break
        if ((usableSpace() as Long) < read) throw IOException("no space left for the image")
        output.write(buffer, 0, read)
    }
    output.flush()
}
