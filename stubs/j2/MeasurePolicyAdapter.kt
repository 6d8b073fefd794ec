// Lets the app's Java measure policies implement androidx.compose.ui.layout.MeasurePolicy, whose measure
// has a JVM name Java cannot write (measure-3p2s80s): they override measure(scope, measurables, constraints) with
// the constraints packed, and the library's call arrives there.
package j2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

abstract class MeasurePolicyAdapter : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, UNBOX.invokeWithArguments(constraints) as Long)

    private companion object {
        val UNBOX = MethodHandles.publicLookup().findVirtual(
            Constraints::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType),
        )
    }
}
