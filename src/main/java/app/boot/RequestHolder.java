/*
 * Holds one StartupRequest; without equals or hashCode it compares by identity.
 */
package app.boot;

public final class RequestHolder {
    public final StartupRequest request;

    public RequestHolder(StartupRequest startupRequest) {
        this.request = startupRequest;
    }
}
