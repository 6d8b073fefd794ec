/*
 * A StateHolder for one StartupRequest; equals defers to j_2.b on the two requests and hashCode
 * returns request.hashCode(), which needs a non-null request.
 */
package app.boot;

import za.j_2;

public final class Dispatching implements StateHolder {
    public final StartupRequest request;

    public Dispatching(StartupRequest startupRequest) {
        this.request = startupRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Dispatching) && j_2.b(this.request, ((Dispatching) other).request);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "Dispatching(request=" + this.request + ")";
    }
}
