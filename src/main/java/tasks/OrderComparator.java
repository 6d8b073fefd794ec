package tasks;

import app.backup2.HostBackupFile;
import java.util.Comparator;

/** Kind 17: host backups newest first (by their files' modification time). */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((HostBackupFile) b).modifiedAtMillis, ((HostBackupFile) a).modifiedAtMillis);
    }
}
