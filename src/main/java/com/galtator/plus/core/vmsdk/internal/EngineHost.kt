package com.galtator.plus.core.vmsdk.internal

/** The host as the boot sequence reads its storage: the app's Engine binding, [Counter]. */
typealias EngineHost = Counter
