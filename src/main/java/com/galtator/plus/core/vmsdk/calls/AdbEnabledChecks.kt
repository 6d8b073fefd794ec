package com.galtator.plus.core.vmsdk.calls

import com.galtator.plus.core.vmsdk.internal.ScopedTaskPair
import com.galtator.plus.core.vmsdk.internal.AdbEnabledCheck as AdbEnabledCheckClass

/**
 * The named form VmSystemUiController builds its ADB reachability check in: strict when [enabled],
 * the settings runner's host bridge, localhost as the fallback, and the port of VM [vmId].
 */
fun AdbEnabledCheck(
    enabled: Boolean,
    processCommandRunner: ScopedTaskPair,
    dispatchCommandEnabled: Boolean,
    vmId: Int,
): AdbEnabledCheckClass =
    AdbEnabledCheckClass(enabled, processCommandRunner, dispatchCommandEnabled, AdbEnabledCheckClass.adbPort(vmId))
