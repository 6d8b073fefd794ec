package app.rom.task

/** The keys of the tasks that are running now (RepositoryTask kind 0 waits on them). */
class UiState(@JvmField val busyKeys: Set<Any?>)
