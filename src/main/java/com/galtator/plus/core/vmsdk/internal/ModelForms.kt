package com.galtator.plus.core.vmsdk.internal

import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.VmCapabilityRuntime
import app.vm.model.VmErrorKind

/** The named form HostBridge builds VmCapabilityRuntime in (HostBridge imports the Java class). */
fun VmCapabilityRuntime(restartFields: Set<*>, adbAddress: String?): VmCapabilityRuntime =
    VmCapabilityRuntime(adbAddress, restartFields)

/**
 * The named form of a failure event (RomInstallJob): the failed [stage] as its message, the
 * detail, whether it may be retried and the kind of error behind it.
 */
fun Failed(stage: ErrorInfo, detail: String?, recoverable: Boolean, causeKind: VmErrorKind? = null): Failed =
    Failed(stage, detail, recoverable, null, causeKind)
