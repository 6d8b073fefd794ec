package app.sdk;

/** What computes a window's metrics; PlatformBinding is the one kind. */
public interface BootPropertyAliases {
}
