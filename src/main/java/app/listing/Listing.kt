package app.listing

import app.source.SourceItem

/** A listing repository: its settings (an app.settings.AppSettings) (app/coroutines/DispatchCoroutine.kt kind 12). */
interface ListingRepository {
    val settings: Any
}

/** A source item with the settings value it is listed under. */
data class ListedItem(val item: SourceItem?, val value: Any?)
