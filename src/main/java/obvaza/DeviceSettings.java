package obvaza;

import java.util.List;

/**
 * The host's side of running an engine: which of the engine's native libraries the app lacks for a
 * guest of the given bitness. The app's binding is NativeLibraryChecker (binding 39).
 */
public interface DeviceSettings {
    /** Names of the required native libraries that are missing; empty when all are present. */
    List findMissingNativeLibs(boolean is64Bit);
}
