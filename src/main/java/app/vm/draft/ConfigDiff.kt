package app.vm.draft

/** The four change sets of a settings draft against the stored settings. */
typealias ConfigDiff = vm.settings.SynoTixChanges
