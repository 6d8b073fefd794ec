package com.galtator.plus.core.vmsdk.internal

import app.vm.model.PreparedPluginArtifact

/** The report parameters of a plugin install task (kind 5): the VM and the package being installed. */
class SdkTaskParams(private val vmId: Int, private val artifact: PreparedPluginArtifact, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mapOf("vm_id" to vmId, "plugin" to artifact.kind.name, "file" to artifact.fileName, "bytes" to artifact.bytes)
}
