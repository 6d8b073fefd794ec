/*
 * Static helpers that turn engine binding events into single log lines without letting diagnostics
 * throw. log builds a BindingEventSupplier and reads it at once, and the supplier calls
 * describeBinding, truncate and describeFailures to format the line. Failures in describeBinding
 * or in the logging call are caught, counted in failureCount and their class name kept in
 * lastFailure, and describeFailures reports both in every later line.
 */
package app.ipc;

import com.galtator.logger.VMOSLogger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

public abstract class BindingDiagnostics {
    /**
     * Captured once when the class loads and printed as traceEpochNs, so monoNs values from the
     * same process can be compared against it.
     */
    public static final long startNanos = System.nanoTime();
    public static final AtomicLong sequence = new AtomicLong();
    public static final AtomicLong failureCount = new AtomicLong();
    /**
     * Holds only the exception class name, never its message; volatile so lines written on other
     * threads see the latest name.
     */
    public static volatile String lastFailure = "none";
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public static String describeBinding(SessionKey sessionKey) {
        try {
            if (sessionKey == null) return "vmId=-1 stubId=-1 generation=none";
            // generation is written only as a shortened SHA-256 hex; a null generation makes
            // sha256Hex throw NullPointerException, which the catch below turns into
            // binding=diagnostic_error.
            return "vmId=" + sessionKey.vmId + " stubId=" + sessionKey.stubId + " generation=" + BindingDiagnostics.sha256Hex(sessionKey.generation) + " state=" + sessionKey.state + " enginePid=" + sessionKey.enginePid + " engineStart=" + sessionKey.engineStart;
        }
        catch (RuntimeException | LinkageError error) {
            lastFailure = error.getClass().getName();
            failureCount.incrementAndGet();
            return "binding=diagnostic_error";
        }
    }

    public static String describeFailures() {
        return "failures=" + failureCount.get() + ",lastFailure=" + lastFailure;
    }

    // Cuts the text to the given length and replaces control characters with '_'
    public static String truncate(String text, int maxLength) {
        if (text == null) {
            return "none";
        }
        // Example: truncate("a\tb", 2) keeps two characters, the tab becomes '_', and the result
        // is "a_".
        int length = Math.min(text.length(), maxLength);
        StringBuilder stringBuilder = new StringBuilder(length);
        int index = 0;
        do {
            if (index >= length) {
                return stringBuilder.toString();
            }
            char original = text.charAt(index);
            char safe = original;
            if (original < ' ') {
                safe = '_';
            }
            if (original == '\u007f') {
                safe = '_';
            }
            stringBuilder.append(safe);
            ++index;
        } while (true);
    }

    public static void log(String event, int requestedVmId, SessionKey sessionKey, Object source, Supplier detail) {
        BindingEventSupplier eventSupplier = new BindingEventSupplier(event, requestedVmId, sessionKey, source, detail);
        try {
            // The line is built here, before the logger call, so a failure while formatting it is
            // caught and counted like a logging failure.
            VMOSLogger.i("%s", (String) eventSupplier.get());
            return;
        }
        catch (RuntimeException | LinkageError error) {
            lastFailure = error.getClass().getName();
            failureCount.incrementAndGet();
            return;
        }
    }

    // Hex of the first 12 bytes of the SHA-256 digest
    public static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            char[] chars = new char[24];
            int index = 0;
            do {
                if (index >= 12) {
                    return new String(chars);
                }
                // Masking with 0xFF turns a negative byte into 0..255; a byte 0xAB gives digit 'a'
                // then 'b'.
                int value = digest[index] & 0xFF;
                chars[index * 2] = hexDigits[value >>> 4];
                chars[index * 2 + 1] = hexDigits[value & 0xF];
                ++index;
            } while (true);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // IllegalStateException is a RuntimeException, so describeBinding catches it too.
            throw new IllegalStateException("Binding digest unavailable", noSuchAlgorithmException);
        }
    }
}
