package obvaza;

/** The native-library check that NativeLibraryChecker provides (see DeviceSettings). */
public interface EnvironmentCheck extends DeviceSettings {
}
