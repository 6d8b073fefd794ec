package app.vm.util

import app.vm.model.VmInstance

/** Names an installed VM goes by outside its own record. */
object InstanceNames {
    /**
     * The ROM [instance] runs, as the plugin catalog keys its packages (the guest's Android version,
     * PluginPackage.androidVersion); null for a VM without a ROM.
     */
    @JvmStatic
    fun romId(instance: VmInstance): String? = instance.rom?.androidVersion
}
