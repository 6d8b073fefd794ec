package staging

/** Host files staged for a transfer, let go when it ends. */
typealias StagedFiles = app.cleanup.TempPathCleaner
