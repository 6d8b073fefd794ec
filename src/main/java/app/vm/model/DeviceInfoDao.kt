package app.vm.model

/** The kind of plugin whose initial selection the metadata store records, as its update names it. */
typealias DeviceInfoDao = PluginKind
