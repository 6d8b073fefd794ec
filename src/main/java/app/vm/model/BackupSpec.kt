package app.vm.model

/** A VM's screen orientation; [key] is the value stored for it. */
enum class BackupSpec(@JvmField val key: String) {
    FOLLOW_HOST("follow_host"),
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    ;

    companion object {
        /** The default orientation (following the host), as the settings editor's initial state takes it. */
        @JvmField
        val DEFAULT = FOLLOW_HOST
    }
}
