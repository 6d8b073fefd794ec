/*
 * Validates and normalizes crash diagnostics data before it is stored or submitted.
 * normalizeContext and normalizeCrashed throw IllegalArgumentException on out-of-range VM ids,
 * missing fields or oversized text. normalizeUuid, normalizeNonZeroHex and normalizeVersion turn
 * malformed optional values into null. normalizeContextForVm rebuilds a boot snapshot by reparsing
 * its payload, and keeps it only when the snapshot and the parsed payload both name the given VM
 * uuid. withBootSnapshot also drops the snapshot unless it belongs to the requested session.
 */
package app.crash;

import app.core.IconFactory;
import app.vm.model.VmBootSnapshotParser;
import com.google.gson.Gson;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.core.model.VmFailure;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class CrashDiagnosticsMapper {
    public static final Gson gson = new Gson();
    /**
     * Dashed 8-4-4-4-12 shape in either letter case. Regex.matches requires the whole string to
     * match, so leading or trailing spaces fail.
     */
    public static final kotlin.text.Regex uuidPattern = new kotlin.text.Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    /**
     * Exactly 32 hex digits in either case and no dashes; used by normalizeNonZeroHex.
     */
    public static final kotlin.text.Regex hex32Pattern = new kotlin.text.Regex("[0-9a-fA-F]{32}");
    /**
     * Accepts only lowercase hex of 64 characters, which is the form detailsKey returns.
     */
    public static final kotlin.text.Regex sha256Pattern = new kotlin.text.Regex("[0-9a-f]{64}");

    /**
     * The key of a failure's technical detail: the lowercase hex SHA-256 of its trimmed text, or null when
     * there is no detail. A crash record and a failure report with the same detail get the same key.
     */
    public static String detailsKey(String details) {
        if (details == null || details.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(details.trim().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xFF stops negative bytes from sign-extending, so each byte prints
                // as exactly two digits. For example, byte -1 gives ff rather than ffffffff.
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            // Wrapping the exception keeps the method free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public static CrashDiagnosticsContext normalizeContext(CrashDiagnosticsContext value) {
        za.j_2.g(value, "value");
        int vmId = value.getVmId();
        // VM ids must lie in 1..65535; for example, 0 and 65536 both throw.
        if (1 > vmId || vmId >= 65536) {
            throw new IllegalArgumentException("Invalid crash diagnostics VM id");
        }
        String uuid = value.getUuid();
        if (uuid == null) {
            throw new IllegalArgumentException("Crash diagnostics UUID missing");
        }
        // validateUuid throws on over-long input or input with control characters. It returns an
        // empty string when hb.i_2.h0 holds, and that empty result is reported here with the same
        // message as a null uuid.
        String validatedUuid = validateUuid(uuid);
        if (validatedUuid.length() <= 0) {
            throw new IllegalArgumentException("Crash diagnostics UUID missing");
        }
        int contextVmId = value.getVmId();
        VmDiagnosticsContext versions = value.getVersions();
        if (versions == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The uuid only has to pass validateUuid, not the UUID pattern. This same value is what
        // normalizeContextForVm compares with the boot snapshot's vm uuid.
        return new CrashDiagnosticsContext(contextVmId, validatedUuid, normalizeContextForVm(versions, validatedUuid));
    }

    public static VmEvent$Crashed normalizeCrashed(VmEvent$Crashed value) {
        int vmId = value.getVmId();
        if (1 > vmId || vmId >= 65536) {
            throw new IllegalArgumentException("Invalid crash diagnostics VM id");
        }
        VmFailure failure = value.getFailure();
        if (failure == null) {
            throw new IllegalArgumentException("Crash diagnostics failure missing");
        }
        if (failure.getKind() == null) {
            throw new IllegalArgumentException("Crash diagnostics failure kind missing");
        }
        String message = failure.getMessage();
        if (message == null) {
            throw new IllegalArgumentException("Crash diagnostics failure message missing");
        }
        String technicalDetail;
        // The message may have up to 65536 characters and the technical detail up to 262144. A
        // null detail counts as length 0.
        if (message.length() > 65536 || ((technicalDetail = failure.getTechnicalDetail()) != null ? technicalDetail.length() : 0) > 262144) {
            throw new IllegalArgumentException("Crash diagnostics failure text exceeds limit");
        }
        // A time of zero or below throws.
        if (failure.getOccurredAtMillis() <= 0) {
            throw new IllegalArgumentException("Invalid crash diagnostics failure time");
        }
        // The session id goes through normalizeUuid, so a malformed id becomes null instead of
        // failing validation.
        return VmEvent$Crashed.copy$default(value, VmFailure.withMessage$default(failure, message), normalizeUuid(value.getSessionId()), 1);
    }

    public static String normalizeNonZeroHex(String str) {
        if (str != null) {
            // For example, a 32-character mixed-case hex value comes back lowercased. A
            // 31-character value, or one with dashes, gives null.
            if (!hex32Pattern.matches(str)) {
                str = null;
            }
            if (str != null) {
                // An all-zero value carries no identity.
                boolean allZeros = true;
                for (int i = 0; i < str.length(); i++) {
                    if (str.charAt(i) != '0') {
                        allZeros = false;
                        break;
                    }
                }
                if (allZeros) {
                    str = null;
                }
            }
            if (str != null) {
                return IconFactory.lowerCase(Locale.ROOT, "ROOT", str, Locale.ROOT, "toLowerCase(...)");
            }
        }
        return null;
    }

    public static VmDiagnosticsContext withBootSnapshot(VmDiagnosticsContext context, String vmUuid, String sessionId) {
        VmDiagnosticsContext normalized = normalizeContextForVm(context, vmUuid);
        String normalizedSessionId = normalizeUuid(sessionId);
        VmBootSnapshot bootSnapshot = normalized.getBootSnapshot();
        // The normalized snapshot is kept only when the given session id is a UUID and matches the
        // snapshot's session id, both already lowercased. Otherwise the copy carries a null
        // snapshot.
        return VmDiagnosticsContext.copy$default(normalized, null, null, null, null, null, null, (bootSnapshot == null || normalizedSessionId == null || !za.j_2.b(bootSnapshot.getSessionId(), normalizedSessionId)) ? null : bootSnapshot, 127);
    }

    /**
     * Returns the lowercase form of a dashed UUID. Null, or any other shape, gives null.
     */
    public static String normalizeUuid(String str) {
        if (str != null) {
            if (!uuidPattern.matches(str)) {
                str = null;
            }
            if (str != null) {
                return IconFactory.lowerCase(Locale.ROOT, "ROOT", str, Locale.ROOT, "toLowerCase(...)");
            }
        }
        return null;
    }

    /**
     * Reads payload[key] as a map and keeps only the entries whose key and value are both strings;
     * all other entries are skipped without error. A missing or non-map value falls back to
     * la.v_2.a.
     */
    public static final Map stringMap(kotlin.collections.builders.MapBuilder payload, String key) {
        Object raw = payload.get(key);
        Map map = raw instanceof Map ? (Map) raw : null;
        if (map == null) {
            map = la.v_2.a;
        }
        ArrayList pairs = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object entryKey = entry.getKey();
            Object value = entry.getValue();
            kotlin.Pair pair = (!(entryKey instanceof String) || !(value instanceof String)) ? null : new kotlin.Pair(entryKey, value);
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return la.z_2.X(pairs);
    }

    public static String validateUuid(String str) {
        // The limit is 128 characters, and any ISO control character, such as a tab or newline,
        // throws.
        if (str.length() > 128) {
            throw new IllegalArgumentException("Invalid crash diagnostics UUID");
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isISOControl(str.charAt(i))) {
                throw new IllegalArgumentException("Invalid crash diagnostics UUID");
            }
        }
        if (hb.i_2.h0(str)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    public static VmDiagnosticsContext normalizeContextForVm(VmDiagnosticsContext context, String vmUuid) {
        // All six version strings go through normalizeVersion, so a single value over 256
        // characters throws and the whole normalization fails.
        String romVersion = normalizeVersion(context.getRomVersion());
        String romAndroidVersion = normalizeVersion(context.getRomAndroidVersion());
        String romBitness = normalizeVersion(context.getRomBitness());
        String targetRomVersion = normalizeVersion(context.getTargetRomVersion());
        String targetRomAndroidVersion = normalizeVersion(context.getTargetRomAndroidVersion());
        String targetRomBitness = normalizeVersion(context.getTargetRomBitness());
        VmBootSnapshot bootSnapshot = context.getBootSnapshot();
        VmBootSnapshot normalizedSnapshot = null;
        if (bootSnapshot != null) {
            String sessionId = normalizeUuid(bootSnapshot.getSessionId());
            // The snapshot is kept only under three conditions: its session id is a UUID, vmUuid
            // is non-empty, and the snapshot names the same VM uuid. The parsed payload must then
            // name that uuid again, so a payload that VmBootSnapshotParser rejects or alters also
            // drops the snapshot.
            if (sessionId != null && vmUuid.length() != 0 && za.j_2.b(bootSnapshot.getVmUuid(), vmUuid)) {
                kotlin.collections.builders.MapBuilder parsed = VmBootSnapshotParser.parseSnapshot(bootSnapshot.toPayload());
                if (parsed != null && za.j_2.b(parsed.get("vm_uuid"), vmUuid)) {
                    Object rawProperties = parsed.get("property_info");
                    Map map = rawProperties instanceof Map ? (Map) rawProperties : null;
                    if (map == null) {
                        map = la.v_2.a;
                    }
                    ArrayList properties = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        kotlin.Pair pair = null;
                        // Only boolean and numeric properties are kept; numbers are stored as doubles.
                        if (value instanceof Boolean || value instanceof Number) {
                            if (!(value instanceof Boolean)) {
                                // For example, an Integer 4 and a Long 4 both become the Double
                                // 4.0, so they compare equal after normalization.
                                value = ((Number) value).doubleValue();
                            }
                            if (key instanceof String) {
                                pair = new kotlin.Pair((String) key, value);
                            }
                        }
                        if (pair != null) {
                            properties.add(pair);
                        }
                    }
                    // The rebuilt snapshot takes the normalized session id, so it is lowercase
                    // even if the stored one was not.
                    normalizedSnapshot = new VmBootSnapshot(la.z_2.X(properties), stringMap(parsed, "plugins_before"), stringMap(parsed, "plugins_after"), sessionId, vmUuid);
                }
            }
        }
        return VmDiagnosticsContext.copy$default(context, romVersion, romAndroidVersion, romBitness, targetRomVersion, targetRomAndroidVersion, targetRomBitness, normalizedSnapshot, 64);
    }

    public static final String normalizeVersion(String str) {
        // Length is checked first, so a 257-character value throws even if hb.i_2.h0 would have
        // turned it into null.
        if (str != null && str.length() > 256) {
            throw new IllegalArgumentException("Crash diagnostics version is too long");
        }
        if (str == null || hb.i_2.h0(str)) {
            return null;
        }
        return str;
    }
}
