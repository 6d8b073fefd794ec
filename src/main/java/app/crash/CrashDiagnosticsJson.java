/*
 * Parses crash diagnostics JSON with one shared Gson instance, checking the payload size first.
 * Gson returns null for empty input, so parsePayload turns that into an exception instead of
 * returning it.
 */
package app.crash;

import com.google.gson.Gson;

import kotlin.text.Charsets;

import za.Intrinsics;

public abstract class CrashDiagnosticsJson {
    public static final Gson gson = new Gson();

    public static void validatePayloadSize(String payloadStr) {
        byte[] payloadBytes = payloadStr.getBytes(Charsets.UTF_8);
        Intrinsics.f(payloadBytes, "getBytes(...)");
        // The limit counts encoded bytes, not chars: 300000 two-byte characters give 600000 bytes
        // and fail.
        if (payloadBytes.length > 524288) {
            throw new IllegalArgumentException("Crash diagnostics payload is too large");
        }
    }

    public static Object parsePayload(Class type, String payloadStr) {
        validatePayloadSize(payloadStr);
        Object result = gson.fromJson(payloadStr, type);
        if (result == null) {
            throw new IllegalArgumentException("Crash diagnostics payload is empty");
        }
        return result;
    }
}
