package com.galtator.exsocket.rom;

import java.util.concurrent.Callable;

import vm.nativeprocess.INativeProcess;
import vm.nativeprocess.INativeProcessPool;
import vm.nativeprocess.NativeManagerService;
import vm.nativeprocess.ProcessRequest;

/**
 * One binder call of the native manager, chosen by kind: 8 leases a shell from the pool for the
 * manager (target NativeManagerService, arg INativeProcessPool; the lease token, 0 when the pool is
 * full), 7 sends the app process request to the leased shell (target ProcessRequest, arg
 * INativeProcess).
 */
public final class IndexedCallable implements Callable<Object> {
    public final Object target;
    public final int kind;
    public final Object arg;

    public IndexedCallable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 8:
                return ((INativeProcessPool) arg).acquireProcess(((NativeManagerService) target).localBinder);
            case 7: {
                ProcessRequest request = (ProcessRequest) target;
                ((INativeProcess) arg).configure(request.is64bit, request.uid, request.gid, request.groups,
                        request.runtimeFlags, request.permittedCapabilities, request.effectiveCapabilities,
                        request.isSystemServer, request.seInfo, request.niceName, request.instructionSet);
                return null;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
