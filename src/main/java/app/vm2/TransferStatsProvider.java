/*
 * Builds a map of transfer statistics for one batch each time a() is called. The map holds the vm
 * id, file count, an empty-batch flag, task counts by progress state, the skipped count and
 * optional byte totals. The inputs are shared references captured at construction: an atomic map,
 * a per-file byte map, the file list, a ref to the task list and a boolean ref. Each call
 * therefore reflects their state at that moment, and the task list is scanned once per count.
 */
package app.vm2;

import app.vm.model.ActiveState;
import app.vm.model.BackupIdle;
import app.vm.model.Failed;
import app.vm.model.TransferTask;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TransferStatsProvider implements ya.a_2 {
    /**
     * Its map's values are summed into total_bytes, but only when the map has as many entries as
     * there are files.
     */
    public final AtomicReference totalBytesRef;
    /**
     * Its values are summed into transferred_bytes while the map's own monitor is held.
     */
    public final Map bytesPerFile;
    public final int vmId;
    public final List files;
    /**
     * Its element is the iterable of TransferTask results scanned for every count.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef results;
    /**
     * When true, files without a final task state are added to cancelled_count.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef options;

    public TransferStatsProvider(AtomicReference atomicReference, Map map, int i, List list, kotlin.jvm.internal.Ref.ObjectRef result, kotlin.jvm.internal.Ref.BooleanRef booleanRef) {
        this.totalBytesRef = atomicReference;
        this.bytesPerFile = map;
        this.vmId = i;
        this.files = list;
        this.results = result;
        this.options = booleanRef;
    }

    @Override
    public final Object a() {
        Long l;
        AtomicReference atomicReference = this.totalBytesRef;
        Map map = this.bytesPerFile;
        int i = this.vmId;
        List list = this.files;
        kotlin.jvm.internal.Ref.ObjectRef transferStats = this.results;
        kotlin.jvm.internal.Ref.BooleanRef found = this.options;
        Map aggregateBytes = (Map) atomicReference.get();
        za.j_2.d(map);
        Map bytesPerFile = map;
        /* BEGIN LOCK */
        synchronized (bytesPerFile) {
            Collection values = map.values();
            Iterable iterable = values;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next == null) {
                        values = null;
                        break;
                    }
                }
            }

            if (values == null) {
                l = null;
            } else {
                Iterator iterator = ((Iterable) values).iterator();
                long sum = 0l;

                while (iterator.hasNext()) {
                    Long next = (Long) iterator.next();
                    if (next == null)
                        throw new IllegalArgumentException("Required value was null.");
                    sum += next.longValue();
                }
                l = sum;
            }
        }
        /* END LOCK */

        kotlin.collections.builders.MapBuilder builder = new kotlin.collections.builders.MapBuilder();
        builder.put("vm_id", i);
        builder.put("file_count", list.size());
        builder.put("empty_batch", list.isEmpty());

        int count;
        int unfinishedCount;
        Iterable iterable = (Iterable) transferStats.element;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (Object element : iterable) {
                // A task counts as a success when its progress equals BackupIdle.INSTANCE.
                if (!((TransferTask) element).progress.equals(BackupIdle.INSTANCE)) {
                    continue;
                }
                count++;
                // count < 0 catches int overflow after wrapping past Integer.MAX_VALUE.
                // ErrorHelper.throwOverflow is called, and throw null ends the path if it returns.
                if (count < 0) {
                    ErrorHelper.throwOverflow();
                    throw null;
                }
            }
        }

        builder.put("success_count", count);

        iterable = (Iterable) transferStats.element;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (Object element : iterable) {
                // Failed is matched by type rather than equality, so any Failed instance counts.
                if (!(((TransferTask) element).progress instanceof Failed)) {
                    continue;
                }
                count++;
                if (count < 0) {
                    ErrorHelper.throwOverflow();
                    throw null;
                }
            }
        }

        builder.put("failed_count", count);

        // Unfinished equals the batch size minus the tasks in a final state: BackupIdle, Failed or
        // ActiveState. Example: 10 files with 6 idle, 1 failed and 2 active tasks give 1
        // unfinished, so cancelled_count is 2 + 1 = 3. If tasks outnumber files, the value goes
        // negative and lowers cancelled_count.
        if (found.element) {
            int processedCount = list.size();

            iterable = (Iterable) transferStats.element;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (Object element : iterable) {
                    if (!(((TransferTask) element).progress.equals(BackupIdle.INSTANCE) || ((TransferTask) element).progress instanceof Failed || ((TransferTask) element).progress.equals(ActiveState.INSTANCE))) {
                        continue;
                    }
                    count++;
                    if (count < 0) {
                        ErrorHelper.throwOverflow();
                        throw null;
                    }
                }
            }

            // Files that never reached a final state are reported as cancelled.
            unfinishedCount = processedCount - count;
        } else {
            unfinishedCount = 0;
        }

        iterable = (Iterable) transferStats.element;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (Object element : iterable) {
                if (!((TransferTask) element).progress.equals(ActiveState.INSTANCE)) {
                    continue;
                }
                count++;
                if (count < 0) {
                    ErrorHelper.throwOverflow();
                    throw null;
                }
            }
        }

        builder.put("cancelled_count", count + unfinishedCount);

        iterable = (Iterable) transferStats.element;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (Object element : iterable) {
                // skipped is a separate flag, so a skipped task may also be counted under a
                // progress state above.
                if (!((TransferTask) element).skipped) {
                    continue;
                }
                count++;
                if (count < 0) {
                    ErrorHelper.throwOverflow();
                    throw null;
                }
            }
        }

        builder.put("skipped_count", count);

        // total_bytes appears only when the map has exactly one entry per file and no null value.
        // An empty batch with an empty map reports 0.
        if (aggregateBytes.size() == list.size()) {
            Long total = 0L;
            iterable = (Iterable) aggregateBytes.values();
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object element = (Long) iterator.next();
                    if (element == null) {
                        total = null;
                        break;
                    }
                }
            }

            if (total != null) {
                Iterator iterator = ((Iterable) aggregateBytes.values()).iterator();
                long sum = 0l;

                while (iterator.hasNext()) {
                    Long value = (Long) iterator.next();
                    if (value == null)
                        throw new IllegalArgumentException("Required value was null.");
                    sum += value.longValue();
                }
                total = sum;
            }

            if (total != null) {
                builder.put("total_bytes", total.longValue());
            }
        }

        // transferred_bytes comes from the sum taken under the lock, and is left out when any
        // value was null.
        if (l != null) {
            builder.put("transferred_bytes", l.longValue());
        }

        return builder.build();
    }
}
