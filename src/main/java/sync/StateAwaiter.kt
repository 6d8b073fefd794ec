package sync

import kotlinx.coroutines.flow.StateFlow

/** A state to wait on until it is ready (VmTaskCoroutine kind 2 returns the first ready value of [state]). */
class StateAwaiter(@JvmField val state: StateFlow<Any?>)
