package com.galtator.plus.core.vmsdk.internal

/** The SDK client the boot preflight reads the host's memory and storage through: the host monitor, [Counter]. */
typealias VmSdkClient = Counter
