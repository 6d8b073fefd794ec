package com.galtator.plus.core.vmsdk.internal

import android.util.Base64
import com.galtator.sdk.VMOSEngineClient
import org.json.JSONObject

/** A verified inventory entry as the guest icon loader caches it, under the names it gives the fields. */
@Suppress("UNCHECKED_CAST")
internal fun InstalledInventory(uuid: String, apps: LinkedHashMap<String, app.vm.model.VmAppIcon>): InstalledInventory =
    InstalledInventory(uuid, apps as LinkedHashMap<Any?, Any?>)

/**
 * The PNG icon of [packageName] in the VM, as the guest icon loader asks the engine for it: the guest icon service's
 * request (GuestApplicationIconService: v 1, op appIcon, the companion's own user -1, the app's APK path and icon
 * revision) through the engine's file request (the engine as SdkEngineResolver gives it), whose answer carries the PNG as base64; null when the app has no
 * icon or the request fails.
 */
internal fun VMOSEngineClient.getApplicationIcon(packageName: String, apkPath: String, iconRevision: String): ByteArray? =
    try {
        val request = JSONObject().put("v", 1).put("op", "appIcon").put("userId", -1).put("packageName", packageName)
            .put("apkPath", apkPath).put("revision", iconRevision)
        val response = SdkEngineResolver.REQUIRE_SDK_ENGINE.invoke(this).fileRequest(request.toString())?.let(::JSONObject)
        if (response != null && response.getBoolean("ok") && !response.getBoolean("noIcon")) {
            Base64.decode(response.getString("png"), Base64.DEFAULT)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
