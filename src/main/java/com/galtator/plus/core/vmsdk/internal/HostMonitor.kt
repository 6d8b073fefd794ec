package com.galtator.plus.core.vmsdk.internal

/** The host monitor as the settings screen reads it (cutout insets): the app's Engine binding, [Counter]. */
typealias HostMonitor = Counter

/** The host display's cutout inset in pixels (see [readHostCutoutInset]), under the name the settings screen calls. */
internal suspend fun HostMonitor.readCutoutPx(): Int = readHostCutoutInset()
