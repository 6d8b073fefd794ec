/*
 * An ActionResult holding one StartupRequest; equal instances have requests that j_2.b accepts,
 * and the hash is the request's hash, which requires a non-null request.
 */
package app.boot;

import za.j_2;

public final class DispatchOnce implements ActionResult {
    public final StartupRequest request;

    public DispatchOnce(StartupRequest startupRequest) {
        this.request = startupRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DispatchOnce) && j_2.b(this.request, ((DispatchOnce) other).request);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "DispatchOnce(request=" + this.request + ")";
    }
}
