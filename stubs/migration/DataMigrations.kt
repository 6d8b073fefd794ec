package migration

/** DataStore's migration step (androidx.datastore.core) under the name the migration runner in AppUtils uses. */
typealias DataMigration<T> = androidx.datastore.core.DataMigration<T>

/**
 * Stand-in for DataStore's initializer hand (internal in the library): while a store starts,
 * updateData gives the stored value to transform and keeps what it returns.
 */
interface DataInitializer<T> {
    suspend fun updateData(transform: suspend (T) -> T): T
}
