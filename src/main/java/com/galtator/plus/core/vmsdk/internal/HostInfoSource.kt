package com.galtator.plus.core.vmsdk.internal

/** The source of host readings as the status probe takes it: the app's Engine binding, [Counter]. */
typealias HostInfoSource = Counter
