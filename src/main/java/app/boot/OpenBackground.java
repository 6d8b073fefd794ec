/*
 * An ActionResult carrying one StartupRequest; two instances are equal when j_2.b accepts their
 * requests, and hashCode is the request's hash, so request must be non-null.
 */
package app.boot;

import za.j_2;

public final class OpenBackground implements ActionResult {
    public final StartupRequest request;

    public OpenBackground(StartupRequest startupRequest) {
        this.request = startupRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OpenBackground) && j_2.b(this.request, ((OpenBackground) other).request);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "OpenBackground(request=" + this.request + ")";
    }
}
