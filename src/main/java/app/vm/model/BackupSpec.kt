package app.vm.model

/** A VM's screen orientation; [key] is the value stored for it. */
enum class BackupSpec(val key: String) {
    FOLLOW_HOST("follow_host"),
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    ;

    companion object
}
