package app.crashreport;

import io.sentry.SentryEvent;
import io.sentry.protocol.SentryThread;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * EventSanitizer's steps under the names the privacy processor and the thread order call them by: an event is
 * prepared (sanitizeEvent) or, for a user report, finalized (buildFeedbackEvent); threads are ordered by their
 * relevance (threadPriority).
 */
public final class SaveContinuation {
    public static final LinkedHashSet keys = EventSanitizer.tagKeys;

    private SaveContinuation() {
    }

    public static SentryEvent prepareEvent(SentryEvent event, String appName) {
        return EventSanitizer.sanitizeEvent(event, appName);
    }

    public static SentryEvent finalizeEvent(SentryEvent event, String packageName) {
        return EventSanitizer.buildFeedbackEvent(event, packageName);
    }

    public static Integer orderOf(SentryThread thread, Set nativeExceptionThreadIds) {
        return EventSanitizer.threadPriority(thread, nativeExceptionThreadIds);
    }
}
