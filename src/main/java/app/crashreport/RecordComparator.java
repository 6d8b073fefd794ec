/*
 * Orders several kinds of record, with $r8$classId choosing the rule and context holding what that
 * rule needs. Some rules compare by a position or timestamp looked up in context: Sentry threads
 * by SaveContinuation.orderOf, crash records by scheduler timestamps, and rows by a vmId-to-index
 * map. Others run a wrapped comparator first and break ties by a field. Rules 4 and default wrap
 * another RecordComparator, so they can be chained, e.g. rule 5 inside default gives map order and
 * then ascending vmId.
 */
package app.crashreport;

import app.crash.CrashUploadScheduler;
import app.helpers.CommonUtils;
import app.progress.DeterminateProgress;
import app.progressentry.ProgressEntry;
import app.jaltalor.JaltaLorRow;
import kotlin.jvm.internal.Intrinsics;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord;

import io.sentry.protocol.SentryThread;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import xlog.logs.XlogCandidate;

public final class RecordComparator implements Comparator {
    public final int $r8$classId;
    /**
     * Its type must match the rule: a Set, a CrashUploadScheduler, a Comparator, a
     * RecordComparator or a LinkedHashMap; a mismatch throws ClassCastException in compare.
     */
    public final Object context;

    public RecordComparator(int i, Object context) {
        this.$r8$classId = i;
        this.context = context;
    }

    /**
     * Fixes the rule to 3, progress entries ordered by the given comparator first.
     */
    public RecordComparator(Comparator context) {
        this.$r8$classId = 3;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long longValue;
        long longValue2;
        switch (this.$r8$classId) {
            case 0:
                SentryThread first = (SentryThread) obj;
                LinkedHashSet keys = SaveContinuation.keys;
                Intrinsics.checkNotNull(first);
                Integer numA = SaveContinuation.orderOf(first, (Set) this.context);
                SentryThread second = (SentryThread) obj2;
                Intrinsics.checkNotNull(second);
                return CommonUtils.compareValues(numA, SaveContinuation.orderOf(second, (Set) this.context));
            case 1:
                CrashDiagnosticsRecord record = (CrashDiagnosticsRecord) obj;
                CrashUploadScheduler scheduler = (CrashUploadScheduler) this.context;
                Long l = (Long) scheduler.timestamps.get(record.getKey());
                if (l != null) {
                    longValue = l.longValue();
                } else {
                    // A record with no stored timestamp counts as the oldest and sorts before all
                    // records that have one.
                    longValue = Long.MIN_VALUE;
                }
                Long l2 = (Long) scheduler.timestamps.get(((CrashDiagnosticsRecord) obj2).getKey());
                if (l2 != null) {
                    longValue2 = l2.longValue();
                } else {
                    longValue2 = Long.MIN_VALUE;
                }
                return CommonUtils.compareValues(Long.valueOf(longValue), Long.valueOf(longValue2));
            case 2:
                int iCompare = ((Comparator) this.context).compare(obj, obj2);
                // The arguments are swapped, so on a tie the newer file timestamp comes first.
                return iCompare != 0 ? iCompare : CommonUtils.compareValues(Long.valueOf(((XlogCandidate) obj2).file.timestamp), Long.valueOf(((XlogCandidate) obj).file.timestamp));
            case 3:
                ProgressEntry progressEntry = (ProgressEntry) obj;
                int iCompare2 = ((Comparator) this.context).compare(progressEntry, (ProgressEntry) obj2);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                // Ties fall back to ordering by the entries' progress values.
                return DeterminateProgress.PROGRESS_COMPARATOR.compare(progressEntry.progress, ((ProgressEntry) obj2).progress);
            case 4:
                int iCompare3 = ((RecordComparator) this.context).compare(obj, obj2);
                // Ties fall back to ascending priority.
                return iCompare3 != 0 ? iCompare3 : CommonUtils.compareValues(Integer.valueOf(((ProgressEntry) obj).priority), Integer.valueOf(((ProgressEntry) obj2).priority));
            case 5:
                JaltaLorRow jaltaLorRow = (JaltaLorRow) obj;
                LinkedHashMap map3 = (LinkedHashMap) this.context;
                // Rows whose vmId is missing from the map sort last; several missing rows tie with
                // each other.
                Integer num = Integer.MAX_VALUE;
                Integer num2 = (Integer) map3.get(Integer.valueOf(jaltaLorRow.vmId()));
                if (num2 != null) {
                    num = num2;
                }
                Integer num3 = (Integer) map3.get(Integer.valueOf(((JaltaLorRow) obj2).vmId()));
                Integer num4 = Integer.MAX_VALUE;
                if (num3 != null) {
                    num4 = num3;
                }
                return CommonUtils.compareValues(num, num4);
            default:
                int iCompare4 = ((RecordComparator) this.context).compare(obj, obj2);
                // Ties from the inner comparator fall back to ascending vmId.
                return iCompare4 != 0 ? iCompare4 : CommonUtils.compareValues(Integer.valueOf(((JaltaLorRow) obj).vmId()), Integer.valueOf(((JaltaLorRow) obj2).vmId()));
        }
    }
}
