// LazyListLayoutInfo.viewportSize (an IntSize, whose JVM getter Java can't name) as the
// packed long ComposeUtils.getMainAxisSize reads: width in the high 32 bits, height in the low.
@file:JvmName("LazyListInfo")

package app.lazylayout

import androidx.compose.foundation.lazy.LazyListLayoutInfo

fun viewportSize(info: LazyListLayoutInfo): Long =
    (info.viewportSize.width.toLong() shl 32) or (info.viewportSize.height.toLong() and 0xffffffffL)
