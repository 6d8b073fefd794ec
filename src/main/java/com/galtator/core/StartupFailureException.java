package com.galtator.core;

import android.os.Bundle;

/** Startup failure carrying the failed phase and the exception class name. */
public final class StartupFailureException extends RuntimeException {
    private static final int PROTOCOL_VERSION = 1;
    private static final String VERSION_KEY = "startup_failure_version";
    private static final String PHASE_KEY = "startup_failure_phase";
    private static final String TYPE_KEY = "startup_failure_type";
    private static final int MAX_TYPE_LENGTH = 160;

    private final String failurePhase;
    private final String failureType;

    /**
     * Exactly one of failureTypeName and nativeError is meaningful. A null type selects the native
     * error text.
     */
    private StartupFailureException(
            String startupFailurePhase, String failureTypeName, Integer nativeError) {
        super("Startup failure phase=" + startupFailurePhase
                + (null == failureTypeName ? " error=" + nativeError : " type=" + failureTypeName));
        this.failurePhase = startupFailurePhase;
        this.failureType = failureTypeName;
    }

    /** Creates a failure for a native commit error code. */
    public static StartupFailureException fromNativeError(int nativeError) {
        // A native failure carries no type. Its Bundle therefore has a null type, which
        // throwFromBundle ignores.
        return new StartupFailureException("native-commit", null, nativeError);
    }

    /** Captures only the exception class name and marks the startup phase. */
    public static StartupFailureException fromThrowable(
            int startupPhase, Throwable throwable) {
        String reportedType = throwable.getClass().getName();
        // Names that fail the charset or length rule are reported as java.lang.Throwable.
        if (!isValidTypeName(reportedType)) {
            reportedType = Throwable.class.getName();
        }
        return new StartupFailureException(phaseName(startupPhase), reportedType, null);
    }

    /** Returns the version 1 Bundle describing this failure. */
    public Bundle toBundle() {
        Bundle failure = new Bundle();
        // throwFromBundle accepts only -1 here.
        failure.putInt("vm_pid", -1);
        failure.putInt(VERSION_KEY, PROTOCOL_VERSION);
        failure.putString(PHASE_KEY, failurePhase);
        failure.putString(TYPE_KEY, failureType);
        return failure;
    }

    /** Throws the failure described by a Bundle from {@link #toBundle()} if it matches the expected phase. */
    public static void throwFromBundle(Bundle data, int expectedPhase) {
        // Returns silently on null or on any mismatch. Only a fully valid version 1 Bundle for the
        // expected phase throws.
        if (null == data) {
            return;
        }
        String expectedPhaseName = phaseName(expectedPhase);
        String typeName;
        try {
            Object version = data.get(VERSION_KEY);
            Object vmPid = data.get("vm_pid");
            Object phase = data.get(PHASE_KEY);
            Object type = data.get(TYPE_KEY);
            if (!(version instanceof Integer) || (Integer) version != PROTOCOL_VERSION
                    || !(vmPid instanceof Integer) || (Integer) vmPid != -1
                    || !expectedPhaseName.equals(phase)
                    || !(type instanceof String) || !isValidTypeName((String) type)) {
                return;
            }
            typeName = (String) type;
        } catch (RuntimeException malformed) {
            // Malformed Bundle contents are ignored.
            return;
        }
        // Thrown outside the try, so the catch above cannot swallow it.
        throw new StartupFailureException(expectedPhaseName, typeName, null);
    }

    /**
     * Accepts 1–160 chars of ASCII letters, digits, '.', '$' and '_'. For example,
     * "java.lang.IllegalStateException" passes, while spaces or non-ASCII fail.
     */
    private static boolean isValidTypeName(String value) {
        if (null == value || value.isEmpty() || value.length() > MAX_TYPE_LENGTH) {
            return false;
        }
        for (int index = 0; index < value.length(); ++index) {
            char character = value.charAt(index);
            if ((character < 'a' || character > 'z')
                    && (character < 'A' || character > 'Z')
                    && (character < '0' || character > '9')
                    && '.' != character && '$' != character && '_' != character) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unknown numbers, including 0, all map to "callback", so such phases match one another.
     */
    private static String phaseName(int startupPhase) {
        switch (startupPhase) {
            case 1:
                return "callback-launch";
            case 2:
                return "callback-cpu";
            case 3:
                return "callback-arm";
            default:
                return "callback";
        }
    }
}
