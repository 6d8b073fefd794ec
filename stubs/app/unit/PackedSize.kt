// A readable alias of the boxed androidx.compose.ui.unit.IntSize (packedValue: width in the high,
// height in the low 32 bits); isZero reads the packed long as androidx.compose.ui.unit.Constraints, as the
// measuring task (app.cursor.VmSyncTask) hands its constraints in under this name.
package app.unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class PackedSize(@JvmField val packedValue: Long) {
    constructor(width: Int, height: Int) : this(IntSize(width, height).packedValue)

    fun isZero(): Boolean = Constraints(packedValue).isZero

    override fun equals(other: Any?): Boolean = other is PackedSize && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()
}
