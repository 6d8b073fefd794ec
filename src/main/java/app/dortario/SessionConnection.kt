package app.dortario

/** A data store's storage connection, as app/core/DispatchFunction2.kt kind 13 (a copy of the data store's completion handler) closes it. */
typealias SessionConnection = androidx.datastore.core.StorageConnection<*>
