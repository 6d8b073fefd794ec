/*
 * Resumption record for HostBridge.applyCapabilities. Besides the resume value and a flag word, it
 * keeps a capability set, the current capabilities, an iterator and a logged rule. On resumption
 * it re-enters applyCapabilities with itself.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmCapabilities;
import vm.settings.CapabilityRule;

import java.util.Iterator;
import java.util.Set;

public final class SuspendCallContinuation2 extends qa.c_2 {
    public SuspendCallContinuation2(HostBridge hostBridge, qa.c_2 continuation) {
        super(continuation);
        this.action = hostBridge;
    }

    public final HostBridge action;
    public HostBridge bridge;
    public Object value;
    public Set capabilities;
    public VmCapabilities current;
    public Iterator iterator;
    public CapabilityRule loggedRule;
    public Object arg;

    public int tag;

    @Override
    public final Object t(Object p_obj) {
        this.arg = p_obj;
        // The top bit of tag is set before the re-entry.
        this.tag |= Integer.MIN_VALUE;
        return this.action.applyCapabilities(null, null, null, null, this);
    }
}
