package alerts

import androidx.activity.result.ActivityResultLauncher

/**
 * The crash alerts' notification permission prompt: [requestPermission] asks for [permission]
 * again; while [ignoreResult] is set the permission's result is not acted on.
 */
class CrashAlertsPrompt(private val launcher: ActivityResultLauncher<String>, private val permission: String) {
    @JvmField
    var ignoreResult: Boolean = false

    fun requestPermission() = launcher.launch(permission)
}
