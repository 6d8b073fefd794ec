@file:Suppress("UNUSED_PARAMETER")

package com.galtator.plus.core.vmsdk.internal

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/** A scroll block (kind 3: scrolls nothing, so taking the scroll stops the one under way). */
class ScrollBlock(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        check(kind == 3) { "scroll block kind $kind" }
    }
}
