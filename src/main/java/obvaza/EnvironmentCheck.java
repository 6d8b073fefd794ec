package obvaza;

/**
 * What NativeLibraryChecker provides: the host environment check under every name its callers use.
 */
public interface EnvironmentCheck extends DeviceSettings {
}
