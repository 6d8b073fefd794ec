package com.galtator.core;

import android.content.Context;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.VMOSEnvInfo;

/**
 * The kernel loader's command line for one VM: the loader and its kernel library (the base
 * command), preceded by the VM root as the loop mount point, under the environment name that
 * NativeUtil.setenvnames gives the ROM kind (LOOP_MOUNTPOINT for nsdk ROMs, VMOS_ROOT_DIR for the
 * others).
 */
class KernelLaunchCommand {
    private final VMOSEnvInfo envInfo;
    private final Context context;
    private final String command;
    private final int vmId;
    private final boolean nsdk;

    KernelLaunchCommand(VMOSEnvInfo envInfo, Context context, String command, int vmId, boolean nsdk) {
        this.envInfo = envInfo;
        this.context = context;
        this.command = command;
        this.vmId = vmId;
        this.nsdk = nsdk;
    }

    String build() {
        String loopMount = nsdk ? "LOOP_MOUNTPOINT" : "VMOS_ROOT_DIR";
        return loopMount + "=" + VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath() + " " + command;
    }
}
