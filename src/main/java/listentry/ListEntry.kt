package listentry

/** An entry a list controller takes (app/coroutines/ScreenSyncSuspend.kt kind 4). */
interface ListEntry
