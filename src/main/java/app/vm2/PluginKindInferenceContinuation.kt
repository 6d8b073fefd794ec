package app.vm2

import app.vm.model.PluginKind

/** The report parameters of the plugins screen's install task (kind 1): the VM and the plugin. */
class PluginKindInferenceContinuation(private val vmId: Int, private val kind: PluginKind, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = mapOf("vm_id" to vmId, "plugin" to kind.name)
}
