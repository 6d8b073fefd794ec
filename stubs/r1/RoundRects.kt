// A rounded rectangle (r1.c_2) as ui-geometry's RoundRect, for app.diskcache.DispatchingFunction kind 19.
@file:JvmName("RoundRects")

package r1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

private fun corner(packed: Long) =
    CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

fun toRoundRect(rect: c_2): RoundRect =
    RoundRect(rect.left, rect.top, rect.right, rect.bottom, corner(rect.e), corner(rect.f), corner(rect.g), corner(rect.h))
