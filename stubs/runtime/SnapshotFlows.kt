package runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Release-build holder of snapshotFlow. */
object SnapshotFlows {
    @JvmStatic fun <T> of(block: () -> T): Flow<T> = snapshotFlow(block)
}
