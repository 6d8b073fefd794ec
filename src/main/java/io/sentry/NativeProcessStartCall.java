package io.sentry;

import android.os.ParcelFileDescriptor;

import com.galtator.core.utils.NativeUtil;

import java.util.concurrent.Callable;

import vm.nativeprocess.INativeProcess;
import vm.nativeprocess.NativeManagerService;

/**
 * Hands a native process the guest asked for (its raw handle) to the leased shell, which starts it:
 * the command line and environment, the sockets it inherits with their types, its descriptors, and
 * its uid, gid and groups, under the VM manager's name. The shell's receipt (its pid).
 */
public final class NativeProcessStartCall implements Callable<Integer> {
    public final NativeManagerService owner;
    public final INativeProcess process;
    public final long rawProcess;
    public final ParcelFileDescriptor[] streams;

    public NativeProcessStartCall(NativeManagerService owner, INativeProcess process, long rawProcess, ParcelFileDescriptor[] streams) {
        this.owner = owner;
        this.process = process;
        this.rawProcess = rawProcess;
        this.streams = streams;
    }

    @Override
    public Integer call() throws Exception {
        String[] argv = NativeUtil.nativeProcessGetArgv(rawProcess);
        if (argv == null || argv.length == 0) {
            throw new IllegalStateException("Native process has no command line");
        }
        return process.startProcess(argv[0], owner.vmContext.managerName(), argv,
                NativeUtil.nativeProcessGetEnv(rawProcess), NativeUtil.nativeProcessGetSocketName(rawProcess),
                NativeUtil.nativeProcessGetSocketType(rawProcess), streams, NativeUtil.nativeProcessGetUid(rawProcess),
                NativeUtil.nativeProcessGetGid(rawProcess), NativeUtil.nativeProcessGetGroups(rawProcess));
    }
}
