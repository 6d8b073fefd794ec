package com.galtator.core;

import com.galtator.logger.VMOSLogger;

/**
 * The crash socket's reporter in a VM's engine process: each report the guest sends (an app crash,
 * an ANR or a native crash, with its trace and the app's name) goes into the engine's log, the
 * process's xlog file that the failure-log collector gathers, under the VM's id.
 */
final class CrashLogReporter extends StatusReporter {
    static final String TAG = "CrashSocket";

    @Override
    public void report(String category, String name, String detail, int code) {
        VMOSLogger.et(TAG, "vm %d guest %s %s\n%s", code, kindOf(category), detail, name);
    }

    /** The report's kind by the code CrashMessageReader sends it under. */
    private static String kindOf(String category) {
        switch (category) {
            case CrashSocketServer.CrashMessageReader.CRASH_CODE:
                return "app crash";
            case CrashSocketServer.CrashMessageReader.ANR_CODE:
                return "anr";
            case CrashSocketServer.CrashMessageReader.NATIVE_CRASH_CODE:
                return "native crash";
            default:
                return category;
        }
    }
}
