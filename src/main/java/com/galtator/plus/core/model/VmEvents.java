package com.galtator.plus.core.model;

/**
 * Holds the crash event's type as the crash-alert callers name it (VmEvent.Crashed, with the release build's
 * a()/c()/d() for vmId, failure and session id). The event object is the top-level VmEvent$Crashed, which
 * implements it: a nested Crashed of VmEvent itself would have that same binary name.
 */
public interface VmEvents {
    interface Crashed extends app.vm.model.VmEvent {
        int a();

        VmFailure c();

        String d();
    }
}
