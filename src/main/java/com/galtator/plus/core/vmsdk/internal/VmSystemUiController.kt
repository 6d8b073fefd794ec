/*
 * Applies ADB, back-key, navigation-bar and clipboard settings inside one VM through its engine
 * client, and confirms most of them. For ADB, an InstallDeps is built whose command, read and
 * write callbacks all go through the shell runner with the same client, and it is asked to confirm
 * the runtime state on a port derived from the VM id. The back-key and navigation-bar methods
 * write a ROM setting, then poll shell output up to ten times, 100 ms apart, until it shows the
 * requested state. Each method throws when the engine client is null.
 */
package com.galtator.plus.core.vmsdk.internal

import adb.InstallDeps
import com.galtator.plus.core.vmsdk.calls.AdbEnabledCheck
import com.galtator.logger.VMOSLogger
import com.galtator.model.VMOSProperty
import com.galtator.sdk.VMOSEngineClient
import kotlinx.coroutines.delay

class VmSystemUiController(
    val engineClient: VMOSEngineClient?,
    val vmId: Int,
    private val shellRunner: VmSdkCommandRunner,
    private val settingsRunner: SynoTixRunner,
    private val fallbackEnabled: Boolean,
    private val strictMode: Boolean,
) {

    /**
     * Returns the result of confirmRuntime: a failed confirmation is only logged, not thrown. An
     * out-of-range id throws IllegalArgumentException only after the dependencies have been built.
     */
    suspend fun setAdbRuntimeEnabled(enabled: Boolean): Boolean {
        val client = engineClient ?: error("Runtime engine client is unavailable")
        val dispatcher = InstallDeps(
            executeCommand = { command, input ->
                shellRunner.dispatchCommand(
                    engine = client,
                    cmd = command,
                    inputStream = input,
                )
            },
            openRead = { path ->
                shellRunner.openReadSdk(
                    engine = client,
                    short = path,
                )
            },
            openWrite = { path ->
                shellRunner.awaitRomWrite(
                    vm = client,
                    short = path,
                )
            },
            adbRuntimeStrategy = AdbEnabledCheck(
                enabled = enabled,
                processCommandRunner = settingsRunner,
                dispatchCommandEnabled = fallbackEnabled,
                vmId = vmId,
            ),
        )
        // Accepts ids 1 to 59870; for example, vmId 3 gives port 5668 and vmId 59870 gives 65535.
        require(vmId in 1..<59871) {
            "VM id is outside the ADB port range"
        }
        // The ADB port is the VM id shifted by 5665, so it stays below 65536.
        val success = dispatcher.confirmRuntime(
            port = 5665 + vmId,
            enabled = enabled,
        )
        if (!success) {
            VMOSLogger.w("ADB runtime confirmation failed vmId=%s enabled=%s", vmId, enabled)
        }
        return success
    }

    suspend fun awaitBackLayout(enabled: Boolean): Boolean {
        val client = engineClient ?: error("Runtime engine client is unavailable")
        client.setSettingsGlobalInRom(VMOSProperty.KEY_GLOBAL_BACK_KEY_LOCATION, if (enabled) 1 else 0)
        // The setting is written once and only the check repeats, so the result is false after
        // about one second of ten failed reads.
        repeat(10) {
            val layout = shellRunner.exec2(
                engine = client,
                cmd = "dumpsys activity service com.android.systemui/.SystemUIService | sed -n '/mCurrentLayout:/p'; " +
                    "printf 'VMOS_NAV_SECURE='; settings --user current get secure sysui_nav_bar",
            ).trim()
            val layoutMatch = Regex("""(?m)^\s*mCurrentLayout:\s*(.+)$""").find(layout)
            val verified = if (layoutMatch != null) {
                // Groups are split on ',' and ';' and any '[...]' suffix is dropped, so
                // "left;back,home,recent;right" gives left, back, home, recent, right. Here back
                // comes before recent, so that layout verifies only when enabled is false.
                val buttons = layoutMatch.groupValues[1].split(',', ';').map { it.substringBefore('[') }
                buttons.count { it == "back" } == 1 &&
                    buttons.count { it == "recent" } == 1 &&
                    buttons.count { it == "home" } == 1 &&
                    (buttons.indexOf("back") > buttons.indexOf("recent")) == enabled
            } else if (strictMode) {
                // Without a layout line, strict mode checks the secure setting instead. If the
                // marker is missing, substringAfter returns the whole output, which then has to
                // match.
                val secureValue = layout.substringAfter("VMOS_NAV_SECURE=").trim()
                if (enabled) {
                    secureValue == "space,recent;home;back,menu_ime"
                } else {
                    secureValue.isEmpty() || secureValue == "null"
                }
            } else {
                false
            }
            if (verified) return true
            delay(100L)
        }
        return false
    }

    fun setClipboardSync(enabled: Boolean) {
        val client = engineClient ?: error("Runtime engine client is unavailable")
        shellRunner
            .resolver(client)
            .setClipboardSyncEnabled(enabled)
    }

    suspend fun awaitNavigationBarVisibility(enabled: Boolean): Boolean {
        val client = engineClient ?: error("Runtime engine client is unavailable")
        if (!client.setNavigationBarVisibilityInRom(enabled)) {
            return false
        }
        repeat(10) {
            val output = shellRunner.exec2(
                engine = client,
                cmd = "dumpsys window policy; dumpsys window windows | " +
                    "sed -n '/Window #[0-9].* NavigationBar0}:/,/Window #[0-9]/p'",
            )
            // Any output that cannot be parsed counts as "not yet applied" and is polled again.
            val visible = run check@{
                val policyMatch = Regex(
                    "mHasNavigationBar=(true|false) mNavigationBarWindow=(true|false)",
                ).find(output)
                if (policyMatch != null) {
                    // A missing insets line, or any inset number that does not fit an Int, makes
                    // this attempt count as not applied.
                    val insets = Regex("mNavigationBarInsets=(\\d+),(\\d+),(\\d+),(\\d+)")
                        .find(output)
                        ?.groupValues
                        ?.drop(1)
                        ?.map { it.toIntOrNull() ?: return@check false }
                        ?: return@check false
                    if (enabled) {
                        policyMatch.groupValues[1] == "true" &&
                            policyMatch.groupValues[2] == "true" &&
                            insets.any { it > 0 }
                    } else {
                        policyMatch.groupValues[1] == "false" &&
                            policyMatch.groupValues[2] == "false" &&
                            insets.all { it == 0 }
                    }
                } else {
                    // Without the policy line, the NavigationBar0 window block runs from its
                    // header to the next "Window #" header or the end of the output. It must be on
                    // display 0, owned by systemui and of type NAVIGATION_BAR.
                    val fullWindow = Regex(
                        "(?ms)^\\s*Window #\\d+ Window\\{[^\\n]* NavigationBar0\\}:\\n(.*?)" +
                            "(?=^\\s*Window #|\\z)",
                    ).find(output)?.groupValues?.get(1) ?: return@check false
                    if (
                        !fullWindow.contains("mDisplayId=0 ") ||
                        !fullWindow.contains("package=com.android.systemui ") ||
                        !fullWindow.contains("ty=NAVIGATION_BAR")
                    ) {
                        return@check false
                    }
                    val frame = Regex(
                        "(?m)^\\s*Frames:.*?\\bframe=\\[(-?\\d+),(-?\\d+)\\]\\[" +
                            "(-?\\d+),(-?\\d+)\\]",
                    ).find(fullWindow)
                        ?.groupValues
                        ?.drop(1)
                        ?.map { it.toIntOrNull() ?: return@check false }
                        ?: return@check false
                    // The differences are taken as Long, so extreme Int coordinates do not wrap.
                    // For example, frame=[0,2280][1080,2400] gives width 1080 and height 120, and
                    // a negative size fails the attempt.
                    val width = frame[2].toLong() - frame[0]
                    val height = frame[3].toLong() - frame[1]
                    if (width < 0L || height < 0L) return@check false
                    val provider =
                        Regex("InsetsFrameProvider: \\{[^\\n]*type=navigationBars[^\\n]*")
                            .find(fullWindow)
                            ?: return@check false
                    val providerSize = Regex(
                        "insetsSize=Insets\\{left=(\\d+), top=(\\d+), " +
                            "right=(\\d+), bottom=(\\d+)\\}",
                    )
                        .find(provider.value)
                        ?.groupValues
                        ?.drop(1)
                        ?.map { it.toIntOrNull() ?: return@check false }
                    val renderedVisible = width > 0L && height > 0L
                    // A provider line without insetsSize counts as both oversized and collapsed,
                    // so only the frame size decides.
                    val oversized = providerSize == null || providerSize.any { it > 0 }
                    val collapsed = providerSize == null || providerSize.all { it == 0 }
                    if (enabled) {
                        renderedVisible && oversized
                    } else {
                        !renderedVisible && collapsed
                    }
                }
            }
            if (visible) return true
            delay(100L)
        }
        return false
    }

    /** Resolves the ADB address of this VM: the settings runner's dispatcher and host bridge. */
    val adbResolver: SynoTixRunner
        get() = settingsRunner
}
