package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Runs [onResult] each time the screen comes back to the front (ON_RESUME), as after a settings
 * screen it opened returns; [lifecycleOwner] defaults to the composition's. Restarts when [key] changes.
 */
@Composable
fun ResultEffect(key: Any?, lifecycleOwner: LifecycleOwner?, onResult: () -> Unit) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    val current = rememberUpdatedState(onResult)
    DisposableEffect(key, owner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) current.value()
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
