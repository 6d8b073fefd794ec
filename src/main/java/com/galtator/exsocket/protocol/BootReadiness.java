/*
 * Checks whether a guest system has finished booting, by two routes. sample reads a boot-completed
 * property between two generation reads, and confirms accepts a status only if it has four fields,
 * a completion flag of "1", the expected generation and a timestamp after acceptance. For older
 * ROMs, legacyCommand builds a shell command around a nonce, bindLegacy checks the printed reply
 * against that nonce and a short list of known version codes, and confirmsLegacy checks the bound
 * result. Every parser splits on '|' with limit -1, so empty trailing fields still count toward
 * the exact field count.
 */
package com.galtator.exsocket.protocol;

import id.HashMixer;

import org.bouncycastle.jcajce.provider.digest.a_2;

public final class BootReadiness {
    /**
     * The first field the legacy shell reply must carry; bindLegacy rejects any reply whose first
     * field differs.
     */
    private static final String LEGACY_MAGIC = "VMOS_BOOT_LEGACY_V1";

    public static final int QUERY_COMPATIBILITY = -6601;
    public static final int LEGACY_RESPONSE     = -6602;

    private BootReadiness() {
    }

    public interface PropertyReader {
        String read();
    }

    public interface GenerationReader {
        long readGeneration();
    }

    public static boolean isCompatibilitySerial(String revision) {
        return revision != null && revision.startsWith("boot-readiness-");
    }

    public static boolean isVerifiedLegacyRomex(int romVersionCode) {
        return romVersionCode == 1273
            || romVersionCode == 1278
            || romVersionCode == 1283;
    }

    /**
     * The nonce must be exactly 32 lowercase hex characters, the same rule
     * BootReadinessRequests.register applies, so any nonce it accepted passes here.
     */
    public static String legacyCommand(String nonce) {
        if (nonce == null || !nonce.matches("[0-9a-f]{32}"))
            throw new IllegalArgumentException("Invalid boot readiness nonce");
        // The script exits with status 1 unless dumpsys reports exactly one all-digit versionCode
        // and sys.boot_completed is 0 or 1; otherwise it prints magic, nonce, version and flag
        // separated by '|', the four fields bindLegacy expects.
        return a_2.k("p=$(/system/bin/dumpsys package com.android.secex 2>/dev/null) || exit 1; v=; n=0; for token in $p; do case \"$token\" in versionCode=*) q=${token#versionCode=}; case \"$q\" in ''|*[!0-9]*) exit 1;; esac; v=$q; n=$((n+1));; esac; done; [ \"$n\" -eq 1 ] || exit 1; b=$(/system/bin/getprop sys.boot_completed 2>/dev/null) || exit 1; case \"$b\" in 0|1) ;; *) exit 1;; esac; printf 'VMOS_BOOT_LEGACY_V1|",
            nonce, "|%s|%s' \"$v\" \"$b\"");
    }

    public static String bindLegacy(String payload, String nonce, long acceptedAtNanos) {
        // Caps the reply at 128 characters before splitting; nonce must be non-null because it is
        // dereferenced below.
        if (payload == null || payload.length() > 128) return null;
        String[] parts = payload.split("\\|", -1);
        if (parts.length != 4 || !LEGACY_MAGIC.equals(parts[0])
                || !nonce.equals(parts[1])
                || !("0".equals(parts[3]) || "1".equals(parts[3]))) {
            return null;
        }
        // parseVersion returns -1 for anything malformed, and -1 is not on the verified list, so
        // bad versions fail the next check. Example: "1278" passes, while "01278" and "1279" make
        // this return null.
        int romex = parseVersion(parts[2]);
        if (!isVerifiedLegacyRomex(romex)) return null;
        return HashMixer.builderWithInt(romex, "legacy|", "|").append(parts[3]).append("|")
            .append(acceptedAtNanos).toString();
    }

    /**
     * Needs four fields: "legacy", a verified version code, boot flag "1" and a timestamp not
     * before acceptedAtNanos; a flag of "0", which bindLegacy allows, is rejected here.
     */
    public static boolean confirmsLegacy(String result, long acceptedAtNanos) {
        if (result == null || result.length() > 128) return false;
        String[] parts = result.split("\\|", -1);
        if (parts.length != 4 || !"legacy".equals(parts[0]) || !"1".equals(parts[2])
                || !isVerifiedLegacyRomex(parseVersion(parts[1]))) return false;
        try {
            return Long.parseLong(parts[3]) >= acceptedAtNanos;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    private static int parseVersion(String value) {
        // One to nine digits with no leading zero keeps the value under 999999999, so parseInt
        // cannot overflow. Example: "0", "+5" and "" all give -1.
        if (!value.matches("[1-9][0-9]{0,8}")) return -1;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    public static String sample(GenerationReader generation, PropertyReader property) {
        // Reading the generation before and after the property detects a change during the read.
        long start = generation.readGeneration();
        boolean complete = "1".equals(property.read());
        long end = generation.readGeneration();
        // On a generation change the flag is discarded; this three-field string always fails
        // confirms, which requires four fields.
        if (start != end) return "1|0|0";
        return HashMixer.builderWithLong("1|", "|", start)
            .append(complete ? "1" : "0")
            .toString();
    }

    public static boolean confirms(String status, boolean requireRecentDisconnect,
            long currentGeneration, long acceptedAtNanos) {
        if (status == null) return false;
        String[] parts = status.split("\\|", -1);
        if (parts.length != 4 || !"1".equals(parts[0]) || !"1".equals(parts[2])) return false;
        long observedGeneration;
        long sampledAt;
        try {
            observedGeneration = Long.parseLong(parts[1]);
            sampledAt = Long.parseLong(parts[3]);
        } catch (NumberFormatException ignored) {
            return false;
        }
        // The sample must be strictly later than acceptance; equal times fail.
        if (sampledAt <= acceptedAtNanos) return false;
        // With requireRecentDisconnect, generation 0 fails and the observed generation must equal
        // the current one; without it any generation passes, since && binds tighter than ||.
        return !requireRecentDisconnect || currentGeneration != 0
            && observedGeneration == currentGeneration;
    }
}
