/*
 * Cleans up a Sentry event and its hint before sending, choosing one of two routes by $r8$classId.
 * Both routes shrink the hint's attachments and clear its screenshot, view hierarchy and thread
 * dump. Both may attach a draft using the string that initTask returns, then hand the event and
 * processName to SaveContinuation. Any throwable is caught and leads to a null return, which tells
 * Sentry to drop the event, so process returns either the SaveContinuation result or null.
 */
package app.crashreport;

import com.galtator.logger.VMOSLogger;

import io.sentry.EventProcessor;
import io.sentry.Hint;
import io.sentry.SentryEvent;

import app.feedback.FeedbackUtils;
import app.helpers.CommonUtils;
import app.permission.CommonKt;
import kotlin.Result.Failure;
import kotlin.Result;
import app.vmos.ui.CollectionSizesKt;
import kotlin.collections.CollectionsKt;
import app.vmos.ui.EmptyLists;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EventPrivacyProcessor implements EventProcessor {
    /**
     * 0 picks the fingerprint-based attachment filter; any other value picks the feedback-report
     * route.
     */
    public final int $r8$classId;
    /**
     * Its invoke result is cast to String, so only a variant returning a String or null works
     * here; any other result throws inside the try and the event is dropped.
     */
    public final SentryInitTask initTask;
    public final String processName;

    public EventPrivacyProcessor(SentryInitTask sentryInitTask, String str, int i) {
        this.$r8$classId = i;
        this.initTask = sentryInitTask;
        this.processName = str;
    }

    @Override
    public final SentryEvent process(SentryEvent event, Hint hint) {
        Object objWrapError;
        Object objWrapError2;
        // Shared loop counter; each route uses it for exactly one loop, so it is never reset.
        int i = 0;
        // Stays null unless SaveContinuation returns a non-failure value.
        SentryEvent result = null;
        String str = this.processName;
        SentryInitTask sentryInitTask = this.initTask;
        switch (this.$r8$classId) {
            case 0:
                Set allowed = AttachmentFilter.allowedAttachments;
                ArrayList arrayList = new ArrayList(hint.getAttachments());
                ArrayList snapshot = new ArrayList(arrayList);
                Iterable fingerprints = (Iterable) AttachmentFilter.filteredFingerprints;
                List fingerprint = event.getFingerprints();
                Collection filtered;
                // Attachments are only kept for events whose fingerprint is listed
                if (!CollectionsKt.contains(fingerprints, fingerprint != null ? (String) CollectionsKt.firstOrNull(fingerprint) : null)) {
                    // With no fingerprints, null is looked up instead, so unless
                    // filteredFingerprints holds null, every attachment is removed.
                    filtered = EmptyLists.INSTANCE;
                } else {
                    ArrayList allowedList = new ArrayList();
                    int size = snapshot.size();
                    int index = 0;
                    while (index < size) {
                        Object item = snapshot.get(index);
                        index++;
                        io.sentry.Attachment attachment = (io.sentry.Attachment) item;
                        Set rules = AttachmentFilter.allowedAttachments;
                        // Keeps only attachments whose filename and content type both pass
                        // AttachmentFilter.isAllowed, in their original order.
                        if (AttachmentFilter.isAllowed(attachment.getFilename(), attachment.getContentType())) {
                            allowedList.add(item);
                        }
                    }
                    // Drop attachments with a name already seen
                    HashSet seen = new HashSet();
                    ArrayList unique = new ArrayList();
                    int size1 = allowedList.size();
                    while (i < size1) {
                        Object item = allowedList.get(i);
                        i++;
                        // The first attachment with a filename wins and order is kept, e.g.
                        // [a.txt, b.log, a.txt] becomes [a.txt, b.log].
                        if (seen.add(((io.sentry.Attachment) item).getFilename())) {
                            unique.add(item);
                        }
                    }
                    filtered = unique;
                }
                // The hint gets a fresh list, so it never shares the local filtered list.
                hint.replaceAttachments(new ArrayList(filtered));
                arrayList = new ArrayList(hint.getAttachments());
                // These are cleared on both fingerprint outcomes, even when attachments are kept.
                hint.setScreenshot(null);
                hint.setViewHierarchy(null);
                hint.setThreadDump(null);
                io.sentry.internal.debugmeta.c_2 meta = DraftStore.meta;
                try {
                    // initTask is invoked for each event that needs a draft.
                    if (CommonKt.shouldAttachDraft(hint)) {
                        DraftStore.attachToEvent(event, (String) sentryInitTask.invoke());
                    }
                    objWrapError2 = SaveContinuation.prepareEvent(event, str);
                } catch (Throwable th) {
                    // Wrapping the throwable makes the Failure check below yield null, so the
                    // event is dropped.
                    objWrapError2 = CommonUtils.wrapError(th);
                }
                Throwable thExceptionOrNull = ka.l_2.a(objWrapError2);
                if (thExceptionOrNull != null) {
                    // Only this route logs a failure; the feedback route drops failed events
                    // silently.
                    VMOSLogger.wt("SentrySDK", "event privacy filtering failed", thExceptionOrNull);
                }
                SentryEvent filteredEvent = (SentryEvent) (objWrapError2 instanceof Failure ? null : objWrapError2);
                if (filteredEvent != null) {
                    result = filteredEvent;
                }
                break;
            default:
                ArrayList arrayList2 = new ArrayList(hint.getAttachments());
                io.sentry.internal.debugmeta.c_2 meta2 = DraftStore.meta;
                try {
                    // If a reference is present, it must be a String accepted by isValidReference;
                    // otherwise the thrown IllegalArgumentException is caught below and the event
                    // is dropped.
                    Object reference = hint.get("vmos.feedback_reference");
                    if (reference != null) {
                        boolean valid = false;
                        if (reference instanceof String) {
                            SecureRandom random = FeedbackUtils.random;
                            valid = FeedbackUtils.isValidReference((String) reference);
                        }
                        if (!valid) {
                            throw new IllegalArgumentException("Invalid feedback reference");
                        }
                        event.setTag("vmos.feedback_id", (String) reference);
                    }
                    List listSelectReportAttachments = CommonUtils.selectReportAttachments(new ArrayList(arrayList2));
                    // The hint's attachments are replaced by whatever selectReportAttachments
                    // returns before anything else is checked.
                    hint.replaceAttachments(listSelectReportAttachments);
                    arrayList2 = new ArrayList(hint.getAttachments());
                    hint.setScreenshot(null);
                    hint.setViewHierarchy(null);
                    hint.setThreadDump(null);
                    if (CommonKt.shouldAttachDraft(hint)) {
                        DraftStore.attachToEvent(event, (String) sentryInitTask.invoke());
                    }
                    ArrayList current = new ArrayList(arrayList2);
                    // Filenames of the selected attachments, in order, for the report-set check.
                    ArrayList arrayList3 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(current, 10));
                    int size = current.size();
                    while (i < size) {
                        Object item = current.get(i);
                        i++;
                        arrayList3.add(((io.sentry.Attachment) item).getFilename());
                    }
                    // The event is finalized only when the filenames form a report file set and
                    // either no draft is wanted or exactly three attachments remain. For example,
                    // a draft wanted with two attachments gives null, and the event is dropped.
                    if (CommonUtils.isReportFileSet(arrayList3) && (!CommonKt.shouldAttachDraft(hint) || new ArrayList(arrayList2).size() == 3)) {
                        objWrapError = SaveContinuation.finalizeEvent(event, str);
                    } else {
                        objWrapError = null;
                    }
                } catch (Throwable th2) {
                    objWrapError = CommonUtils.wrapError(th2);
                }
                SentryEvent filteredEvent2 = (SentryEvent) (objWrapError instanceof Failure ? null : objWrapError);
                if (filteredEvent2 != null) {
                    result = filteredEvent2;
                }
                break;
        }
        return result;
    }
}
