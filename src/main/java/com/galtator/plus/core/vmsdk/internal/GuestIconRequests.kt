package com.galtator.plus.core.vmsdk.internal

import com.galtator.sdk.VMOSEngineClient

/** A verified inventory entry as the guest icon loader caches it, under the names it gives the fields. */
@Suppress("UNCHECKED_CAST")
internal fun InstalledInventory(uuid: String, apps: LinkedHashMap<String, app.vm.model.VmAppIcon>): InstalledInventory =
    InstalledInventory(uuid, apps as LinkedHashMap<Any?, Any?>)

/**
 * The PNG icon of [packageName] in the VM, as the guest icon loader asks the engine for it. The engine's binder
 * (IVMOSEngine) offers no icon call, so no icon comes back, and the loader stores the entry as having none.
 */
@Suppress("UNUSED_PARAMETER", "FunctionOnlyReturningConstant")
internal fun VMOSEngineClient.getApplicationIcon(packageName: String, apkPath: String, iconRevision: String): ByteArray? = null
