package moe.shizuku.manager.adb

import java.io.IOException

/**
 * The adb client library's byte sink under the release build's name (served by no registry here; the app's
 * own class that writes to a stream implements it): f writes the given bytes.
 */
interface b_2 {
    @Throws(IOException::class)
    fun f(data: ByteArray)
}
