package app.vm.setup

/** No release notes for a ROM, under the name the plugin entry cache gives it: [app.vmrom.Unavailable]. */
typealias Unavailable = app.vmrom.Unavailable
