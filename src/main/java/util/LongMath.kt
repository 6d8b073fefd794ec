package util

/** Word arithmetic for the 160-bit limb code: the 64-bit sums its unrolled squaring steps take. */
object LongMath {
    /** a * b + c + d, with wrap-around; the callers pass 32-bit values, so it does not overflow. */
    @JvmStatic
    fun mulAdd(a: Long, b: Long, c: Long, d: Long): Long = a * b + c + d
}
