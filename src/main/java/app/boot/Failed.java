/*
 * A StateHolder pairing a StartupRequest with the PreflightState given as cause; requests compare
 * through j_2.b while causes compare by identity with ==.
 */
package app.boot;

import za.j_2;

public final class Failed implements StateHolder {
    public final StartupRequest request;
    public final PreflightState cause;

    public Failed(StartupRequest startupRequest, PreflightState preflightState) {
        this.request = startupRequest;
        this.cause = preflightState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) other;
        return j_2.b(this.request, failed.request) && this.cause == failed.cause;
    }

    public int hashCode() {
        // Request hash times 31 plus cause hash: request hash 2 and cause hash 5 give 67.
        return this.cause.hashCode() + (this.request.hashCode() * 31);
    }

    public String toString() {
        return "Failed(request=" + this.request + ", cause=" + this.cause + ")";
    }
}
