package app.vm.setup

/** The catalog's entries of one ROM version carry different notes, so none is shown. */
data object Unresolved : ChangelogState
