/*
 * Reduces a crash event to a bounded copy that keeps only selected fields and tags, and builds a
 * separate event for user feedback. sanitizeEvent works in two passes. First it picks the
 * exceptions and threads to keep, counts their non-empty stack sections to split a fixed frame
 * budget, and ranks debug images by how the kept frames reference them. Then it copies each field
 * into a new SentryEvent through TextLimiter budgets and a StackTraceTrimmer. parseFrameAddress,
 * parseHexAddress and toLowerDebugId feed the image ranking, scrubText filters credentials and
 * paths from free text, and copyRequestUrl runs once the target's device context has been set.
 */
package app.crashreport;

import app.binder.DeviceIdentity;
import app.device.props.DeviceProps;
import app.feedback.FeedbackUtils;
import app.text.TextLimiter;
import app.util.IndexedFunction;
import app.vm.model.VmBootSnapshotParser;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import io.sentry.SentryEvent;
import io.sentry.protocol.DebugImage;
import io.sentry.protocol.User;
import io.sentry.protocol.SentryStackFrame;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members, so it is used without an instance; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class EventSanitizer {

    /**
     * Used twice: as the capacity of each of the four image buckets, and as the limit on the total
     * number of images taken across all buckets.
     */
    private static final int MAX_DEBUG_IMAGES_PER_BUCKET = 64;
    /**
     * Used with the cap on exceptions; the same exceptions also drive the thread ids that raise
     * thread priority.
     */
    private static final int MAX_EXCEPTIONS = 16;
    private static final int MAX_THREADS = 32;
    private static final int MAX_STACK_FRAMES_PER_SECTION = 64;

    /** Frame budget shared by all stack trace sections of an event. */
    private static final int MAX_TOTAL_EVENT_FRAMES = 256;

    /**
     * Not a frame count in practice: it is divided evenly among the selected images with priority
     * below 3, and each such image gets a TextLimiter of that size.
     */
    private static final int MAX_FRAMES_PER_DEBUG_IMAGE = 8000;
    /**
     * Used for tag values, process names, message params and app identifiers, not only for hashes.
     */
    private static final int HASH_STRING_LIMIT = 200;
    private static final int ID_STRING_LIMIT = 100;
    private static final int ARCH_STRING_LIMIT = 32;

    /**
     * Size of the limiter shared by most copied fields, and also the total split into
     * per-exception and per-thread message budgets.
     */
    private static final int MAX_APPLICATION_STACK_MEMORY_BYTES = 4_000;

    /**
     * Matches a key such as password or api_key, optionally closed by a quote, then ':' or '=' and
     * a value. The value is a double-quoted or single-quoted string with backslash escapes, or an
     * unquoted run ending at whitespace, ',', ';', '&' or '}'. For example, token="a\"b" matches
     * as one value.
     */
    public static final kotlin.text.Regex SECRET_VALUE_PATTERN = new kotlin.text.Regex(
            "(?i)\\b(password|passwd|token|access_token|refresh_token|api_key|apikey|secret|authorization|cookie|dsn)[\"']?\\s*[:=]\\s*(?:\"(?:\\\\.|[^\"\\\\\\r\\n])*\"|'(?:\\\\.|[^'\\\\\\r\\n])*'|[^\\s,;&}]+)");

    /**
     * Multiline mode lets this match a cookie or authorization header on any line, up to the end
     * of that line.
     */
    public static final kotlin.text.Regex COOKIE_HEADER_PATTERN = new kotlin.text.Regex("(?im)\\b(?:cookie|authorization)\\s*:[^\\r\\n]*");
    /**
     * Group 1 keeps the scheme, so scrubText can put it back in front of the filtered user-info
     * part.
     */
    public static final kotlin.text.Regex URL_USER_INFO_PATTERN = new kotlin.text.Regex("(?i)(https?://)[^/\\s@]+@");
    public static final kotlin.text.Regex BEARER_TOKEN_PATTERN = new kotlin.text.Regex("(?i)\\bbearer\\s+[^\\s,;]+");
    /**
     * Matches a path under /Users, /home, /data, /storage or /sdcard, or a drive-letter path, up
     * to whitespace, a quote or an angle bracket.
     */
    public static final kotlin.text.Regex SENSITIVE_PATH_PATTERN = new kotlin.text.Regex(
            "(?:/(?:Users|home|data|storage|sdcard)/[^\\s\"'<>]*|[A-Za-z]:\\\\[^\\s\"'<>]*)");
    /**
     * Full-match form of an 8-4-4-4-12 hex identifier; toLowerDebugId accepts only strings that
     * match it completely.
     */
    public static final kotlin.text.Regex DEBUG_ID_PATTERN =
            new kotlin.text.Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    /**
     * Limited to 10 digits, so a matching value stays short enough for the later integer
     * conversion in parseFrameAddress.
     */
    public static final kotlin.text.Regex RELATIVE_INDEX_PATTERN = new kotlin.text.Regex("[0-9]{1,10}");

    /**
     * Frame filenames and image code/debug files are both passed through this before being
     * compared, so the two sides are always normalized the same way.
     */
    public static String replaceSeparators(String path) {
        String unixPath = hb.i_2.x0(path, '/', path);
        return hb.i_2.x0(unixPath, '\\', unixPath);
    }

    /**
     * Kotlin's Regex.matches needs the whole string to match.
     * "ABCDEF01-2345-6789-ABCD-EF0123456789" comes back lowercased; "abc" or a null input gives
     * null.
     */
    public static String toLowerDebugId(String debugId) {
        if (debugId != null) {
            String candidate = DEBUG_ID_PATTERN.matches(debugId) ? debugId : null;
            if (candidate != null) {
                return candidate.toLowerCase(Locale.ROOT);
            }
        }
        return null;
    }

    /**
     * Despite the parameter naming, this copies an identifier. It takes the source user id if
     * DeviceIdentity.isValidId accepts it, and otherwise the device context id under the same
     * check. The target gets a fresh User that carries only that id, and the same id is written to
     * the target's device context. If neither id passes, the target is left unchanged.
     */
    public static void copyRequestUrl(SentryEvent source, SentryEvent target) {
        String url = null;
        User sourceRequest = source.getUser();
        if (sourceRequest != null) {
            String requestUrl = sourceRequest.getId();
            if (requestUrl != null) {
                boolean _valid = DeviceIdentity.isValidId(requestUrl);
                url = _valid ? requestUrl : null;
            }
        }
        // An invalid user id leaves url null, so the device id is still tried.
        if (url == null) {
            io.sentry.protocol.Device sourceDevice = source.getContexts().getDevice();
            if (sourceDevice != null) {
                String deviceUrl = sourceDevice.getId();
                if (deviceUrl != null) {
                    boolean _valid = DeviceIdentity.isValidId(deviceUrl);
                    url = _valid ? deviceUrl : null;
                }
            }
        }
        if (url != null) {
            User request = new User();
            request.setId(url);
            target.setUser(request);

            // Writes into whatever device context the target already has. Callers therefore set
            // their sanitized device first; setting it afterwards would replace the context and
            // drop this id.
            io.sentry.protocol.Contexts targetContexts = target.getContexts();
            io.sentry.protocol.Device device = targetContexts.getDevice();
            if (device == null) {
                device = new io.sentry.protocol.Device();
                targetContexts.setDevice(device);
            }
            device.setId(url);
        }
    }

    /**
     * Classifies a frame's address mode. A null mode or "abs" gives ABSOLUTE. A "rel:" value whose
     * text is a debug-id-shaped string gives RELATIVE_ID with the lowercased id. A value of 1 to
     * 10 digits that passes the check against imageCount gives RELATIVE_INDEX with that index.
     * Anything else gives UNKNOWN. sanitizeEvent reads only kind, debugId and imageIndex from the
     * result.
     */
    public static FrameAddress parseFrameAddress(int imageCount, String instructionAddressAdjustment) {
        if (instructionAddressAdjustment == null ||
                instructionAddressAdjustment.equals("abs")) {
            return new FrameAddress(AddressKind.ABSOLUTE, null, null, 6);
        }

        // Inputs longer than 44 characters skip this branch and end up UNKNOWN.
        if (hb.p_2.T(instructionAddressAdjustment, "rel:", false)
                && instructionAddressAdjustment.length() <= 44) {
            String value = hb.i_2.p0(instructionAddressAdjustment, "rel:");
            String debugId = toLowerDebugId(value);

            String nullableValue = RELATIVE_INDEX_PATTERN.matches(value) ? value : null;
            Integer index = nullableValue != null ? hb.p_2.U(nullableValue) : null;

            // A value can't match both patterns, because the debug-id pattern needs dashes; the id
            // check simply comes first.
            if (debugId != null) {
                return new FrameAddress(AddressKind.RELATIVE_ID, debugId, null, 4);
            } else if (index != null && z6.x1_2.G0(0, imageCount).contains(index.intValue())) {
                return new FrameAddress(AddressKind.RELATIVE_INDEX, null, index, 2);
            }
        }

        // Reached by malformed relative values and by any mode other than "abs" or "rel:".
        return new FrameAddress(AddressKind.UNKNOWN, null, null, 6);
    }

    /** Parses a "0x"-prefixed hexadecimal address as an unsigned 64-bit value. */
    public static ka.p_2 parseHexAddress(String address) {
        // Without the "0x" prefix, nullableAddress becomes null and the method returns null; "0x"
        // with nothing after it also returns null because length is 0.
        String nullableAddress = address;
        if (address != null) {
            int index = 0;
            if (!hb.p_2.T(address, "0x", false)) {
                nullableAddress = null;
            }
            if (nullableAddress != null) {
                String hex = hb.i_2.p0(nullableAddress, "0x");
                kotlin.text.CharsKt.checkRadix(16);
                int length = hex.length();
                if (length != 0) {
                    char first = hex.charAt(0);
                    // A leading character below '0' is treated as a sign. Only '+' followed by at
                    // least one digit is accepted, so "0x+1f" gives 31, while "0x-1" and "0x+"
                    // give null.
                    if (first < '0') {
                        index = 1;
                        if (length == 1 || first != '+') {
                            return null;
                        }
                    }
                    long radix = 16;
                    long result = 0L;
                    long limitBeforeMultiply = 512409557603043100L;
                    for (; index < length; index++) {
                        int digit = Character.digit((int) hex.charAt(index), 16);
                        if (digit < 0) {
                            return null;
                        }
                        // Once result passes the initial threshold, the threshold is recomputed
                        // once as the unsigned maximum divided by the radix. If result is still
                        // larger, multiplying by 16 would overflow. A second pass over the
                        // threshold, after it has already been recomputed, is rejected at once.
                        if (Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                            if (limitBeforeMultiply != 512409557603043100L) {
                                return null;
                            }
                            limitBeforeMultiply = Long.divideUnsigned(-1L, radix);
                            if (Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                                return null;
                            }
                        }
                        // The multiplication has been bounded above; the digit is added as an
                        // unsigned value, and the wrap check below catches a sum that overflows.
                        long multiplied = result * radix;
                        result = (digit & 0xffffffffL) + multiplied;
                        // The addition wrapped around, so the value does not fit.
                        if (Long.compareUnsigned(result, multiplied) < 0) {
                            return null;
                        }
                    }
                    return new ka.p_2(result);
                }
            }
        }
        return null;
    }

    /**
     * Builds a new event instead of changing the input. Every kept string goes through a
     * TextLimiter or scrubText, and stack traces go through a StackTraceTrimmer whose budgets are
     * computed in the first half of the method. Event id, level, timestamp and thread flags are
     * copied unchanged. Device, OS and app contexts keep only a few fields, and the boot context
     * is kept only when VmBootSnapshotParser accepts it. The user id comes from copyRequestUrl.
     * appName is used only as the process tag on native events without an origin tag.
     */
    public static SentryEvent sanitizeEvent(SentryEvent event, String appName) {
        io.sentry.protocol.Contexts contextsSource = event.getContexts();

        List exceptionsValues = event.getExceptions();
        Object exceptionsSource = exceptionsValues;
        List emptyList = la.u_2.a;

        List selectedExceptions = la.n_2.R0(
            (Iterable) (exceptionsSource == null ? emptyList : exceptionsSource),
            MAX_EXCEPTIONS
        );

        // Thread ids of the selected exceptions feed threadPriority, so a thread that raised one
        // of these exceptions ranks just below a crashed thread.
        ArrayList exceptionThreadIds = new ArrayList<>();
        for (io.sentry.protocol.SentryException exc : (Iterable<io.sentry.protocol.SentryException>) selectedExceptions) {
            Long threadId = exc.getThreadId();
            if (threadId != null) {
                exceptionThreadIds.add(threadId);
            }
        }
        Set nativeExceptionThreadIds = la.n_2.Z0(exceptionThreadIds);

        List threadsValues = event.getThreads();
        Object threadsSource = threadsValues;

        // Threads are ordered by priority before the cap is applied.
        Iterable selectedThreads = (Iterable) la.n_2.R0(
            (Iterable) la.n_2.Q0(
                (Iterable) (threadsSource == null ? emptyList : threadsSource),
                new ThreadPriorityComparator(0, nativeExceptionThreadIds)),
            MAX_THREADS
        );

        // Threads whose priority is below 5 get their own message budget and share the section
        // frame budget; the rest of selectedThreads are still copied later, but they use the
        // shared limiter.
        ArrayList prioritizedThreads = new ArrayList<>();
        for (Object t : selectedThreads) {
            if (EventSanitizer.threadPriority((SentryThread) t, nativeExceptionThreadIds) < 5) {
                prioritizedThreads.add(t);
            }
        }

        // Only stacks with at least one frame count as sections. Each ++count < 0 test guards
        // against int overflow and reports it through ErrorHelper before throwing.
        int exceptionSections = 0;
        for (io.sentry.protocol.SentryException exc : (Iterable<io.sentry.protocol.SentryException>) selectedExceptions) {
            SentryStackTrace stackTrace = exc.getStacktrace();
            Collection frames = (Collection) (stackTrace != null ? stackTrace.getFrames() : null);
            if (frames != null && !frames.isEmpty() && ++exceptionSections < 0) {
                ErrorHelper.countOverflow();
                throw null;
            }
        }
        int threadSections = 0;
        for (Object t : prioritizedThreads) {
            SentryStackTrace stackTrace = ((io.sentry.protocol.SentryThread) t).getStacktrace();
            Collection frames = (Collection) (stackTrace != null ? stackTrace.getFrames() : null);
            if (frames != null && !frames.isEmpty() && ++threadSections < 0) {
                ErrorHelper.countOverflow();
                throw null;
            }
        }

        // With no sections the divisor is forced to 1. For example, 3 sections give min(64, 256 /
        // 3 = 85) = 64 frames each, while 8 sections give min(64, 32) = 32.
        int totalSections = exceptionSections + threadSections;
        int effectiveSections = totalSections >= 1 ? totalSections : 1;
        int sectionBudget = Math.min(MAX_STACK_FRAMES_PER_SECTION, MAX_TOTAL_EVENT_FRAMES / effectiveSections);

        // Unlike the counting above, this keeps stack traces that have empty or null frame lists;
        // they simply contribute no frames.
        ArrayList exceptionStackTraces = new ArrayList<>();
        for (io.sentry.protocol.SentryException exc : (Iterable<io.sentry.protocol.SentryException>) selectedExceptions) {
            if (exc.getStacktrace() != null) {
                exceptionStackTraces.add(exc.getStacktrace());
            }
        }
        ArrayList threadStackTraces = new ArrayList<>();
        for (Object t : prioritizedThreads) {
            SentryStackTrace stackTrace = ((io.sentry.protocol.SentryThread) t).getStacktrace();
            if (stackTrace != null) {
                threadStackTraces.add(stackTrace);
            }
        }
        ArrayList initialStackTraces = la.n_2.K0(exceptionStackTraces, threadStackTraces);

        // Frames from every kept trace, exception traces first, go into one list; sectionBudget is
        // passed along for each trace.
        ArrayList rawPayloadStackFrames = new ArrayList<>();
        for (Object st : initialStackTraces) {
            List frames = ((io.sentry.protocol.SentryStackTrace) st).getFrames();
            if (frames == null) {
                frames = emptyList;
            }
            la.s_2.k0((Iterable) la.n_2.S0(sectionBudget, frames), rawPayloadStackFrames);
        }

        io.sentry.protocol.DebugMeta debugMeta = event.getDebugMeta();
        List metaImages = debugMeta != null ? debugMeta.getImages() : null;
        List debugImages = metaImages != null ? metaImages : emptyList;

        // Resolve frame addresses once; the pairs are reused by the filters below.
        ArrayList parsedAddressesPayload = new ArrayList<>(la.o_2.h0(rawPayloadStackFrames, 10));
        // The image count passed in here is the bound that parseFrameAddress uses to accept a
        // relative index.
        for (Object item : rawPayloadStackFrames) {
            SentryStackFrame frame = (SentryStackFrame) item;
            parsedAddressesPayload.add(new kotlin.Pair(frame, parseFrameAddress(debugImages.size(), frame.getAddrMode())));
        }

        // Collects the ids and indexes that relative frames point to; images matching either one
        // go into bucket 0 below.
        ArrayList relativeDebugIds = new ArrayList<>();
        for (Object pair : parsedAddressesPayload) {
            String debugId = ((FrameAddress) ((kotlin.Pair) pair).getSecond()).debugId;
            if (debugId != null) {
                relativeDebugIds.add(debugId);
            }
        }
        Set relativeDebugIdAddresses = la.n_2.Z0(relativeDebugIds);

        ArrayList relativeImageIndexes = new ArrayList<>();
        for (Object pair : parsedAddressesPayload) {
            Integer imageIndex = ((FrameAddress) ((kotlin.Pair) pair).getSecond()).imageIndex;
            if (imageIndex != null) {
                relativeImageIndexes.add(imageIndex);
            }
        }
        Set relativeImageIndexAddresses = la.n_2.Z0(relativeImageIndexes);

        // Only absolute frames supply instruction addresses, symbol addresses and filenames for
        // the weaker bucket tests; relative and unknown frames are left out of these.
        ArrayList absolutePairs = new ArrayList<>();
        for (Object pair : parsedAddressesPayload) {
            if (((FrameAddress) ((kotlin.Pair) pair).getSecond()).kind == AddressKind.ABSOLUTE) {
                absolutePairs.add(pair);
            }
        }
        ArrayList absoluteFrames = new ArrayList<>(la.o_2.h0(absolutePairs, 10));
        for (Object pair : absolutePairs) {
            absoluteFrames.add((SentryStackFrame) ((kotlin.Pair) pair).getFirst());
        }

        // Addresses that fail parseHexAddress are dropped instead of stopping the event; the list
        // built from the rest is searched with a binary search below.
        ArrayList parsedInstructionAddresses = new ArrayList<>();
        for (Object frame : absoluteFrames) {
            ka.p_2 instructionAddress = parseHexAddress(((io.sentry.protocol.SentryStackFrame) frame).getInstructionAddr());
            if (instructionAddress != null) {
                parsedInstructionAddresses.add(instructionAddress);
            }
        }
        List instructionAddresses = la.n_2.P0((Iterable) la.n_2.u0(parsedInstructionAddresses));

        ArrayList parsedSymbolAddresses = new ArrayList<>();
        for (Object frame : absoluteFrames) {
            ka.p_2 symbolAddress = parseHexAddress(((io.sentry.protocol.SentryStackFrame) frame).getSymbolAddr());
            if (symbolAddress != null) {
                parsedSymbolAddresses.add(symbolAddress);
            }
        }
        Set symbolAddresses = la.n_2.Z0(parsedSymbolAddresses);

        // Filenames are normalized with replaceSeparators so they compare equal to image code and
        // debug files normalized the same way.
        ArrayList fileNames = new ArrayList<>();
        for (Object frame : absoluteFrames) {
            String filename = ((io.sentry.protocol.SentryStackFrame) frame).getFilename();
            String fileName = filename != null ? replaceSeparators(filename) : null;
            if (fileName != null) {
                fileNames.add(fileName);
            }
        }
        Set sourcePaths = la.n_2.Z0(fileNames);

        // Debug images are bucketed by how strongly the frames reference them: 0 is the strongest, 3 unreferenced.
        ArrayList[] buckets = new ArrayList[4];
        // Each bucket is presized to MAX_DEBUG_IMAGES_PER_BUCKET, which is also the most it will
        // hold.
        for (int bucket = 0; bucket < 4; bucket++) {
            buckets[bucket] = new ArrayList<>(MAX_DEBUG_IMAGES_PER_BUCKET);
        }
        int index = 0;
        for (Object item : debugImages) {
            int nextIndex = index + 1;
            // index counts debug images as they are visited; a negative value means int overflow,
            // which is reported before throwing.
            if (index < 0) {
                ErrorHelper.indexOverflow();
                throw null;
            }
            DebugImage image = (DebugImage) item;
            ka.p_2 start = parseHexAddress(image.getImageAddr());
            Long imageSize = image.getImageSize();
            // A missing or non-positive image size leaves size null, which rules out the
            // address-range test below for this image.
            ka.p_2 size = imageSize != null && imageSize.longValue() > 0L ? new ka.p_2(imageSize) : null;

            ka.p_2 next = null;
            // Binary search gives the insertion point of the image start among the instruction
            // addresses; a negative result is turned back into that insertion point. next is the
            // entry at that point, the candidate address closest to start at or above it.
            if (start != null) {
                int insertionIndex = ErrorHelper.binarySearch(instructionAddresses, new ka.p_2(start.a_4));
                if (insertionIndex < 0) {
                    insertionIndex = -insertionIndex - 1;
                }
                next = (ka.p_2) la.n_2.B0(insertionIndex, instructionAddresses);
            }

            int priority;
            // Image priority: 0 when a relative frame names the image by index or by lowercased
            // debug id; 1 when an absolute symbol address equals the image start, or next lies
            // within the image. For example, start 0x1000, size 0x2000 and next 0x1800 give 0x800
            // < 0x2000, so priority 1. Otherwise 2 when the code or debug file matches a frame
            // filename, and 3 if nothing matches.
            if (relativeImageIndexAddresses.contains(index)
                    || la.n_2.t0((Iterable) relativeDebugIdAddresses, toLowerDebugId(image.getDebugId()))) {
                priority = 0;
            } else if (start != null && (symbolAddresses.contains(start)
                    || size != null && next != null && Long.compareUnsigned(next.a_4 - start.a_4, size.a_4) < 0)) {
                priority = 1;
            } else {
                String codeFile = image.getCodeFile();
                if (la.n_2.t0((Iterable) sourcePaths, codeFile != null ? replaceSeparators(codeFile) : null)) {
                    priority = 2;
                } else {
                    String debugFile = image.getDebugFile();
                    priority = la.n_2.t0((Iterable) sourcePaths, debugFile != null ? replaceSeparators(debugFile) : null)
                            ? 2
                            : 3;
                }
            }

            // Once a bucket holds MAX_DEBUG_IMAGES_PER_BUCKET images, later images of that
            // priority are dropped, so earlier images in debug meta win ties.
            if (buckets[priority].size() < MAX_DEBUG_IMAGES_PER_BUCKET) {
                buckets[priority].add(new SelectedImage(image, index, priority));
            }
            index = nextIndex;
        }

        // The buckets are visited in index order, 0 to 3, so stronger references come first, and
        // the total kept is MAX_DEBUG_IMAGES_PER_BUCKET across all buckets, not per bucket.
        kotlin.sequences.Sequence bucketSequence = kotlin.collections.ArraysKt.asSequence(buckets);
        List selectedDebugImages =
            kotlin.sequences.SequencesKt.toList(
                kotlin.sequences.SequencesKt.take(kotlin.sequences.SequencesKt.flatMapIterable(bucketSequence, new IndexedFunction(18)), MAX_DEBUG_IMAGES_PER_BUCKET));

        // Splits the 4000-unit budget across kept exceptions and prioritized threads; for example,
        // 2 exceptions and 3 prioritized threads give 4000 / 5 = 800 each.
        int messageItems = selectedExceptions.size() + prioritizedThreads.size();
        int messageBudget = MAX_APPLICATION_STACK_MEMORY_BYTES / (messageItems < 1 ? 1 : messageItems);

        // Only images with priority 0 to 2 share the per-image budget; with 10 such images each
        // gets 8000 / 10 = 800.
        int nonIgnoredDebugImages = 0;
        for (SelectedImage selected : (Iterable<SelectedImage>) selectedDebugImages) {
            if (selected.priority < 3 && ++nonIgnoredDebugImages < 0) {
                ErrorHelper.countOverflow();
                throw null;
            }
        }

        int highPriorityDebugImageBudget =
            MAX_FRAMES_PER_DEBUG_IMAGE / (nonIgnoredDebugImages < 1 ? 1 : nonIgnoredDebugImages);

        // One instance is passed to every limit call below that does not get its own limiter, so
        // all those fields draw on this single object.
        TextLimiter allEventBudget = new TextLimiter(MAX_APPLICATION_STACK_MEMORY_BYTES);

        // Receives the selected images and the original image count, the same count that was used
        // to accept relative indexes when frames were parsed.
        StackTraceTrimmer payloadTrimmer = new StackTraceTrimmer(
            8000 / effectiveSections,
            allEventBudget,
            selectedDebugImages,
            debugImages.size()
        );

        // Date is mutable, so the sanitized event gets its own copy of the timestamp instead of
        // sharing the source's object.
        Date date = (Date) event.getTimestamp().clone();
        SentryEvent sanitizedEvent = new SentryEvent(date);
        sanitizedEvent.setEventId(event.getEventId());
        sanitizedEvent.setLevel(event.getLevel());
        // These limits run in order on the shared limiter, so these fields are handled before any
        // tag, exception or thread text.
        sanitizedEvent.setPlatform(allEventBudget.limit(32, event.getPlatform()));
        sanitizedEvent.setRelease(allEventBudget.limit(200, event.getRelease()));
        sanitizedEvent.setEnvironment(allEventBudget.limit(32, event.getEnvironment()));
        sanitizedEvent.setServerName(allEventBudget.limit(64, event.getServerName()));

        // Only keys in tagKeys are copied; a value that the limiter returns as null is stored as
        // an empty string, so a kept tag still appears.
        for (String tag : (LinkedHashSet<String>) EventSanitizer.tagKeys) {
            Map tags = event.getTags();
            if (tags != null) {
                String value = (String) tags.get(tag);
                if (value != null) {
                    String limited = allEventBudget.limit(HASH_STRING_LIMIT, value);
                    sanitizedEvent.setTag(tag, limited != null ? limited : "");
                }
            }
        }

        // Native events that have no vmos.origin tag are marked as coming from the host.
        // Guest-related keys copied from tagKeys are then removed, so guest details don't stay on
        // a host-tagged event.
        if ("native".equals(event.getPlatform())) {
            Map tags = event.getTags();
            if ((tags != null ? (String) tags.get("vmos.origin") : null) == null) {
                String product = allEventBudget.limit(HASH_STRING_LIMIT, "SampleApp+");
                sanitizedEvent.setTag("vmos.product", product == null ? "" : product);
                String origin = allEventBudget.limit(HASH_STRING_LIMIT, "host");
                sanitizedEvent.setTag("vmos.origin", origin == null ? "" : origin);
                String process = allEventBudget.limit(HASH_STRING_LIMIT, appName);
                sanitizedEvent.setTag("vmos.process", process == null ? "" : process);

                // Matching keys are gathered first and removed in a second loop; removing them
                // while iterating the key set would break that iteration.
                Map keysMap = sanitizedEvent.getTags();
                if (keysMap != null) {
                    Set keys = keysMap.keySet();
                    if (keys != null) {
                        ArrayList guestKeys = new ArrayList<>();
                        for (Object item : (Iterable) keys) {
                            String k = (String) item;
                            if (hb.p_2.T(k, "vmos.guest_", false)
                                    || k.equals("vmos.vm_id")
                                    || k.equals("vmos.symbolication")) {
                                guestKeys.add(item);
                            }
                        }
                        for (Object item : guestKeys) {
                            String key = (String) item;
                            Map map = sanitizedEvent.getTags();
                            if (map != null && key != null) {
                                map.remove(key);
                            }
                        }
                    }
                }
            }
        }

        // A null fingerprint stays null instead of becoming an empty list; each part that is kept
        // is limited to 200 and a null result is stored as "".
        List fingerprint = event.getFingerprints();
        ArrayList sanitizedFingerprint;
        if (fingerprint != null) {
            Iterable takenFingerprint = (Iterable) la.n_2.R0((Iterable) fingerprint, 4);
            sanitizedFingerprint = new ArrayList<>(la.o_2.h0(takenFingerprint, 10));
            for (String part : (Iterable<String>) takenFingerprint) {
                String cleaned = allEventBudget.limit(200, part);
                sanitizedFingerprint.add(cleaned != null ? cleaned : "");
            }
        } else {
            sanitizedFingerprint = null;
        }
        sanitizedEvent.setFingerprints(sanitizedFingerprint);

        // Type, module and mechanism type draw in that order from one remainingBudget that starts
        // at messageBudget. For example, with 800 and a 30-character type, the module may use
        // min(200, 770); once the budget reaches zero, later fields become null.
        ArrayList sanitizedExceptions = new ArrayList<>(la.o_2.h0(selectedExceptions, 10));
        for (io.sentry.protocol.SentryException exception : (Iterable<io.sentry.protocol.SentryException>) selectedExceptions) {
            io.sentry.protocol.SentryException newException = new io.sentry.protocol.SentryException();

            // Each exception spends its own copy of the message budget.
            String exceptionType = exception.getType();
            String type;
            int remainingBudget;
            if (exceptionType != null && messageBudget > 0) {
                type = scrubText(Math.min(200, messageBudget), exceptionType);
                remainingBudget = messageBudget - type.length();
            } else {
                remainingBudget = messageBudget;
                type = null;
            }
            newException.setType(type);

            // The exception value goes through the shared limiter with a 4096 cap, not through the
            // per-exception budget or scrubText.
            newException.setValue(allEventBudget.limit(4096, exception.getValue()));

            String exceptionValue = exception.getModule();
            String value;
            if (exceptionValue != null && remainingBudget > 0) {
                value = scrubText(Math.min(200, remainingBudget), exceptionValue);
                remainingBudget -= value.length();
            } else {
                value = null;
            }
            newException.setModule(value);

            newException.setThreadId(exception.getThreadId());
            // Exception stacks always use sectionBudget and pass true as the final argument, the
            // same as prioritized threads.
            newException.setStacktrace(payloadTrimmer.trim(exception.getStacktrace(), sectionBudget, true));

            io.sentry.protocol.Mechanism mechanism = exception.getMechanism();
            io.sentry.protocol.Mechanism mech;
            // Only mechanism type is text and spends budget; handled, synthetic, ids and group
            // flag are copied as they are.
            if (mechanism != null) {
                mech = new io.sentry.protocol.Mechanism();
                String mechType = mechanism.getType();
                mech.setType(mechType != null && remainingBudget > 0
                        ? scrubText(Math.min(100, remainingBudget), mechType)
                        : null);
                mech.setHandled(mechanism.isHandled());
                mech.setSynthetic(mechanism.getSynthetic());
                mech.setExceptionId(mechanism.getExceptionId());
                mech.setParentId(mechanism.getParentId());
                mech.setExceptionGroup(mechanism.isExceptionGroup());
            } else {
                mech = null;
            }
            newException.setMechanism(mech);
            sanitizedExceptions.add(newException);
        }
        sanitizedEvent.setExceptions(sanitizedExceptions);

        // Every selected thread is copied, not only the prioritized ones; the priority is
        // recomputed here to choose the budgets.
        ArrayList sanitizedThreads = new ArrayList<>(la.o_2.h0(selectedThreads, 10));
        for (SentryThread t : (Iterable<SentryThread>) selectedThreads) {
            SentryThread out = new SentryThread();
            boolean prioritized = EventSanitizer.threadPriority(t, nativeExceptionThreadIds) < 5;

            // A prioritized thread's name gets a fresh limiter sized to messageBudget; other names
            // draw on the shared limiter.
            TextLimiter perThreadBudget = prioritized ? new TextLimiter(messageBudget) : allEventBudget;

            out.setId(t.getId());
            out.setName(perThreadBudget.limit(HASH_STRING_LIMIT, t.getName()));
            out.setCrashed(t.isCrashed());
            out.setCurrent(t.isCurrent());
            out.setMain(t.isMain());

            // Prioritized threads share the section budget; other threads are passed the fixed
            // MAX_STACK_FRAMES_PER_SECTION and false.
            out.setStacktrace(
                payloadTrimmer.trim(
                    t.getStacktrace(),
                    prioritized ? sectionBudget : MAX_STACK_FRAMES_PER_SECTION,
                    prioritized));
            sanitizedThreads.add(out);
        }
        sanitizedEvent.setThreads(sanitizedThreads);

        // Debug meta is created whenever the source has one, even if no image is selected, so an
        // empty image list is kept distinct from no debug meta.
        io.sentry.protocol.DebugMeta sanitizedDebugMeta = null;
        if (event.getDebugMeta() != null) {
            sanitizedDebugMeta = new io.sentry.protocol.DebugMeta();
            ArrayList sanitizedImages = new ArrayList<>(la.o_2.h0(selectedDebugImages, 10));
            for (SelectedImage selectedImage : (Iterable<SelectedImage>) selectedDebugImages) {
                DebugImage image = selectedImage.image;
                // Images with priority below 3 get their own limiter of
                // highPriorityDebugImageBudget for type, ids and code file; arch and debug file
                // always use the shared limiter.
                TextLimiter textLimiter =
                    (selectedImage.priority < 3) ?
                    new TextLimiter(highPriorityDebugImageBudget) :
                    allEventBudget;

                DebugImage o = new DebugImage();
                o.setType(textLimiter.limit(ARCH_STRING_LIMIT, image.getType()));
                // A debug id in UUID shape is stored lowercased; any other non-null id is passed
                // through limitId unchanged.
                String debugId = toLowerDebugId(image.getDebugId());
                if (debugId == null) {
                    debugId = image.getDebugId();
                }
                o.setDebugId(textLimiter.limitId(ID_STRING_LIMIT, debugId));
                o.setUuid(textLimiter.limitId(ID_STRING_LIMIT, image.getUuid()));
                o.setCodeId(textLimiter.limitId(ID_STRING_LIMIT, image.getCodeId()));
                o.setCodeFile(textLimiter.limitPath(image.getCodeFile()));
                o.setArch(allEventBudget.limit(ARCH_STRING_LIMIT, image.getArch()));
                o.setDebugFile(allEventBudget.limitPath(image.getDebugFile()));
                o.setImageAddr(TextLimiter.normalizeAddress(image.getImageAddr()));
                o.setImageSize(image.getImageSize());
                sanitizedImages.add(o);
            }
            sanitizedDebugMeta.setImages(new ArrayList<>(sanitizedImages));
        }
        sanitizedEvent.setDebugMeta(sanitizedDebugMeta);

        // Only keys in stackTraceKeys whose value is a String are copied; the extras map is
        // created on the first such key.
        for (String stackTraceKey : (LinkedHashSet<String>) EventSanitizer.stackTraceKeys) {
            Map extras = event.getExtras();
            Object val = extras != null ? extras.get(stackTraceKey) : null;
            if (val instanceof String) {
                String stValue = allEventBudget.limit(4096, (String) val);
                if (sanitizedEvent.getExtras() == null) {
                    sanitizedEvent.setExtras(new HashMap<>());
                }
                if (stackTraceKey == null) {
                    continue;
                }
                // When the limiter returns null, any entry under this key is removed instead of
                // storing null.
                if (stValue == null) {
                    Map ctxMap = sanitizedEvent.getExtras();
                    if (ctxMap != null) {
                        ctxMap.remove(stackTraceKey);
                    }
                    continue;
                }
                sanitizedEvent.getExtras().put(stackTraceKey, stValue);
            }
        }

        // Message and formatted text share the shared limiter at 4096 each; null params stay null,
        // and each kept param is limited to 200 with null stored as "".
        io.sentry.protocol.Message msg = event.getMessage();
        io.sentry.protocol.Message sanitizedMsg = null;
        if (msg != null) {
            io.sentry.protocol.Message m2 = new io.sentry.protocol.Message();
            m2.setMessage(allEventBudget.limit(4096, msg.getMessage()));
            m2.setFormatted(allEventBudget.limit(4096, msg.getFormatted()));

            List params = msg.getParams();
            ArrayList sanitizedParams = null;
            if (params != null) {
                Iterable takenParams = (Iterable) la.n_2.R0((Iterable) params, 8);
                sanitizedParams = new ArrayList<>(la.o_2.h0(takenParams, 10));
                for (String p : (Iterable<String>) takenParams) {
                    String cleaned = allEventBudget.limit(HASH_STRING_LIMIT, p);
                    sanitizedParams.add(cleaned != null ? cleaned : "");
                }
            }
            m2.setParams(sanitizedParams != null ? new ArrayList<>(sanitizedParams) : null);
            sanitizedMsg = m2;
        }
        sanitizedEvent.setMessage(sanitizedMsg);

        // The raw vmos_boot context goes through VmBootSnapshotParser, and the key is set only
        // when it returns a non-null result.
        Object rawBootCtx = contextsSource.get("vmos_boot");
        Object bootProps = VmBootSnapshotParser.parseSnapshot(rawBootCtx);
        io.sentry.protocol.Contexts targetContexts = sanitizedEvent.getContexts();
        if (bootProps != null) {
            targetContexts.put("vmos_boot", bootProps);
        }

        // Only locale, manufacturer, model, archs and simulator are copied; all other device
        // fields are dropped.
        io.sentry.protocol.Device deviceInfo = contextsSource.getDevice();
        if (deviceInfo != null) {
            io.sentry.protocol.Device outDevice = new io.sentry.protocol.Device();
            outDevice.setLocale(allEventBudget.limit(ID_STRING_LIMIT, deviceInfo.getLocale()));
            outDevice.setManufacturer(allEventBudget.limit(ID_STRING_LIMIT, deviceInfo.getManufacturer()));
            outDevice.setModel(allEventBudget.limit(ID_STRING_LIMIT, deviceInfo.getModel()));
            String[] ownArch = deviceInfo.getArchs();
            String[] cappedArch = null;
            if (ownArch != null) {
                List archList;
                // With more than four archs only the first four are copied; shorter arrays are
                // converted as they are, and each entry is limited to 32 with null stored as "".
                if (4 < ownArch.length) {
                    ArrayList firstArchs = new ArrayList<>(4);
                    int count = 0;
                    for (String arch : ownArch) {
                        firstArchs.add(arch);
                        if (++count == 4) {
                            break;
                        }
                    }
                    archList = firstArchs;
                } else {
                    archList = la.m_2.w0(ownArch);
                }

                ArrayList filtered = new ArrayList<>(la.o_2.h0(archList, 10));
                for (String v : (Iterable<String>) archList) {
                    String cleaned = allEventBudget.limit(ARCH_STRING_LIMIT, v);
                    filtered.add(cleaned != null ? cleaned : "");
                }
                cappedArch = (String[]) filtered.toArray(new String[0]);
            }
            outDevice.setArchs(cappedArch);
            outDevice.setSimulator(deviceInfo.isSimulator());
            targetContexts.setDevice(outDevice);
        }

        // Must run after the device context is set above, so the id it writes lands on outDevice
        // and isn't replaced.
        copyRequestUrl(event, sanitizedEvent);

        // Only the OS name, version and build are kept, each through the shared limiter.
        io.sentry.protocol.OperatingSystem runtimeContext = contextsSource.getOperatingSystem();
        if (runtimeContext != null) {
            io.sentry.protocol.OperatingSystem sanitizedRuntime = new io.sentry.protocol.OperatingSystem();
            sanitizedRuntime.setName(allEventBudget.limit(
                    ID_STRING_LIMIT,
                    runtimeContext.getName()));

            sanitizedRuntime.setVersion(allEventBudget.limit(
                    ID_STRING_LIMIT,
                    runtimeContext.getVersion()));

            sanitizedRuntime.setBuild(allEventBudget.limit(
                    ID_STRING_LIMIT,
                    runtimeContext.getBuild()));
            targetContexts.setOperatingSystem(sanitizedRuntime);
        }

        // The app context keeps only identifier, version and build.
        io.sentry.protocol.App appContext = contextsSource.getApp();
        if (appContext != null) {
            io.sentry.protocol.App sanitizedApp = new io.sentry.protocol.App();
            sanitizedApp.setAppIdentifier(allEventBudget.limit(
                HASH_STRING_LIMIT,
                appContext.getAppIdentifier()
            ));
            sanitizedApp.setAppVersion(allEventBudget.limit(
                ID_STRING_LIMIT,
                appContext.getAppVersion()
            ));
            sanitizedApp.setAppBuild(allEventBudget.limit(
                ID_STRING_LIMIT,
                appContext.getAppBuild()
            ));
            targetContexts.setApp(sanitizedApp);
        }

        return sanitizedEvent;
    }

    /**
     * Returns null when there is no feedback context or the text is rejected. If the source
     * carries a vmos.feedback_id tag, that id must pass FeedbackUtils.isValidReference and the
     * message must start with "[<id>] "; the text after the prefix is checked. The new event
     * copies release, environment, server name and allowlisted tags through scrubText, adds origin
     * and process tags, keeps only the device locale and the user id, and stores the original
     * message in the feedback context.
     */
    public static SentryEvent buildFeedbackEvent(
            SentryEvent sourceEvent,
            String packageName) {

        io.sentry.protocol.Contexts contextsSource = sourceEvent.getContexts();
        io.sentry.protocol.Feedback feedback =
                contextsSource.getFeedback();
        if (feedback == null) {
            return null;
        }

        String originalText = feedback.getMessage();

        Map tags = sourceEvent.getTags();
        String referenceCandidate = tags != null ? (String) tags.get("vmos.feedback_id") : null;

        String feedbackText;
        // Without a reference tag, the whole message is the text that is checked.
        if (referenceCandidate == null) {
            feedbackText = originalText;
        } else {
            // A referenced report must start with "[<id>] ".
            if (FeedbackUtils.isValidReference(referenceCandidate)) {
                String expectedPrefix = org.bouncycastle.jcajce.provider.digest.a_2.k("[", referenceCandidate, "] ");
                if (hb.p_2.T(originalText, expectedPrefix, false)) {
                    feedbackText = hb.i_2.p0(originalText, expectedPrefix);
                } else {
                    feedbackText = null;
                }
            } else {
                feedbackText = null;
            }
            if (feedbackText == null) {
                return null;
            }
        }

        if (hb.i_2.h0(feedbackText)) {
            return null;
        }

        // Text longer than 1000 code points is rejected rather than shortened. With 1001 code
        // points, the substring differs from the original and the method returns null. Counting
        // code points keeps surrogate pairs whole.
        String truncated = feedbackText.codePointCount(0, feedbackText.length()) <= 1000
                ? feedbackText
                : feedbackText.substring(0, feedbackText.offsetByCodePoints(0, 1000));
        boolean valid = truncated.equals(feedbackText);

        if (!valid) {
            return null;
        }

        // The clone gives the feedback event its own timestamp object.
        SentryEvent feedbackEvent = new SentryEvent((Date) sourceEvent.getTimestamp().clone());
        feedbackEvent.setEventId(sourceEvent.getEventId());

        feedbackEvent.setPlatform("java");
        // A null release, environment or server name becomes "" before scrubbing, so these are set
        // to a string and never left null.
        feedbackEvent.setRelease(scrubText(HASH_STRING_LIMIT, sourceEvent.getRelease() != null ? sourceEvent.getRelease() : ""));
        feedbackEvent.setEnvironment(scrubText(ARCH_STRING_LIMIT, sourceEvent.getEnvironment() != null ? sourceEvent.getEnvironment() : ""));
        feedbackEvent.setServerName(scrubText(64, sourceEvent.getServerName() != null ? sourceEvent.getServerName() : ""));

        // Allowlisted tags come first; the origin tag set after them overrides any copied
        // vmos.origin.
        for (String tag : (LinkedHashSet<String>) EventSanitizer.tagKeys) {
            Map t = sourceEvent.getTags();
            if (t != null) {
                String value = (String) t.get(tag);
                if (value != null) {
                    feedbackEvent.setTag(tag, scrubText(HASH_STRING_LIMIT, value));
                }
            }
        }

        feedbackEvent.setTag("vmos.origin", "user_report");
        feedbackEvent.setTag("vmos.process", scrubText(HASH_STRING_LIMIT, packageName));

        // The reference is stored as it came in; it already passed the validity and prefix checks
        // above.
        if (referenceCandidate != null) {
            feedbackEvent.setTag("vmos.feedback_id", referenceCandidate);
        }

        io.sentry.protocol.Device deviceInfo = contextsSource.getDevice();
        io.sentry.protocol.Contexts targetContexts = feedbackEvent.getContexts();
        // Only the locale is kept from the device context, and no device context is created when
        // the locale is null.
        if (deviceInfo != null) {
            String kernel = deviceInfo.getLocale();
            if (kernel != null) {
                io.sentry.protocol.Device device = new io.sentry.protocol.Device();
                device.setLocale(scrubText(ID_STRING_LIMIT, kernel));
                targetContexts.setDevice(device);
            }
        }

        // Runs after the device context is set, so the id is added to that device instead of being
        // lost.
        copyRequestUrl(sourceEvent, feedbackEvent);

        // The feedback context keeps originalText, including any "[<id>] " prefix, not the
        // stripped text that was checked.
        io.sentry.protocol.Feedback userFeedback = new io.sentry.protocol.Feedback(originalText);
        io.sentry.protocol.SentryId id = feedback.getAssociatedEventId();
        if (id != null) {
            // An all-empty associated id is treated as absent and is not copied.
            io.sentry.protocol.SentryId validId = (!id.equals(io.sentry.protocol.SentryId.EMPTY_ID) ? id : null);
            if (validId != null) {
                userFeedback.setAssociatedEventId(validId);
            }
        }

        targetContexts.setFeedback(userFeedback);

        return feedbackEvent;
    }

    public static String scrubText(int maxLength, String text) {
        String part1 = hb.i_2.A0(16384, text);
        String part2 = COOKIE_HEADER_PATTERN.replace(part1, "[Filtered]");
        String part3 = URL_USER_INFO_PATTERN.replace(part2, "$1[Filtered]@");
        String part4 = SECRET_VALUE_PATTERN.replace(part3, new IndexedFunction(17));
        String part5 = BEARER_TOKEN_PATTERN.replace(part4, "Bearer [Filtered]");
        String part6 = SENSITIVE_PATH_PATTERN.replace(part5, "[FilteredPath]");
        return hb.i_2.A0(maxLength, part6);
    }

    /** Lower values mean more relevant threads; 5 marks threads without special relevance. */
    public static int threadPriority(SentryThread t, Set nativeExceptionThreadIds) {
        // Checks run from strongest to weakest and the first hit wins, so a crashed main thread
        // ranks 0, not 2.
        boolean primaryException = Boolean.TRUE.equals(t.isCrashed());
        if (primaryException) return 0;

        boolean nativeException = la.n_2.t0((Iterable) nativeExceptionThreadIds, t.getId());
        if (nativeException) return 1;

        // A thread counts as main through the main flag or through the exact name "main".
        boolean mainThread = Boolean.TRUE.equals(t.isMain()) || "main".equals(t.getName());
        if (mainThread) return 2;

        // Only an explicit TRUE current flag gives 3; a null flag falls through like false.
        boolean anr = Boolean.TRUE.equals(t.isCurrent());
        if (anr) return 3;

        if ("RenderThread".equals(t.getName())) return 4;

        // sanitizeEvent treats 5 as not prioritized, so these threads keep names and frames only
        // through the shared budgets.
        return 5;
    }

    /**
     * Allowlist of tag keys that sanitizeEvent and buildFeedbackEvent copy; tags not listed are
     * dropped. It combines "vmos.channel", DeviceProps.KEYS and the fixed names below. Being a
     * set, any key repeated across these sources appears once.
     */
    public static final LinkedHashSet tagKeys =
        la.c0_2.V(
            la.c0_2.V(
                la.c0_2.c0("vmos.channel"),
                (Iterable) DeviceProps.KEYS),
            (Iterable) la.c0_2.d0(
                new String[] {
                    "vmos.product",
                    "vmos.origin",
                    "vmos.process",
                    "vmos.vm_id",
                    "vmos.vm_session_id",
                    "vmos.guest_crash_type",
                    "vmos.guest_process",
                    "vmos.guest_package",
                    "vmos.symbolication",
                    "vmos.boot_failure_kind",
                    "vmos.operation",
                    "vmos.failure_kind",
                    "vmos.sdk_version",
                    "vmos.sdk_version_code",
                    "vmos.bundled_rom_version",
                    "vmos.rom_version",
                    "vmos.rom_android_version",
                    "vmos.rom_bitness",
                    "vmos.target_rom_version",
                    "vmos.target_rom_android_version",
                    "vmos.target_rom_bitness",
                }));

    /**
     * Extras keys that sanitizeEvent copies when their value is a String; any other extras are not
     * carried over.
     */
    public static final LinkedHashSet stackTraceKeys =
        la.c0_2.U(
            "vmos.guest_stack_trace",
            la.c0_2.d0(
                new String[] {
                    "vmos.note",
                    "vmos.build",
                    "vmos.source",
                }));
}
