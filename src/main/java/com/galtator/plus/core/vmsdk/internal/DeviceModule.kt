package com.galtator.plus.core.vmsdk.internal

/**
 * The host monitor as the host readings (HostInfoCollector.kt) take it: the app's Engine binding,
 * [Counter] ("VmMonitorEngine"), whose context they read the host from.
 */
typealias DeviceModule = Counter
