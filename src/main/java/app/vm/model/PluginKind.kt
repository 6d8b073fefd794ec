package app.vm.model

/** The plugins a VM can have installed, in the order the UI names them. */
enum class PluginKind {
    ROOT,
    MAGISK,
    XPOSED,
    ED_XPOSED,
    GOOGLE_SERVICE,
}
