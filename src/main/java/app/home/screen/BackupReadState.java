/*
 * Immutable three-field state for a backup read. The constructor decodes it from a bit mask, and
 * equals and hashCode cover all three fields.
 */
package app.home.screen;

import za.Intrinsics;

import id.HashMixer;

public final class BackupReadState {
    public final boolean loading;
    public final boolean failed;
    public final Integer count;

    /**
     * Each set bit turns a field off: bit 1 clears loading, bit 2 clears failed and bit 4 drops
     * count to null. Mask 0 gives loading and failed with the count kept. Mask 5 gives failed
     * only, with count null.
     */
    public BackupReadState(int mask, Integer count) {
        boolean loading = (mask & 1) == 0;
        boolean failed = (mask & 2) == 0;
        Integer countValue = (mask & 4) != 0 ? null : count;
        this.loading = loading;
        this.failed = failed;
        this.count = countValue;
    }

    /** A finished read of [count] backups: neither loading nor failed (mask 3). */
    public static BackupReadState Loaded(int count) {
        return new BackupReadState(3, Integer.valueOf(count));
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupReadState)) {
            return false;
        }
        BackupReadState backupReadState = (BackupReadState) obj;
        if (this.loading != backupReadState.loading) {
            return false;
        }
        if (this.failed != backupReadState.failed) {
            return false;
        }
        return Intrinsics.areEqual(this.count, backupReadState.count);
    }


    @Override
    public final int hashCode() {
        // Combines the loading hash with failed through mixBoolean, then adds the count hash, or 0
        // when count is null.
        int hash = HashMixer.mixBoolean(Boolean.hashCode(this.loading) * 31, 31, this.failed);
        Integer num = this.count;
        return hash + (num == null ? 0 : num.hashCode());
    }


    @Override
    public final String toString() {
        return "BackupRead(loading=" + this.loading + ", failed=" + this.failed + ", count=" + this.count + ")";
    }
}
