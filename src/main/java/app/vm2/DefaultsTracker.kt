package app.vm2

/** Notes, for one boot, whether any setting read fell back to its default. */
class DefaultsTracker {
    var usedDefaults: Boolean = false
}
