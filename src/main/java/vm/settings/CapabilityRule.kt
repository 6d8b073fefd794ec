package vm.settings

import app.vm.model.VmCapabilities

/**
 * One rule per field of a VM's capability settings ([VmCapabilities]): [read] gives the field's
 * value, so that two settings compare field by field (the fields a save changed, the fields still
 * waiting for a restart). The restart set is stored by [name]; [DEFAULTS] is every rule, in
 * declaration order.
 */
enum class CapabilityRule : SettingKey, app.vm.settings.Capability {
    CAMERA { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.camera },
    LOCATION { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.location },
    WIFI { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.wifi },
    CELLULAR { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.cellular },
    AUDIO { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.audio },
    CLIPBOARD { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.clipboard },
    VIBRATOR { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.vibrator },
    NOTIFICATION { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.notification },
    BATTERY { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.battery },
    FAKE_BATTERY_LEVEL { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.fakeBatteryLevel },
    SENSORS { override fun read(capabilities: VmCapabilities): Any? = capabilities.sharing.sensors },
    STATUS_BAR { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.hideStatusBar },
    NAVIGATION_BAR { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.showNavigationBar },
    BACK_LAYOUT { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.backKeyOnRight },
    SIGNAL_ICON { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.showSignalIcon },
    BOOT_ANIMATION { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.bootAnimation },
    ORIENTATION { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.orientation },
    ORIENTATION_LOCK { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.lockOrientation },
    SIM { override fun read(capabilities: VmCapabilities): Any? = capabilities.appearance.simulateSim },
    PROXY_ENABLED { override fun read(capabilities: VmCapabilities): Any? = capabilities.network.enabled },
    PROXY_HOST { override fun read(capabilities: VmCapabilities): Any? = capabilities.network.host },
    PROXY_PORT { override fun read(capabilities: VmCapabilities): Any? = capabilities.network.port },
    PROXY_USERNAME { override fun read(capabilities: VmCapabilities): Any? = capabilities.network.username },
    PROXY_PASSWORD { override fun read(capabilities: VmCapabilities): Any? = capabilities.network.password },
    ROOT { override fun read(capabilities: VmCapabilities): Any? = capabilities.rootEnabled },
    LOGCAT { override fun read(capabilities: VmCapabilities): Any? = capabilities.logcatEnabled },
    ADB { override fun read(capabilities: VmCapabilities): Any? = capabilities.adbEnabled },
    ;

    abstract fun read(capabilities: VmCapabilities): Any?

    companion object {
        @JvmField
        val DEFAULTS: Array<CapabilityRule> = values()
    }
}
