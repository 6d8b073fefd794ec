package app.backup

// A transfer's states as app/core/LazyStateVisitor.kt names them.
/** Started, with nothing done yet. */
typealias Preparing = app.vm.model.InitialProgress

/** Done, with nothing left running. */
typealias Completed = app.vm.model.BackupIdle
