/*
 * Immutable proxy setting: an on/off flag, a host, a port kept as text, and credentials. isValid
 * accepts any disabled proxy and otherwise checks the host and port. copy$default derives a
 * changed proxy and always carries the credentials over.
 */
package app.vm.model;

import app.core.IconFactory;
import org.bouncycastle.jcajce.provider.digest.a_2;
import text.match.NumberParser;
import za.Intrinsics;

public final class NetworkProxy {
    public final boolean enabled;
    public final String host;
    public final String password;
    public final String port;
    public final String username;

    public NetworkProxy(boolean enabled, String host, String port, String username, String password) {
        this.enabled = enabled;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    /** Bits set in {@code mask} keep the proxy's own value instead of the given argument. */
    public static NetworkProxy copy$default(NetworkProxy networkProxy, boolean enabled, String host, String port, int mask) {
        // Mask bit 1 keeps enabled, 2 keeps host and 4 keeps port; for example, mask 6 takes the
        // new enabled flag but keeps the old host and port.
        if ((mask & 1) != 0) {
            enabled = networkProxy.enabled;
        }
        if ((mask & 2) != 0) {
            host = networkProxy.host;
        }
        if ((mask & 4) != 0) {
            port = networkProxy.port;
        }
        Intrinsics.g(host, "host");
        Intrinsics.g(port, "port");
        // Username and password have no parameter here, so every copy keeps the original
        // credentials.
        return new NetworkProxy(enabled, host, port, networkProxy.username, networkProxy.password);
    }

    /** copy$default under the name the proxy settings call it by. */
    public static NetworkProxy copy(NetworkProxy networkProxy, boolean enabled, String host, String port, int mask) {
        return copy$default(networkProxy, enabled, host, port, mask);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkProxy)) {
            return false;
        }
        NetworkProxy networkProxy = (NetworkProxy) other;
        return this.enabled == networkProxy.enabled && Intrinsics.b(this.host, networkProxy.host) && Intrinsics.b(this.port, networkProxy.port) && Intrinsics.b(this.username, networkProxy.username) && Intrinsics.b(this.password, networkProxy.password);
    }

    public final boolean isValid() {
        // A disabled proxy counts as valid whatever its host and port contain.
        if (!this.enabled) {
            return true;
        }
        if (!hb.i_2.h0(this.host)) {
            // The port stays text in the model and is parsed only here; text that parseIntOrNull
            // rejects yields null and makes the proxy invalid.
            Integer portNumber = NumberParser.parseIntOrNull(this.port);
            if (portNumber != null) {
                // Accepts 1 to 65535: "8080" passes, while "0" and "65536" fail.
                return 1 <= portNumber.intValue() && portNumber.intValue() < 65536;
            }
        }
        return false;
    }

    /** Whether the proxy's fields are complete enough to use: {@link #isValid}, as the capability saves name it. */
    public final boolean isComplete() {
        return isValid();
    }

    public int hashCode() {
        // Fields are combined in the order equals compares them, multiplying by 31 between steps;
        // password is hashed directly, so hashing expects it to be non-null.
        return this.password.hashCode() + a_2.b(a_2.b(a_2.b(Boolean.hashCode(this.enabled) * 31, 31, this.host), 31, this.port), 31, this.username);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NetworkProxy(enabled=");
        builder.append(this.enabled);
        builder.append(", host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", password=");
        return IconFactory.finish(builder, this.password, ")");
    }
}
