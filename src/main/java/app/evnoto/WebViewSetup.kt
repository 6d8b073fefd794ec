/*
 * Holds three callbacks for the map and permission screens. WebViewSetup is a factory that
 * configures a SafeWebView for one map provider, puts it into the shared holder and starts loading
 * the provider's home page; that holder is what the JS poller checks on each tick.
 * CrashAlertsPermissionCallback reacts to a notification permission answer.
 * HostPermissionLifecycleCallback keeps the host permission state and SSID in step with pause and
 * resume events.
 */
package app.evnoto

import alerts.CrashAlertsPrompt
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.device.ui.WifiSsidHostRequirements
import app.permission.checkPermissionCompat
import app.permission2.HostPermissionState
import app.permission2.PermissionKind
import app.permission2.copy
import app.permission2.kind
import app.permission2.withRequirement
import app.device.ui.requiredPermission
import app.belvanix.areCrashAlertsEnabled
import com.galtator.logger.VMOSLogger
import java.util.regex.Pattern
import wifi.loadHostSsid

class WebViewSetup(
    private val provider: MapProvider,
    private val webViewHolder: MutableState<SafeWebView?>,
    private val lat: MutableState<Boolean>,
    private val lng: MutableState<Boolean>,
    private val timer: MutableState<(MapStateChanged) -> Unit>,
    private val isPickerMode: MutableState<Boolean>,
) : (Context) -> SafeWebView {
    override fun invoke(ctx: Context): SafeWebView = SafeWebView(ctx).apply {
        settings.javaScriptEnabled = true
        settings.userAgentString = settings.userAgentString.let { ua ->
            // Baidu gets a desktop Linux user agent without the "Mobile" token.
            if (provider == MapProvider.BAIDU) {
                // Only the first parenthesized group is swapped, and every " Mobile " becomes one
                // space, e.g. "Mozilla/5.0 (Linux; Android) AppleWebKit Mobile Safari" becomes
                // "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit Safari".
                ua.replaceFirst(Pattern.compile("\\([^)]*\\)").toRegex(), "(X11; Linux x86_64)").replace(" Mobile ", " ")
            } else {
                ua
            }
        }
        settings.domStorageEnabled = true
        // File, content and geolocation access, mixed content and pop-up windows are all turned
        // off here.
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.setGeolocationEnabled(false)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.safeBrowsingEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, false)
        webChromeClient = PermissionChromeClient()
        webViewClient = MapWebViewClient(provider, webViewHolder, lat, lng, timer, isPickerMode)
        // Stored before loadUrl so the view is already in the holder when page callbacks or the
        // poller look for it.
        webViewHolder.value = this
        loadUrl(provider.homeUrl)
    }
}

/** Handles the notification permission result for crash alerts. */
class CrashAlertsPermissionCallback(
    private val prompt: CrashAlertsPrompt,
    private val onResult: (Boolean) -> Unit,
    private val context: Context,
    private val permissions: List<String>,
    private val launcher: ActivityResultLauncher<Intent>,
    private val settingsIntent: () -> Intent,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A result flagged to be ignored is dropped before onResult sees it.
        if (prompt.ignoreResult) return
        onResult(granted)
        if (granted && !areCrashAlertsEnabled(context)) {
            val allGranted = permissions.all { checkPermissionCompat(context, it) == PackageManager.PERMISSION_GRANTED }
            // On Android 13 and later, a missing listed permission is asked for again. Otherwise,
            // including when the list is empty, the settings screen is opened, and a launch
            // failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !allGranted) {
                prompt.requestPermission()
            } else {
                try {
                    launcher.launch(settingsIntent())
                } catch (e: RuntimeException) {
                    VMOSLogger.wt("CrashAlerts", "notification settings launch failed", e)
                }
            }
        }
    }
}

/** Refreshes the host permission state when the screen goes to the background and comes back. */
class HostPermissionLifecycleCallback(
    private val state: MutableState<HostPermissionState>,
    private val requirementsProvider: MutableState<() -> WifiSsidHostRequirements>,
    private val requirements: MutableState<WifiSsidHostRequirements>,
    private val loading: MutableState<Boolean>,
    private val ssid: MutableState<String?>,
    private val ssidError: MutableState<String?>,
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                val value = state.value
                // Only a RUNTIME state is marked as having shown its prompt; other kinds stay
                // unchanged.
                state.value = if (value.kind == PermissionKind.RUNTIME) value.copy(runtimePromptShown = true) else value
            }
            Lifecycle.Event.ON_RESUME -> {
                // Requirements are rebuilt first so withRequirement works from the fresh value
                // rather than the one from before the pause.
                requirements.value = requirementsProvider.value()
                state.value = state.value.withRequirement(requirements.value.requiredPermission)
                // The SSID is loaded only when the state's kind is NONE and no load is already in
                // progress.
                if (state.value.kind == PermissionKind.NONE && !loading.value) {
                    loadHostSsid(requirementsProvider, requirements, ssid, ssidError)
                }
            }
            else -> Unit
        }
    }
}
