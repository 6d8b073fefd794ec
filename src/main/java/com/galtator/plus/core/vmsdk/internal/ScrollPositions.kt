package com.galtator.plus.core.vmsdk.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState

/** The scroll position of a segmented tab row, and its end, as snapshot-read states. */
val ScrollState.offset: IntState
    get() = ScrollPosition(this, false)

val ScrollState.maxOffset: IntState
    get() = ScrollPosition(this, true)

private class ScrollPosition(private val state: ScrollState, private val max: Boolean) : IntState {
    override val intValue: Int
        get() = if (max) state.maxValue else state.value
}
