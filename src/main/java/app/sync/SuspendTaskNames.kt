package app.sync

import app.vm2.VmRepository

/** The host monitor the create screen reads the host's memory and storage from (SuspendTask kind 2). */
val VmRepository.hostInfo: Any get() = monitor

/** Compose's TextRange.collapsed under the name the selection copy (kind 3) reads. */
val androidx.compose.ui.text.TextRange.isCollapsed: Boolean get() = collapsed

/** A merged coroutine body (f0_2) run on [context] as a withContext block (kind 3's selection copy). */
suspend fun withContext(context: kotlin.coroutines.CoroutineContext, block: androidx.lifecycle.f0_2): Any? =
    kotlinx.coroutines.withContext(context) { block.runOn(this) }
