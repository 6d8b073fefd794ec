package app.vm.setup

/** No release notes for a ROM: the catalog can't be read, or no entry of that version has any. */
data object Unavailable : ChangelogState
