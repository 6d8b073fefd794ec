/*
 * Holds one operation's run session: a boot timestamp fixed at construction and an uptime that
 * OperationEvents updates in place, either of which may be null. Equality, hashing and the string
 * form use both fields.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final Long bootTimestamp;
    public Long uptime;

    public Session(Long bootTimestamp) {
        this.bootTimestamp = bootTimestamp;
        uptime = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session)) {
            return false;
        }
        Session other = (Session) o;
        if (!Intrinsics.areEqual(bootTimestamp, other.bootTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(uptime, other.uptime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long bootTimestamp = this.bootTimestamp;
        // Combines 31 times the boot timestamp hash with the uptime hash, null counting as 0, so
        // changing uptime changes the hash.
        int result = (bootTimestamp == null ? 0 : bootTimestamp.hashCode()) * 31;
        Long uptime = this.uptime;
        return result + (uptime != null ? uptime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long uptime = this.uptime;
        return "Session(bootTimestamp=" + bootTimestamp + ", uptime=" + uptime + ")";
    }
}
