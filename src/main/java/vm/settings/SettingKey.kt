package vm.settings

/** A key of a VM setting the settings editor edits (a capability field: CapabilityRule). */
interface SettingKey
