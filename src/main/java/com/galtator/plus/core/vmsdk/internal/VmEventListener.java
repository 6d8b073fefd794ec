/*
 * Turns each raw VM callback (vm id, numeric type, state, Bundle) into at most one typed VmEvent
 * and routes it through the VmEventBus. The session id is validated first and recorded in the bus
 * buffer for every callback. The type switch then builds a crash, status, guest-crash, rotation,
 * package or process event, or null when the type is unknown or the payload is incomplete. The
 * event is rebuilt with the session id, every callback is counted per type, a debug probe may log
 * it, and only non-null events reach the dispatcher and the events flow.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.os.Bundle;
import android.util.Log;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.galtator.event.VMOSEvent;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.core.model.VmFailure;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import app.vm.model.GuestAppCrashed;
import app.vm.model.GuestAppProcessChanged;
import app.vm.model.GuestRotated;
import app.vm.model.PackageChanged;
import app.vm.model.ScreenRotation;
import app.vm.model.StatusChanged;
import app.vm.model.VmEvent;
import app.vm.model.VmState;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.MatchResult;
import text.match.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class VmEventListener implements OnVMOSEventCallback {
    /**
     * Supplies the buffer, the optional dispatcher and the events flow that each callback feeds.
     */
    public final VmEventBus eventRouter;

    public VmEventListener(VmEventBus eventRouter) {
        this.eventRouter = eventRouter;
    }

    @Override
    public final void onReceivedEvent(int vmId, int type, int state, Bundle data) {
        // A null Bundle throws here, before anything is recorded or counted.
        Objects.requireNonNull(data);
        String dortaRioId = data.getString("session_id");
        if (dortaRioId != null) {
            // Session ids that do not match the expected pattern are dropped
            if (!VersionValidator.sessionIdPattern.matches(dortaRioId)) {
                dortaRioId = null;
            }
        }
        VmEventBus eventBus = this.eventRouter;
        // Recording happens before the type is looked at, so unknown types and dropped payloads
        // still record the vm id, with a null session id when the pattern check failed.
        eventBus.buffer.record(vmId, dortaRioId);

        Object runtimeEvent;
        switch (type) {
            case 1003:
                {
                    // Integer.MIN_VALUE marks a missing exitCode and keeps it out of the detail
                    // text.
                    int exitCode = data.getInt("exitCode", Integer.MIN_VALUE);
                    String reasonText = data.getString("reason");
                    if (reasonText == null) {
                        reasonText = "";
                    }
                    VmFailure.Kind kind;
                    // Checks run in order and the first hit wins, all ignoring case. Exit code 137
                    // or "oom" in the reason gives OUT_OF_MEMORY before any other word is tested,
                    // so a reason holding both "oom" and "timeout" is OUT_OF_MEMORY.
                    if (exitCode != 137 && !StringsKt.contains(reasonText, "oom", true)) {
                        if (StringsKt.contains(reasonText, "space", true)) {
                            kind = VmFailure.Kind.STORAGE_FULL;
                        } else if (StringsKt.contains(reasonText, "timeout", true)) {
                            kind = VmFailure.Kind.START_TIMEOUT;
                        } else if (StringsKt.contains(reasonText, "abi", true)) {
                            kind = VmFailure.Kind.ARCH_UNSUPPORTED;
                        } else {
                            kind = VmFailure.Kind.UNKNOWN;
                        }
                    } else {
                        kind = VmFailure.Kind.OUT_OF_MEMORY;
                    }
                    String headline;
                    // Each kind maps to one fixed headline, and UNKNOWN uses the default one.
                    switch (kind) {
                        case OUT_OF_MEMORY:
                            headline = "\u5185\u5b58\u4e0d\u8db3\uff0c\u88ab\u7cfb\u7edf\u56de\u6536";
                            break;
                        case STORAGE_FULL:
                            headline = "\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3";
                            break;
                        case START_TIMEOUT:
                            headline = "\u542f\u52a8\u8d85\u65f6";
                            break;
                        case ARCH_UNSUPPORTED:
                            headline = "\u7cfb\u7edf\u955c\u50cf\u4e0e\u672c\u673a\u67b6\u6784\u4e0d\u5339\u914d";
                            break;
                        default:
                            headline = "\u865a\u62df\u673a\u5f02\u5e38\u9000\u51fa";
                            break;
                    }
                    // Detail joins the parts with a middle dot. Exit 137 with reason "killed"
                    // gives "exit 137 · killed", a missing code with reason "abi mismatch" gives
                    // just the reason, and neither part gives a null detail.
                    StringBuilder builder = new StringBuilder();
                    if (exitCode != Integer.MIN_VALUE) {
                        builder.append("exit " + exitCode);
                    }
                    if (!StringsKt.isBlank(reasonText)) {
                        if (builder.length() > 0) {
                            builder.append(" \u00b7 ");
                        }
                        builder.append(reasonText);
                    }
                    String detailText = builder.toString();
                    String detail = StringsKt.isBlank(detailText) ? null : detailText;
                    long at = System.currentTimeMillis();
                    VmFailure failure = new VmFailure(kind, headline, detail, at);
                    // The session id is left null here and attached in the rebuild below.
                    runtimeEvent = new VmEvent$Crashed(vmId, failure, null);
                    break;
                }
            case 1100:
                {
                    // A status event needs state 2002 and a status key. Codes 1 to 10 map to the
                    // states in order and any other code gives UNKNOWN, while any other state
                    // drops the callback.
                    if (state == 2002 && data.containsKey("status")) {
                        VmState status;
                        switch (data.getInt("status")) {
                            case 1:
                                status = VmState.NOT_INSTALLED;
                                break;
                            case 2:
                                status = VmState.INSTALLING;
                                break;
                            case 3:
                                status = VmState.UPGRADING;
                                break;
                            case 4:
                                status = VmState.STARTING;
                                break;
                            case 5:
                                status = VmState.RUNNING;
                                break;
                            case 6:
                                status = VmState.SHUTTING_DOWN;
                                break;
                            case 7:
                                status = VmState.SHUTDOWN;
                                break;
                            case 8:
                                status = VmState.ABNORMAL_SHUTDOWN;
                                break;
                            case 9:
                                status = VmState.DELETING;
                                break;
                            case 10:
                                status = VmState.DELETE_FAILED;
                                break;
                            default:
                                status = VmState.UNKNOWN;
                                break;
                        }
                        runtimeEvent = new StatusChanged(vmId, status, null);
                    } else {
                        runtimeEvent = null;
                    }
                    break;
                }
            case 1008:
                {
                    // Stays empty unless the payload message is present; the parsed exception
                    // message replaces it when blank.
                    String message = "";
                    String crashType = data.getString("crash_type");
                    String rawSource = data.getString("process_name");
                    String rawName = data.getString("name");
                    String rawMessage = data.getString("message");
                    String stackTrace = data.getString("stack_trace");
                    GuestCrashPayload payload =
                            new GuestCrashPayload(crashType, rawSource, rawName, rawMessage, stackTrace);
                    String processName;
                    if (rawSource != null) {
                        processName = StringsKt.trim(rawSource).toString();
                    } else {
                        processName = null;
                    }
                    if (processName == null) {
                        processName = "";
                    }
                    if (stackTrace == null) {
                        stackTrace = "";
                    }
                    // A crash with both a blank process name and a blank stack trace produces no
                    // event.
                    if (!StringsKt.isBlank(processName) || !StringsKt.isBlank(stackTrace)) {
                        String kind;
                        if (crashType != null) {
                            kind = StringsKt.trim(crashType).toString();
                        } else {
                            kind = null;
                        }
                        if (kind == null) {
                            kind = "";
                        }
                        // A missing or blank crash type becomes "unknown", which also selects the
                        // GuestAppCrash fallback name below.
                        if (StringsKt.isBlank(kind)) {
                            kind = "unknown";
                        }
                        // First stack trace line that names an exception
                        Iterator iterator = StringsKt.lineSequence(stackTrace).iterator();
                        MatchResult match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            String line = (String) iterator.next();
                            // Each line is trimmed and stripped of a leading "Caused by: " before
                            // exceptionPattern.c sees it. The loop stops at the first line for
                            // which that returns non-null, so the earliest matching line wins,
                            // whether it is a top exception or a cause.
                            match = GuestCrashPayload.exceptionPattern.c(
                                    StringsKt.removePrefix(StringsKt.trim(line).toString(), "Caused by: "));
                        } while (match == null);
                        Pair exception;
                        if (match == null) {
                            // With no matching line, the message is the first non-blank line after
                            // LineLambdas.lineMapper, or a fixed text when there is none. The name
                            // comes from the crash type: "native", "anr" or anything else.
                            TransformingSequence lines =
                                    (TransformingSequence) SequencesKt.map(StringsKt.lineSequence(stackTrace), LineLambdas.lineMapper);
                            Iterator lineIterator = lines.iterator();
                            Object firstLine;
                            do {
                                if (!lineIterator.hasNext()) {
                                    firstLine = null;
                                    break;
                                }
                                firstLine = lineIterator.next();
                            } while (StringsKt.isBlank((String) firstLine));
                            String firstText = (String) firstLine;
                            String fallbackMessage = firstText == null ? "Guest application failure" : firstText;
                            String fallbackName = kind.equals("native") ? "NativeCrash"
                                    : kind.equals("anr") ? "ApplicationNotResponding" : "GuestAppCrash";
                            exception = new Pair(fallbackName, fallbackMessage);
                        } else {
                            // Group 1 is read as the qualified name and group 2 as the message.
                            // "java.lang.IllegalStateException" with an empty group 2 gives name
                            // and message both "IllegalStateException", and a name without dots is
                            // kept whole.
                            String qualifiedName = match.getGroupValues().get(1);
                            String simpleName = StringsKt.substringAfterLast(qualifiedName, '.', qualifiedName);
                            CharSequence matchedMessage = (CharSequence) match.getGroupValues().get(2);
                            CharSequence resolvedMessage = StringsKt.isBlank(matchedMessage) ? simpleName : matchedMessage;
                            exception = new Pair(simpleName, resolvedMessage);
                        }
                        // The package is the process name up to its first colon, so
                        // "com.example.app:remote" gives "com.example.app"; a process name without
                        // a colon is used whole.
                        String packageName = StringsKt.substringBefore(processName, ':', processName);
                        // Only a dotted name with no rejected character counts as a package name
                        validPackage: {
                            // It is kept only when it contains a dot and no whitespace.
                            // "system_server" has no dot, and any whitespace character ends the
                            // scan, so both become null.
                            if (StringsKt.contains(packageName, '.')) {
                                int index = 0;
                                while (true) {
                                    if (index >= packageName.length()) {
                                        break validPackage;
                                    }
                                    if (kotlin.text.CharsKt.isWhitespace(packageName.charAt(index))) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            packageName = null;
                        }
                        // A non-blank trimmed throwableName from the payload wins over the parsed
                        // exception name.
                        String throwableName = payload.throwableName;
                        String exceptionName;
                        if (throwableName != null) {
                            exceptionName = StringsKt.trim(throwableName).toString();
                        } else {
                            exceptionName = null;
                        }
                        if (exceptionName == null) {
                            exceptionName = "";
                        }
                        if (StringsKt.isBlank(exceptionName)) {
                            exceptionName = (String) exception.getFirst();
                        }
                        String payloadMessage = payload.message;
                        String trimmedMessage;
                        if (payloadMessage != null) {
                            trimmedMessage = StringsKt.trim(payloadMessage).toString();
                        } else {
                            trimmedMessage = null;
                        }
                        if (trimmedMessage != null) {
                            message = trimmedMessage;
                        }
                        // The trimmed payload message wins unless it is blank, in which case the
                        // parsed or fallback message is used.
                        String finalMessage = StringsKt.isBlank(message) ? (String) exception.getSecond() : message;
                        // processName may be empty here when only a stack trace arrived, and
                        // stackTrace is empty rather than null when only a process name arrived.
                        runtimeEvent = new GuestAppCrashed(vmId, kind, processName, packageName, exceptionName,
                                finalMessage, stackTrace, null);
                    } else {
                        runtimeEvent = null;
                    }
                    break;
                }
            case 1009:
                {
                    ScreenRotation rotation;
                    // Values 0 to 3 map to quarter turns; a missing key, the -1 default or any
                    // other value drops the event.
                    if (data.containsKey("vm_rotate")) {
                        int value = data.getInt("vm_rotate", -1);
                        if (value == 0) {
                            rotation = ScreenRotation.ROTATION_0;
                        } else if (value == 1) {
                            rotation = ScreenRotation.ROTATION_90;
                        } else if (value == 2) {
                            rotation = ScreenRotation.ROTATION_180;
                        } else if (value == 3) {
                            rotation = ScreenRotation.ROTATION_270;
                        } else {
                            rotation = null;
                        }
                    } else {
                        rotation = null;
                    }
                    if (rotation != null) {
                        runtimeEvent = new GuestRotated(vmId, rotation, null);
                    } else {
                        runtimeEvent = null;
                    }
                    break;
                }
            case 1012:
                {
                    // Types 1012 and 1013 differ only in the last flag, which is true for 1012 and
                    // false for 1013; a missing or blank packageName drops the event.
                    String packageName = data.getString("packageName");
                    if (packageName == null || StringsKt.isBlank(packageName)) {
                        packageName = null;
                    }
                    if (packageName != null) {
                        runtimeEvent = new PackageChanged(packageName, vmId, null, true);
                        break;
                    }
                    runtimeEvent = null;
                    break;
                }
            case 1013:
                {
                    String packageName = data.getString("packageName");
                    if (packageName == null || StringsKt.isBlank(packageName)) {
                        packageName = null;
                    }
                    if (packageName != null) {
                        runtimeEvent = new PackageChanged(packageName, vmId, null, false);
                        break;
                    }
                    runtimeEvent = null;
                    break;
                }
            case 1014:
            case 1015:
                {
                    // Types 1014 and 1015 share one body, and launched is true only for 1014. The
                    // event is dropped only when both package and process name come back null from
                    // normalizeOrNull.
                    String packageName = VmEventBus.normalizeOrNull(data.getString("package_name"));
                    String guestProcessName = VmEventBus.normalizeOrNull(data.getString("process_name"));
                    if (packageName == null && guestProcessName == null) {
                        runtimeEvent = null;
                        break;
                    }
                    boolean launched = type == 1014;
                    String executableName = VmEventBus.normalizeOrNull(data.getString("app_name"));
                    runtimeEvent = new GuestAppProcessChanged(vmId, launched, packageName, guestProcessName,
                            executableName, null);
                    break;
                }
            default:
                runtimeEvent = null;
                break;
        }

        // Attach the validated session id to the event
        VmEvent resolvedEvent;
        // Every typed event is rebuilt with the same fields plus dortaRioId, which is null when
        // the Bundle had no session id or it failed the pattern.
        if (runtimeEvent != null) {
            if (runtimeEvent instanceof StatusChanged) {
                StatusChanged statusChanged = (StatusChanged) runtimeEvent;
                resolvedEvent = new StatusChanged(statusChanged.id, statusChanged.status, dortaRioId);
            } else if (runtimeEvent instanceof VmEvent$Crashed) {
                resolvedEvent = VmEvent$Crashed.copy$default((VmEvent$Crashed) runtimeEvent, null, dortaRioId, 3);
            } else if (runtimeEvent instanceof GuestAppProcessChanged) {
                GuestAppProcessChanged processChanged = (GuestAppProcessChanged) runtimeEvent;
                resolvedEvent = new GuestAppProcessChanged(processChanged.id, processChanged.launched,
                        processChanged.packageName, processChanged.guestProcessName, processChanged.executableName,
                        dortaRioId);
            } else if (runtimeEvent instanceof GuestAppCrashed) {
                GuestAppCrashed appCrashed = (GuestAppCrashed) runtimeEvent;
                resolvedEvent = new GuestAppCrashed(appCrashed.id, appCrashed.crashType, appCrashed.processName,
                        appCrashed.packageName, appCrashed.exceptionName, appCrashed.message, appCrashed.stackTrace,
                        dortaRioId);
            } else if (runtimeEvent instanceof GuestRotated) {
                GuestRotated rotated = (GuestRotated) runtimeEvent;
                resolvedEvent = new GuestRotated(rotated.id, rotated.rotation, dortaRioId);
            } else {
                if (!(runtimeEvent instanceof PackageChanged)) {
                    throw new bh.r_2(0);
                }
                PackageChanged packageChanged = (PackageChanged) runtimeEvent;
                resolvedEvent = new PackageChanged(packageChanged.packageName, packageChanged.id, dortaRioId,
                        packageChanged.launched);
            }
        } else {
            resolvedEvent = null;
        }

        // handled is only reported in the probe log; the counting below runs for every callback
        // either way.
        boolean handled = resolvedEvent != null;
        ConcurrentHashMap registry = RuntimeCounters.registry;
        ((AtomicInteger) registry.computeIfAbsent(type, (new CounterLambdas(4))::invoke)).incrementAndGet();
        AtomicInteger total = RuntimeCounters.nextId;
        total.incrementAndGet();
        Object loggable;
        // A Throwable from Log.isLoggable is caught and replaced by a9.b_2.h(e), and a kotlin
        // Result.Failure there counts as not loggable. Level 3 is Log.DEBUG.
        try {
            loggable = Log.isLoggable("VmEventProbe", 3);
        } catch (Throwable e) {
            loggable = a9.b_2.h(e);
        }
        Boolean notLoggable = Boolean.FALSE;
        if ((Boolean) (loggable instanceof Failure ? notLoggable : loggable)) {
            String name = VMOSEvent.valueToString(type);
            Set<String> set = data.keySet();
            // Keys are sorted so the same payload always prints the same key list, whatever the
            // Bundle's iteration order.
            List keys = CollectionsKt.sorted((Iterable) set);
            VMOSLogger.dt("VmEventProbe",
                    a0.f2_2.o("type=", "(", type, name, ") state=").append(state).append(" vmId=").append(vmId)
                    .append(" handled=").append(handled).append(" keys=").append(keys).toString());
            // The distribution summary is logged at most once a minute
            long now = System.currentTimeMillis();
            AtomicLong lastReport = RuntimeCounters.sequence;
            long last = lastReport.get();
            // The window is 60 000 ms since the last summary: with the last at 10 000, now 65 000
            // skips and now 70 000 proceeds. compareAndSet lets only one of several concurrent
            // callers print for that window.
            if (now - last >= 60000L && lastReport.compareAndSet(last, now)) {
                Set entries = registry.entrySet();
                // Entries are ordered with CounterLambdas(10), then passed with the ", " separator
                // and CounterLambdas(5) to la.n_2.F0, whose result fills the brackets.
                String summary = la.n_2.F0(
                        (Iterable) CollectionsKt.sortedWith((Iterable) entries, new CounterLambdas(10)), ", ", null,
                        null, new CounterLambdas(5), 30);
                VMOSLogger.dt("VmEventProbe", "distribution summary total=" + total.get() + " [" + summary + "]");
            }
        }
        if (resolvedEvent != null) {
            // The dispatcher is optional. Only status, VM crash and process events are posted to
            // it, as DispatchTask 1, DispatchTask 0 and ProcessEventTask 2, before the event is
            // emitted.
            VmEventDispatcher dispatcher = eventBus.dispatcher;
            if (dispatcher != null) {
                if (resolvedEvent instanceof StatusChanged) {
                    dispatcher.post(new DispatchTask(dispatcher, resolvedEvent, 1));
                } else if (resolvedEvent instanceof VmEvent$Crashed) {
                    dispatcher.post(new DispatchTask(dispatcher, resolvedEvent, 0));
                } else if (resolvedEvent instanceof GuestAppProcessChanged) {
                    dispatcher.post(new ProcessEventTask(2, resolvedEvent));
                }
            }
            // Every non-null event goes to the events flow, including guest crashes, rotations and
            // package changes that skip the dispatcher.
            eventBus.events.tryEmit(resolvedEvent);
        }
    }
}
