package app.capability

/** The capability rules under the name the settings loader reads them by. */
typealias CapabilityRegistry = vm.settings.CapabilityRule
