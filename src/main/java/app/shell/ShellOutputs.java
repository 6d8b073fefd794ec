package app.shell;

import app.vm.model.VerifyResult;

/** Reads what the privileged shell's commands print. */
public final class ShellOutputs {
    /** The limit that {@code device_config put activity_manager max_phantom_processes 1024} sets. */
    public static final int RAISED_PHANTOM_LIMIT = 1024;

    private ShellOutputs() {
    }

    /**
     * The output of {@code device_config get activity_manager max_phantom_processes}: EFFECTIVE when it
     * reads the raised limit or more, INEFFECTIVE for a lower number, UNVERIFIED when it is missing, "null"
     * (the key is unset) or not a number.
     */
    public static VerifyResult parsePhantomLimit(String output) {
        if (output == null) {
            return VerifyResult.UNVERIFIED;
        }
        try {
            return Integer.parseInt(output.trim()) >= RAISED_PHANTOM_LIMIT ? VerifyResult.EFFECTIVE : VerifyResult.INEFFECTIVE;
        } catch (NumberFormatException notANumber) {
            return VerifyResult.UNVERIFIED;
        }
    }
}
