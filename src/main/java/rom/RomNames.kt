package rom

/** The screen that lists the ROM catalog (its uiState's catalog and catalog error), as coroutines/CoroutineTask.kt kinds 6 and 7 name it. */
typealias RomViewModel = app.vmcreate.VmCreateViewModel
