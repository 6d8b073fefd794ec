package app.vmrom

import app.vm.setup.ChangelogState

/** A ROM's release notes while they are fetched; the sheet shows nothing for them yet. */
data object Loading : ChangelogState
