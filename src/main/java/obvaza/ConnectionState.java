package obvaza;

/**
 * resolve in ServerEnvResolver only ever returns UNSUPPORTED.
 */
public enum ConnectionState {
    CONNECTED,

    UNSUPPORTED
}
