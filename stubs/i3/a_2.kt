// The release build's name for the boxed androidx.compose.ui.unit.Constraints and its members; the code
// keeps constraints as packed longs (field a) and calls these on them.
package i3

import androidx.compose.ui.unit.Constraints
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

class a_2(@JvmField val a: Long) {
    companion object {
        private val UNBOX = MethodHandles.publicLookup().findVirtual(Constraints::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType))

        /** the packed value of a box, the library's own (what a measure policy is handed) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is a_2) boxed.a else UNBOX.invokeWithArguments(boxed as Constraints) as Long

        private val INT = Int::class.javaPrimitiveType
        private val COPY = MethodHandles.publicLookup().findStatic(
            Constraints::class.java, "copy-Zbe2FdA\$default",
            MethodType.methodType(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, INT, INT, INT, INT, INT, Any::class.java),
        )

        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        /** Constraints.copy with the caller's $default mask (a set bit keeps that bound) */
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
            COPY.invokeWithArguments(constraints, minWidth, maxWidth, minHeight, maxHeight, mask, null) as Long
    }
}
