package app.vm.model;

/**
 * How a running VM's screen sets the host's orientation: it follows the host, or holds the host in
 * portrait or in landscape.
 */
public enum HostOrientationMode {
    FOLLOW_HOST,
    PORTRAIT,
    LANDSCAPE
}
