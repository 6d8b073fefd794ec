package app.flow

import kotlinx.coroutines.flow.Flow

/** A store whose values can be observed. */
interface DataSource {
    fun observe(): Flow<Any?>
}
