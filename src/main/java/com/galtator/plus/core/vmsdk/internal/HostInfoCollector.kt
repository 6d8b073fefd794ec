/*
 * Extension functions on DeviceModule read host facts for the VM: total and available memory, free
 * storage, screen size and density, cutout inset, GPU vendor and renderer, and display refresh
 * rates. The functions share no state and can be called in any order. Most platform reads are
 * wrapped in runCatching, and failures become a fallback value such as -1, zero, null, display
 * metrics or an empty list.
 */
package com.galtator.plus.core.vmsdk.internal

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import com.galtator.logger.VMOSLogger
import com.galtator.sdk.GpuArg
import app.vm.model.HostResources
import app.vm.model.VmDisplayConfig

/**
 * Host-side readings used by [DeviceModule]: memory and storage, display size and density,
 * cutout insets, GPU strings and supported refresh rates.
 */
internal suspend fun DeviceModule.readHostResources(): HostResources {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // If the activity service is missing, MemoryInfo is returned without being filled in.
    val memInfo = ActivityManager.MemoryInfo().also { am?.getMemoryInfo(it) }
    val filesDir = runCatching {
        StatFs(context.filesDir.absolutePath)
    }.onFailure { VMOSLogger.wt("VmMonitorEngine", "host storage read failed", it) }
        .getOrNull()
    val availableStorage = filesDir?.let {
        // Free bytes are block size times available blocks, e.g. 4096 × 1,000,000 = 4,096,000,000.
        // The result is -1 when StatFs failed.
        it.blockSizeLong * it.availableBlocksLong
    } ?: -1L
    return HostResources(
        memInfo.totalMem,
        memInfo.availMem,
        availableStorage,
    )
}

internal suspend fun DeviceModule.readHostDisplayConfig(): VmDisplayConfig {
    val metrics = context.resources.displayMetrics
    val actualSize = runCatching {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // API 30 and later use the maximum window bounds. Older versions use the default display's
        // real size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.maximumWindowMetrics.bounds
            Pair(bounds.width(), bounds.height())
        } else {
            @Suppress("DEPRECATION")
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            Pair(point.x, point.y)
        }
    }.getOrNull()

    // Width and height each fall back to displayMetrics separately when the read failed or gave
    // zero. Density falls back to DENSITY_XHIGH, and the last argument is always 60.
    return VmDisplayConfig(
        actualSize?.first?.takeIf { it > 0 } ?: metrics.widthPixels,
        actualSize?.second?.takeIf { it > 0 } ?: metrics.heightPixels,
        metrics.densityDpi.takeIf { it > 0 } ?: DisplayMetrics.DENSITY_XHIGH,
        60,
    )
}

internal suspend fun DeviceModule.readHostCutoutInset(): Int {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return 0
    return runCatching {
        val displayManager = context.getSystemService(DisplayManager::class.java)
        val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
        // The inline lambda's return exits the whole function with 0 when there is no display or
        // cutout.
        val cutout = display?.cutout ?: return 0
        val rotation = display.rotation
        // When rotated 90 or 270 degrees, the left and right insets are summed. Otherwise top plus
        // bottom is used, e.g. 80 + 0 = 80.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            cutout.safeInsetLeft + cutout.safeInsetRight
        } else {
            cutout.safeInsetTop + cutout.safeInsetBottom
        }
    }.onFailure { VMOSLogger.wt("VmMonitorEngine", "host cutout read failed", it) }
        .getOrDefault(0).coerceAtLeast(0)
}

/**
 * Returns null unless both vendor and renderer survive normalization.
 */
internal suspend fun DeviceModule.readHostGpu(): Pair<String, String>? =
    runCatching { GpuArg.getDefaultGpuArg(context) }
        .onFailure { VMOSLogger.wt("VmMonitorEngine", "host gpu read failed", it) }
        .getOrNull()
        ?.let { gpuArg ->
            (gpuArg.first as String?).normalizeGpuMetadata()?.let { normalizedVendor ->
                (gpuArg.second as String?).normalizeGpuMetadata()?.let { normalizedRenderer ->
                    Pair(normalizedVendor, normalizedRenderer)
                }
            }
        }

private fun String?.normalizeGpuMetadata(): String? =
    this?.trim()?.takeIf { it.isNotEmpty() && !it.equals("unknown", ignoreCase = true) }

internal suspend fun DeviceModule.readHostRefreshRates(): List<Float> =
    runCatching {
        val modes = context.getSystemService(DisplayManager::class.java)
            ?.getDisplay(Display.DEFAULT_DISPLAY)
            ?.supportedModes
        // Has one entry per supported mode, so repeated rates are kept.
        modes?.map { it.refreshRate }
    }.onFailure { VMOSLogger.wt("VmMonitorEngine", "host refresh rates read failed", it) }
        .getOrNull()
        ?: emptyList()
