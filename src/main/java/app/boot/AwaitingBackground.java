/*
 * A StateHolder that carries one StartupRequest; two instances are equal when j_2.b accepts their
 * requests, and the hash is the request's own hash, so request must be non-null.
 */
package app.boot;

import za.j_2;

public final class AwaitingBackground implements StateHolder {
    public final StartupRequest request;

    public AwaitingBackground(StartupRequest startupRequest) {
        this.request = startupRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AwaitingBackground) && j_2.b(this.request, ((AwaitingBackground) other).request);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "AwaitingBackground(request=" + this.request + ")";
    }
}
