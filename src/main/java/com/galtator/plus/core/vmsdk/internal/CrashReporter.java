package com.galtator.plus.core.vmsdk.internal;

import app.binder.OperationEvent;
import app.solvoza.ShellTaskRunner;
import kotlin.Unit;
import galronix.ui.DefaultLocalsProvider;
import kotlin.jvm.functions.Function3;
import za.Intrinsics;

/** Reports a VM crash as a failed "vm_crash" operation event. */
public final class CrashReporter implements Function3 {
    /** @return the invocation result. */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int vmId = (Integer) p0;
        String kind = (String) p1;
        Long sessionId = (Long) p2;

        // The crash kind must not be null. The check rejects null before any event is built.
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The crash kind becomes the failure reason of a vm_crash event. The session id may be
        // null.
        new OperationEvent("vm_crash", ya.a_2.of(new ShellTaskRunner(vmId, owner, sessionId, 2)), ya.a_2.of(new DefaultLocalsProvider(5))).complete("failure", kind);
        return Unit.INSTANCE;
    }

    /** Tracker the crash is reported for. */
    public final VmRuntimeTracker owner;

    /**
     * Creates a delegate invocation bound to {@code owner}.
     */
    public CrashReporter(VmRuntimeTracker owner) {
        super();

        this.owner = owner;
    }
}
