package com.galtator.plus.core.vmsdk.internal

import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact

/** The JSON form of a VM's prepared plugin packages, keyed by plugin kind (the initial-plugin store). */
object PluginArtifactCodec {
    @JvmStatic
    fun decode(json: String?): Map<PluginKind, PreparedPluginArtifact> = VmComposeUtils.parsePreparedPlugins(json)
}
