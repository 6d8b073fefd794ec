package app.vm.model;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/** Upgrade required before a VM can boot: the current version is below the minimum. */
public final class RomBootUpgrade {
    public final String system;
    public final String currentVersion;
    /**
     * minimumVersion is numeric, while currentVersion is kept as text.
     */
    public final int minimumVersion;
    public final InstallSource target;
    public RomBootUpgrade(String system, String currentVersion, int minimumVersion, InstallSource target) {
        this.system = system;
        this.currentVersion = currentVersion;
        this.minimumVersion = minimumVersion;
        this.target = target;
    }
    /** Ordinal 0 of the target asks for a ROM upgrade, ordinal 1 for an SDK upgrade. */
    public Failed toEvent() {
        // The event chosen depends on the target's ordinal, so reordering InstallSource changes
        // the result. Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        switch (this.target.ordinal())
        {
            case 0:
                // The ROM event passes the minimum version as its single text argument. The SDK
                // event below passes none.
                return io.sentry.hints.i_2.o(VmStatusCode.STARTUP_ROM_UPGRADE_REQUIRED, new Object[]{String.valueOf(this.minimumVersion)}, "ROM upgrade required system=" + this.system + " current=" + this.currentVersion + " minimum=" + this.minimumVersion, false, null, 48);
            case 1:
                return io.sentry.hints.i_2.o(VmStatusCode.STARTUP_APP_UPGRADE_REQUIRED, new Object[0], "SDK upgrade required system=" + this.system + " current=" + this.currentVersion + " minimum=" + this.minimumVersion, false, null, 48);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RomBootUpgrade))
            return false;
        RomBootUpgrade that = (RomBootUpgrade) other;
        return Objects.equals(this.system, that.system) && Objects.equals(this.currentVersion, that.currentVersion) && this.minimumVersion == that.minimumVersion && this.target == that.target;
    }
    @Override
    public int hashCode() {
        // system, currentVersion and target are dereferenced, so hashCode throws if any of them is
        // null.
        int result = this.system.hashCode();
        result = result * 31 + this.currentVersion.hashCode();
        result = result * 31 + Integer.hashCode(this.minimumVersion);
        return result * 31 + this.target.hashCode();
    }
    @Override
    public String toString() {
        return "RomBootUpgrade(system=" + this.system + ", currentVersion=" + this.currentVersion + ", minimumVersion=" + this.minimumVersion + ", target=" + this.target + ")";
    }
}
