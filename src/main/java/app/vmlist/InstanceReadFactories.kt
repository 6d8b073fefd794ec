package app.vmlist

import app.ui3.UiMessage

/** A finished read of [instances] showing [error], with the named arguments the Kotlin callers give (app/coroutines/ScreenSyncSuspend.kt kind 5). */
fun InstanceRead(instances: List<*>, error: UiMessage?): InstanceRead = InstanceRead(instances, error, false)
