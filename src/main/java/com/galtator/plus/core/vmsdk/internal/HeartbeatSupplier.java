/*
 * Builds a per-VM map on demand for the engine, with the kind of map set by mode. The
 * constructor's argument order chooses the mode. The shared ObjectRef is read only inside invoke,
 * so a value written into it after construction still appears.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.solvoza.IndexedAction;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HeartbeatSupplier implements Function0 {
    public final int mode;
    /**
     * Holds a Long uptime in mode 0 and a String in mode 1; the cast in invoke fails if the other
     * type is stored.
     */
    public final ObjectRef failure;
    public final VmLifecycleEngine engine;
    public final int vmId;

    public HeartbeatSupplier(int i, VmLifecycleEngine vmLifecycleEngine, ObjectRef snapshot) {
        this.mode = 0;
        this.vmId = i;
        this.engine = vmLifecycleEngine;
        this.failure = snapshot;
    }

    public HeartbeatSupplier(ObjectRef snapshot, VmLifecycleEngine vmLifecycleEngine, int i) {
        this.mode = 1;
        this.failure = snapshot;
        this.engine = vmLifecycleEngine;
        this.vmId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 always adds vm_id, adds vm_session_id only when the registry has a
                // session, and adds uptime_ms and uptime_source together only when an uptime is
                // set. For VM 3 with no session and uptime 1200, the map is vm_id 3, uptime_ms
                // 1200, uptime_source sdk_heartbeat.
                MapBuilder builder = new MapBuilder();
                int i = this.vmId;
                builder.put("vm_id", i);
                String str = this.engine.eventBus.registry.sessionIdFor(i);
                if (str != null) {
                    builder.put("vm_session_id", str);
                }
                Long l = (Long) this.failure.element;
                if (l != null) {
                    builder.put("uptime_ms", l.longValue());
                    builder.put("uptime_source", "sdk_heartbeat");
                }
                return builder.build();
            default:
                return VmSupportUtils.buildPluginStateMap((String) this.failure.element, new LoadNotifyContinuation(this.engine, this.vmId, 1), new IndexedAction(this.engine, this.vmId, 1));
        }
    }
}
