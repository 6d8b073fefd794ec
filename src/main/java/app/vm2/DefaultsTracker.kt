package app.vm2

/**
 * Notes, for one boot, whether any setting read fell back to its default: the boot's flag holder
 * [EnabledFlag] (the boot steps' frames keep it as such), its flag read as usedDefaults.
 */
typealias DefaultsTracker = EnabledFlag

var EnabledFlag.usedDefaults: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }
