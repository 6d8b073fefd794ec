package activation.ui

/** A host file offered in a list to pick from (SensorDialogLambda kind 1's row): its [name] and [path]. */
data class FileEntry(val name: String, val path: String)
