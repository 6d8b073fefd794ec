package app.rom.task

import kotlinx.coroutines.flow.MutableStateFlow

/** The ROM tasks' state: the keys whose task is under way (RepositoryTask kind 0 waits until none is). */
class UiState {
    val busyKeys = MutableStateFlow<Set<String>>(emptySet())
}
