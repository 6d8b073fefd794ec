/*
 * A LoadScheduleContinuation pairing a StartupPreflightRequest with a RomBootUpgrade; both fields
 * take part in equality through j_2.b.
 */
package app.boot;

import app.vm.model.RomBootUpgrade;
import za.j_2;

public final class RomUpgradeRequired implements LoadScheduleContinuation {
    public final StartupPreflightRequest request;
    public final RomBootUpgrade upgrade;

    public RomUpgradeRequired(StartupPreflightRequest startupPreflightRequest, RomBootUpgrade romBootUpgrade) {
        // Only request is passed to j_2.g with its name; upgrade is stored without that call.
        j_2.g(startupPreflightRequest, "request");
        this.request = startupPreflightRequest;
        this.upgrade = romBootUpgrade;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomUpgradeRequired)) {
            return false;
        }
        RomUpgradeRequired romUpgradeRequired = (RomUpgradeRequired) other;
        return j_2.b(this.request, romUpgradeRequired.request)
                && j_2.b(this.upgrade, romUpgradeRequired.upgrade);
    }

    public int hashCode() {
        // Request hash times 31 plus upgrade hash, e.g. 4 and 1 give 125, so upgrade must be
        // non-null here.
        return this.upgrade.hashCode() + (this.request.hashCode() * 31);
    }

    public String toString() {
        return "RomUpgradeRequired(request=" + this.request + ", upgrade=" + this.upgrade + ")";
    }
}
