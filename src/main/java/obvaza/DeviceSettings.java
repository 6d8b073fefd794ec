package obvaza;

/**
 * The host environment as the VM repository receives it (the same binding as HostEnvironment).
 */
public interface DeviceSettings extends HostEnvironment {
}
