package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * The release build's DistinctFlowImpl: g_2(upstream, keySelector) is upstream.distinctUntilChangedBy(keySelector),
 * the library's own flow, to which collect hands on.
 */
class g_2<T>(upstream: Flow<T>, keySelector: (T) -> Any?) : Flow<T> by upstream.distinctUntilChangedBy(keySelector)
