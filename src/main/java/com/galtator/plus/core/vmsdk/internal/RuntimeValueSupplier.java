/*
 * Holds one captured owner and, by kind, produces a value from it when invoked: 0 builds the guest
 * icon cache, 1 reads a VM's uuid, 2 sends a guest app process event to EventApi, and any other
 * kind opens the VM session preferences. VmRuntimeTracker wraps kind 3 in a lazy, so those
 * preferences are opened on first use.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import app.binder.EventApi;
import app.vm.model.GuestAppProcessChanged;
import app.vm.model.VmEvent;
import com.galtator.model.VMOSInfo;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

/**
 * Function0 bodies: creates the guest icon cache, reads a VM's uuid, tracks a guest app process
 * event, or opens the VM session preferences.
 */
public final class RuntimeValueSupplier implements Function0 {
    /** @return the invocation result. */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    GuestIconLoader loader = (GuestIconLoader) owner;

                    // Each call makes a new cache object over the guest-app-icons-v2 directory
                    // under the app's cache dir.
                    GuestIconCache cache = new GuestIconCache(new File(loader.context.getCacheDir(), "guest-app-icons-v2"));
                    return cache;
                }

            case 1:
                {
                    VMOSInfo vmosInfo = (VMOSInfo) owner;

                    return vmosInfo.getUuid();
                }

            case 2:
                {
                    VmEvent event = (VmEvent) owner;

                    List list = EventApi.channels;
                    // The event must be a GuestAppProcessChanged; another VmEvent type fails this
                    // cast.
                    GuestAppProcessChanged process = (GuestAppProcessChanged) event;

                    boolean started = process.started;
                    String eventName = (started) ? "guest_app_process_start" : "guest_app_process_end";

                    // vm_id and source are always sent; the other keys appear only when non-null,
                    // so an end event with only a package name carries vm_id, source and
                    // package_name.
                    MapBuilder props = new MapBuilder();
                    props.put("vm_id", process.vmId);

                    String sessionId = process.sessionId;
                    if (sessionId != null) {
                        props.put("vm_session_id", sessionId);
                    }
                    props.put("source", "sdk_callback");

                    String packageName = process.packageName;
                    if (packageName != null) {
                        props.put("package_name", packageName);
                    }

                    String processName = process.processName;
                    if (processName != null) {
                        props.put("process_name", processName);
                    }

                    String appName = process.appName;
                    if (appName != null) {
                        props.put("app_name", appName);
                    }

                    EventApi.track(eventName, props.build());
                    return Unit.INSTANCE;
                }

            default:
                {
                    Context context = (Context) owner;

                    // Mode 0 is Context.MODE_PRIVATE; the same name is used on every call, so all
                    // callers share one preferences file.
                    SharedPreferences preferences = context.getSharedPreferences("eventapi_vm_sessions", 0);
                    return preferences;
                }
        }
    }

    /** Selects which body runs. */
    public final int kind;

    /** Captured receiver of the selected body. */
    public final Object owner;

    /**
     * Creates a delegate invocation bound to {@code owner}.
     */
    public RuntimeValueSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
