// Measurable.measure, whose JVM name (measure-BRTryo0) Java cannot write, called with the measurable first.
package j2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object q0_2 {
    @JvmStatic fun z(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
