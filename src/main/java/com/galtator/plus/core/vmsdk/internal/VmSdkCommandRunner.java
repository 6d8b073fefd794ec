/*
 * Runs guest operations against a VM's engine, which it gets by passing the client to
 * SdkEngineResolver on each call. Shell commands take a lock chosen by the client's VM id from a
 * static map, so commands to one VM run one at a time while commands to different VMs run in
 * parallel. Each command is logged with a process-wide request id and its wait and run times.
 * Status checks and text input call the engine directly without taking that lock.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.os.RemoteException;

import com.galtator.core.IVMOSEngine;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSEngineClient;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.vm.model.VmState;

public final class VmSdkCommandRunner {

    /**
     * Maps Integer VM ids to lock objects and is shared by all runner instances; the code here
     * only ever adds entries.
     */
    public static final ConcurrentHashMap vmLocks = new ConcurrentHashMap();

    /**
     * Shared source of request ids for the logs; the first exec2 call in the process logs
     * requestId=1.
     */
    public static final AtomicLong requestCounter = new AtomicLong();

    public final SdkEngineResolver resolver = SdkEngineResolver.REQUIRE_SDK_ENGINE;

    public VmSdkCommandRunner() {
    }

    public final String exec2(VMOSEngineClient client, String command) {
        String result;
        za.j_2.g(client, "client");
        za.j_2.g(command, "command");
        int i = client.getVmId();
        long l = requestCounter.incrementAndGet();
        long j = System.nanoTime();
        VMOSLogger.dt("VmSdkCheckedCalls", "exec waiting vmId=%s requestId=%s", Integer.valueOf(i), Long.valueOf(l));
        // One lock object per VM, so commands to the same VM run one at a time.
        ConcurrentHashMap concurrenthashmap = vmLocks;
        Integer integer = Integer.valueOf(i);
        // This is a get followed by putIfAbsent. If two threads race, putIfAbsent returns the
        // winner's lock and the loser drops its own object, so both threads synchronize on the
        // same lock.
        Object obj = concurrenthashmap.get(integer);
        if (obj == null) {
            Object obj2 = new Object();
            obj = concurrenthashmap.putIfAbsent(integer, obj2);
            if (obj == null) {
                obj = obj2;
            }
        }
        synchronized (obj) {
            long l1 = System.nanoTime();
            // Nanoseconds are divided by 1,000,000 and truncated, so a wait of 2,999,999 ns logs
            // waitMs=2.
            VMOSLogger.dt("VmSdkCheckedCalls", "exec lock-acquired vmId=%s requestId=%s waitMs=%s", Integer.valueOf(i), Long.valueOf(l), Long.valueOf((l1 - j) / 1000000));
            try {
                // The engine is resolved inside the lock and the try block, so a resolver failure
                // also releases the lock and still logs the finished line.
                result = ((IVMOSEngine) resolver.g(client)).exec(command);
                VMOSLogger.dt("VmSdkCheckedCalls", "exec binder-return vmId=%s requestId=%s execMs=%s", Integer.valueOf(i), Long.valueOf(l), Long.valueOf((System.nanoTime() - l1) / 1000000));
            } finally {
                // Runs even when resolution or exec throws, so every request that got the lock
                // logs a finished line. A successful request logs both binder-return and finished.
                VMOSLogger.dt("VmSdkCheckedCalls", "exec finished vmId=%s requestId=%s execMs=%s", Integer.valueOf(i), Long.valueOf(l), Long.valueOf((System.nanoTime() - l1) / 1000000));
            }
            Object obj3 = obj;
        }
        // Checked after the lock is released; a null output from the engine becomes an
        // IllegalStateException instead of being returned.
        if (result == null) {
            throw new IllegalStateException("Guest command did not return a result");
        }
        return result;
    }

    /**
     * Returns false without reading the status when the engine is not prepared. Codes 1 to 10 map
     * to VmState values and any other code maps to UNKNOWN, and only 5 (RUNNING) gives true; for
     * example, status 4 maps to STARTING and returns false.
     */
    public final boolean isEngineRunning(VMOSEngineClient client) throws RemoteException {
        IVMOSEngine engine;
        engine = (IVMOSEngine) resolver.g(client);
        VmState vmState;
        if (engine.isEnginePrepared()) {
            int status = engine.getStatus();
            switch (status) {
                case 1:
                    vmState = VmState.NOT_INSTALLED;
                    break;
                case 2:
                    vmState = VmState.INSTALLING;
                    break;
                case 3:
                    vmState = VmState.UPGRADING;
                    break;
                case 4:
                    vmState = VmState.STARTING;
                    break;
                case 5:
                    vmState = VmState.RUNNING;
                    break;
                case 6:
                    vmState = VmState.SHUTTING_DOWN;
                    break;
                case 7:
                    vmState = VmState.SHUTDOWN;
                    break;
                case 8:
                    vmState = VmState.ABNORMAL_SHUTDOWN;
                    break;
                case 9:
                    vmState = VmState.DELETING;
                    break;
                case 10:
                    vmState = VmState.DELETE_FAILED;
                    break;
                default:
                    vmState = VmState.UNKNOWN;
                    break;
            }
            return vmState == VmState.RUNNING;
        }
        return false;
    }

    /**
     * Only text is null-checked here. true sends the text to the guest's input method and false
     * sends it to the clipboard; no per-VM lock is taken.
     */
    public final void sendText(VMOSEngineClient client, String text, boolean targetInputMethod) {
        IVMOSEngine engine;
        za.j_2.g(text, "text");
        engine = (IVMOSEngine) resolver.g(client);
        if (targetInputMethod) {
            engine.sendTextToInputMethod(text);
        } else {
            engine.sendTextToClipboard(text);
        }
    }

    /** A guest shell command's output (exec2's serialized call). */
    public final String execShell(VMOSEngineClient client, String command) {
        return exec2(client, command);
    }
}
