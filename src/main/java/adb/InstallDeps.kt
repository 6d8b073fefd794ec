package adb

import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.delay

/**
 * What turning a VM's ADB daemon on or off needs: a guest shell ([executeCommand], with optional
 * stdin), guest file reads and writes ([openRead], [openWrite]) and the reachability check
 * ([adbRuntimeStrategy]: TRUE or FALSE when known, null when it cannot be decided).
 */
class InstallDeps(
    val executeCommand: (String, InputStream?) -> String,
    val openRead: (String) -> InputStream,
    val openWrite: (String) -> OutputStream,
    val adbRuntimeStrategy: () -> Any?,
) {
    /**
     * Sets the guest's ADB TCP port (or clears it), restarts or stops adbd, then polls the
     * reachability check up to 40 times, 250 ms apart, until it answers [enabled].
     */
    suspend fun confirmRuntime(port: Int, enabled: Boolean): Boolean {
        val value = if (enabled) port.toString() else "-1"
        executeCommand(
            "setprop persist.adb.tcp.port $value; setprop service.adb.tcp.port $value; stop adbd" +
                if (enabled) "; start adbd" else "",
            null,
        )
        repeat(40) { attempt ->
            if (adbRuntimeStrategy() == enabled) return true
            if (attempt < 39) delay(250L)
        }
        return false
    }
}
