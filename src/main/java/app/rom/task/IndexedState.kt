package app.rom.task

/** A state that RepositoryTask kinds 8 and 9 act on at an index: a list that drops an item, a position moved to it. */
interface IndexedState
