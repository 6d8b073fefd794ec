package app.rom.task

import com.galtator.plus.core.vmsdk.internal.VmConfigLoadAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** The count of a relay flow's listeners (its subscriptionCount), which RepositoryTask kind 7 waits on before the relay starts. */
internal fun MutableSharedFlow<*>.start(): StateFlow<Int> = subscriptionCount

/** The first value that the id test [predicate] (VmConfigLoadAction kinds 1 to 3) accepts. */
@Suppress("UNCHECKED_CAST")
internal suspend fun Flow<Int>.first(predicate: VmConfigLoadAction): Int = first(predicate as suspend (Int) -> Boolean)
