package app.cursor

import androidx.datastore.preferences.core.Preferences
import app.vm.model.VmInstance

/** The preference keys under the names the VM-id save reads them by. */
object PreferenceKeys {
    /** The last entered VM's id (VmCoroutine kind 3 writes it the same way). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val vmIdKey: Preferences.Key<Int> = AppPreferenceKeys.lastEnteredVmId as Preferences.Key<Int>
}

/** The instance's id under the name the removal check reads it by. */
val VmInstance.vmId: Int get() = id
