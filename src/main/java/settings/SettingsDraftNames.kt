package settings

/** A settings draft (the edits not yet saved), as coroutines/CoroutineTask.kt kind 1 names it. */
typealias VmSettingsDraft = vm.settings.SynoTixDraft
