/*
 * Zero-argument task over a PrivShellSession that handles the device_config max_phantom_processes
 * setting, chosen by variant. Variant 0 writes 1024 and reads the value back in one exec call,
 * then returns inside ResultBox either the parse of the last output line or a wrapped
 * ShellException. Every other variant only reads the value and returns the parsed VerifyResult,
 * falling back to UNVERIFIED on a ShellException.
 */
package app.vm2;

import app.common.CommonUtils;
import app.shell.ShellOutputs;
import app.vm.model.VerifyResult;
import com.galtator.logger.VMOSLogger;
import com.galtator.privshell.ShellException;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhantomLimitTask implements Function0<Object> {
    public final int variant;
    public final PrivShellSession $this_ensurePhantomLimit;

    public PhantomLimitTask(PrivShellSession privShellSession, int variant) {
        this.variant = variant;
        this.$this_ensurePhantomLimit = privShellSession;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Raises the phantom process limit to 1024 and reads it back
                PrivShellSession session = this.$this_ensurePhantomLimit;
                Object outcome;
                try {
                    // The get command is listed after the put, and only the last element of the
                    // returned array is parsed.
                    String[] output = session.getShell().exec(
                            new String[]{"device_config put activity_manager max_phantom_processes 1024",
                            "device_config get activity_manager max_phantom_processes"
                    });
                    Intrinsics.checkNotNullExpressionValue(output, "exec(...)");
                    // An empty output array passes null to parsePhantomLimit instead of causing an
                    // index error. With outputs [x, y], only y is parsed.
                    outcome = ShellOutputs.parsePhantomLimit(output.length == 0 ? null :
                            output[output.length - 1]);
                } catch (ShellException e) {
                    // The failure is logged with its reason and index, then wrapped by
                    // CommonUtils.wrapError, so the caller receives it as the boxed outcome rather
                    // than as a thrown exception.
                    VMOSLogger.et("ActivationShell",
                            "raise limit failed reason=%s index=%s",
                            e.reason(), e.index(), e);
                    outcome = CommonUtils.wrapError(e);
                }
                return ka.ResultBox.box(outcome);
            }
            default: {
                PrivShellSession session = this.$this_ensurePhantomLimit;
                VerifyResult status;
                try {
                    status = ShellOutputs.parsePhantomLimit(
                            session.getShell().exec("device_config get activity_manager max_phantom_processes"));
                } catch (ShellException e) {
                    VMOSLogger.wt("ActivationShell", "read limit failed reason=" + e.reason());
                    // A failed read is logged and reported as UNVERIFIED instead of being
                    // rethrown.
                    status = VerifyResult.UNVERIFIED;
                }
                return status;
            }
        }
    }
}
