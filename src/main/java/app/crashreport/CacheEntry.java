package app.crashreport;

/**
 * The pid and uuid of a discarded VM. CrashDiagnostics keeps these in a set so that a VM list
 * taken before the discard cannot bring that VM back; two entries are equal when both parts are.
 */
public final class CacheEntry {
    public final int pid;
    public final String uuid;

    public CacheEntry(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry entry = (CacheEntry) other;
        return pid == entry.pid && java.util.Objects.equals(uuid, entry.uuid);
    }

    @Override
    public int hashCode() {
        return 31 * pid + (uuid == null ? 0 : uuid.hashCode());
    }

    @Override
    public String toString() {
        return "CacheEntry(pid=" + pid + ", uuid=" + uuid + ")";
    }
}
