package com.galtator.plus.core.vmsdk.internal

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The key of one extra field of a VM's pending online ROM (record, file, description, catalog),
 * named like the pending ROM's other keys: vm_<id>_pending_rom_<field>.
 */
fun pendingRomExtraKey(vmId: Int, field: String): Preferences.Key<String> =
    stringPreferencesKey("vm_${vmId}_pending_rom_$field")
