package com.galtator.plus.core.vmsdk.internal

/** A guarded task run as the suspend block it stands for (BootSnapshotContinuation kind 1). */
internal suspend operator fun app.sync.SuspendTask.invoke(): Any? = run()
