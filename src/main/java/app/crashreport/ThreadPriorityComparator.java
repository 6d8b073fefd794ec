package app.crashreport;

import io.sentry.protocol.SentryThread;

import java.util.Comparator;
import java.util.Set;

/**
 * Orders the threads of a crash event by EventSanitizer.threadPriority, the most relevant first.
 * The sort is stable, so threads of equal priority keep their order.
 */
public final class ThreadPriorityComparator implements Comparator {
    public final int kind;
    public final Set nativeExceptionThreadIds;

    public ThreadPriorityComparator(int kind, Set nativeExceptionThreadIds) {
        this.kind = kind;
        this.nativeExceptionThreadIds = nativeExceptionThreadIds;
    }

    @Override
    public final int compare(Object left, Object right) {
        return Integer.compare(EventSanitizer.threadPriority((SentryThread) left, this.nativeExceptionThreadIds),
                EventSanitizer.threadPriority((SentryThread) right, this.nativeExceptionThreadIds));
    }
}
