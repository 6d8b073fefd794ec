package com.galtator.plus.core.vmsdk.internal

import app.vm.model.PluginKind
import com.galtator.sdk.PluginType

/** The SDK's plugin type of a plugin kind: the entry of the same name (as the plugin install and removal call it). */
fun toPluginType(kind: PluginKind): PluginType = PluginType.valueOf(kind.name)
