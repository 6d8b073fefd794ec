package controller

import listentry.ListEntry

/** A list that takes submitted entries (app/coroutines/ScreenSyncSuspend.kt kind 4). */
interface ListController {
    suspend fun submit(entry: ListEntry)
}
