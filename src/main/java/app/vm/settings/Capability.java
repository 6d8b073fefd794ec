package app.vm.settings;

/** A capability setting of a VM (vm.settings.CapabilityRule), as the settings list's ADB row names ADB. */
public interface Capability {
}
