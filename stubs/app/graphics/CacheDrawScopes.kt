// CacheDrawScope.size, whose JVM name (a Size result) Java source cannot write, as the packed size the
// callers read (width in the high 32 bits, height in the low ones, each a float's bits).
@file:JvmName("CacheDrawScopes")

package app.graphics

import androidx.compose.ui.draw.CacheDrawScope

fun size(scope: CacheDrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
