package com.galtator.plus.core.vmsdk.internal

/** The display engine's screenshot step (ClearAction variant 1), under the name VmTaskCoroutine2's screenshot kind builds it by. */
typealias ScreenCaptureTask = ClearAction
