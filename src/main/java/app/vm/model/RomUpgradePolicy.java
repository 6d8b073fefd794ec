package app.vm.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.permission.CommonKt;
import text.match.NumberParser;

/**
 * Minimum version policy per Android release. A minimum of 0 means no floor,
 * so no upgrade is required.
 */
public abstract class RomUpgradePolicy {
    /** Android release → minimum versions. */
    public static final Map androidMinimums = Collections.singletonMap("ANDROID_15", Collections.singletonList(20008));
    /** Android release → plugin kind → minimum versions. */
    public static final Map gmsMinimums = Collections.singletonMap("ANDROID_15", Collections.singletonMap(PluginKind.GOOGLE_SERVICE, Collections.singletonList(20008)));
    /**
     * The minimum version for kind on this Android release, at least floor (0 when floor is negative).
     */
    public static int minimumVersion(PluginKind kind, String androidVersion, int floor) {
        // When androidVersion parses to a number n, the key becomes "ANDROID_" + n. Otherwise the
        // text is used as given, so "ANDROID_15" also matches.
        String key = androidVersion;
        Number num = CommonKt.parseDigitsOrNull(key);
        if (num != null) {
            key = "ANDROID_" + num.intValue();
        }
        // A release, kind or list with no entry gives 0, meaning no floor from the table.
        Map androidMap = (Map)RomUpgradePolicy.gmsMinimums.get(key);
        Integer num1;
        int intValue;
        if (androidMap != null) {
            List list;
            if ((list = (List)androidMap.get(kind)) != null) {
                if ((num1 = (Integer)la.n_2.I0((Iterable)list)) != null) {
                    intValue = num1.intValue();
                }
                else {
                    intValue = 0;
                }
            }
            else {
                intValue = 0;
            }
        }
        else {
            intValue = 0;
        }
        // A negative floor counts as 0. For example, GOOGLE_SERVICE on "15" with floor -1 gives
        // max(20008, 0) = 20008. An unknown release with floor 5 gives 5.
        return Math.max(intValue, floor < 0 ? 0 : floor);
    }
    /**
     * The [RomBootUpgrade] to raise when currentVersion is below the minimum, or `null` when it
     * already meets it. A missing, unparsable or negative currentVersion counts as 0.
     */
    public static RomBootUpgrade checkUpgrade(PluginKind kind, String androidVersion, String currentVersion, int floor) {
        int minimum = minimumVersion(kind, androidVersion, floor);
        int current = 0;
        if (currentVersion != null) {
            Integer num = NumberParser.parseIntOrNull(currentVersion);
            if (num != null) {
                int parsed = num.intValue();
                if (parsed >= 0) {
                    current = parsed;
                }
            }
        }
        // An equal version passes. Only a strictly lower version requires an upgrade.
        if (current >= minimum) {
            return null;
        }
        // Applies the same normalisation as the lookup key, so the event names the release as
        // "ANDROID_<n>".
        String system = androidVersion;
        Number num1 = CommonKt.parseDigitsOrNull(system);
        if (num1 != null) {
            system = "ANDROID_" + num1.intValue();
        }
        // Reports the clamped value, so an unparsable "abc" appears as "0". The target is always
        // ROM, so toEvent builds the ROM upgrade event.
        return new RomBootUpgrade(system, String.valueOf(current), minimum, InstallSource.ROM);
    }
}
