package app.vmrom

import app.vm.setup.ChangelogState

/** No release notes for a ROM: the catalog can't be read, or no entry of that version has any. */
data object Unavailable : ChangelogState
