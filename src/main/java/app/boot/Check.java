/*
 * An ActionResult carrying one StartupRequest; equality goes through j_2.b on request alone and
 * hashCode is the request's hash, so request must be non-null.
 */
package app.boot;

import za.j_2;

public final class Check implements ActionResult {
    public final StartupRequest request;

    public Check(StartupRequest startupRequest) {
        this.request = startupRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Check) && j_2.b(this.request, ((Check) other).request);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "Check(request=" + this.request + ")";
    }
}
