/*
 * A StateHolder wrapping one StartupRequest, compared only by that request via j_2.b and hashed as
 * request.hashCode(), which needs request to be non-null.
 */
package app.boot;

import za.j_2;

public final class Checking implements StateHolder {
    public final StartupRequest request;

    public Checking(StartupRequest startupRequest) {
        this.request = startupRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Checking) && j_2.b(this.request, ((Checking) other).request);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "Checking(request=" + this.request + ")";
    }
}
