package plugins

/** A plugin package prepared for a new VM's first boot, as the initial-plugin store keeps it. */
typealias PreparedPlugin = app.vm.model.PreparedPluginArtifact
