@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s8

import android.graphics.Bitmap
import coil.util.allocationByteCountCompat

/** A static holder that the release build merged; [i] is Coil's Bitmap.allocationByteCountCompat (internal in Kotlin, public in bytecode). */
object g1_2 {
    @JvmStatic
    fun i(bitmap: Bitmap): Int = bitmap.allocationByteCountCompat
}
