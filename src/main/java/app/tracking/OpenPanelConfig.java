/*
 * Holds the analytics endpoint, read once at construction from the system property
 * app.analytics.url with a built-in fallback. Equality, hash and string form depend on that
 * endpoint alone, and changing the property later does not affect existing instances.
 */
package app.tracking;

public final class OpenPanelConfig {
    public final String endpoint;

    public OpenPanelConfig() {
        this.endpoint = System.getProperty("app.analytics.url", "https://event-api.analytics.example/track");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OpenPanelConfig) || !this.endpoint.equals(((OpenPanelConfig) o).endpoint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.endpoint.hashCode() - 1336857069;
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("OpenPanelConfig(clientId=YOUR_CLIENT_ID, endpoint=", this.endpoint, ")");
    }
}
