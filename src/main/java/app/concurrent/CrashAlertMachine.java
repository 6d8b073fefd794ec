/*
 * Immutable value holding one machine's uuid, system version and Android version. It is used as a
 * value of CrashAlertSnapshot.machines and is compared and hashed field by field, so snapshot
 * equality depends on it.
 */
package app.concurrent;

import app.core.IconFactory;

import za.Intrinsics;

public final class CrashAlertMachine {

    public final String uuid;
    public final String systemVersion;
    public final String androidVersion;

    public CrashAlertMachine(String uuid, String systemVersion, String androidVersion) {

        this.uuid = uuid;
        this.systemVersion = systemVersion;
        this.androidVersion = androidVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CrashAlertMachine)) {
            return false;
        }

        CrashAlertMachine crashAlertMachine = (CrashAlertMachine) o;
        if (!Intrinsics.areEqual(uuid, crashAlertMachine.uuid)) {
            return false;
        }

        if (!Intrinsics.areEqual(systemVersion, crashAlertMachine.systemVersion)) {
            return false;
        }

        if (!Intrinsics.areEqual(androidVersion, crashAlertMachine.androidVersion)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (uuid × 31 + systemVersion) × 31 + androidVersion, where a null version adds 0.
        // With both versions null the result is uuid.hashCode() × 961.
        int hash = uuid.hashCode() * 31;

        String systemVersion = this.systemVersion;
        hash += (systemVersion == null) ? 0 : systemVersion.hashCode();
        hash *= 31;

        String androidVersion = this.androidVersion;
        hash += (androidVersion != null) ? androidVersion.hashCode() : 0;

        return hash;
    }

    @Override
    public final String toString() {
        // Joins the literal labels and the three fields in declaration order, closing with ")".
        String concatTail = IconFactory.concatTail(IconFactory.concatFields("CrashAlertMachine(uuid=", uuid, ", systemVersion=", systemVersion, ", androidVersion="), androidVersion, ")");
        return concatTail;
    }
}
