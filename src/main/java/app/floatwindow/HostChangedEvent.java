/*
 * An event that wraps the new HostArea. Equality compares the hosts through Intrinsics.b, and
 * hashCode is the host's own hash.
 */
package app.floatwindow;

import za.Intrinsics;

public final class HostChangedEvent implements ConfigRepository {
    public final HostArea host;

    public HostChangedEvent(HostArea hostArea) {
        this.host = hostArea;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostChangedEvent)) {
            return false;
        }
        HostChangedEvent hostChangedEvent = (HostChangedEvent) obj;
        return Intrinsics.b(this.host, hostChangedEvent.host);
    }

    public final int hashCode() {
        // host must be non-null here, because its hashCode is called directly.
        return this.host.hashCode();
    }

    public final String toString() {
        return "HostChanged(host=" + this.host + ")";
    }
}
