/*
 * Turns an untyped nested map into a VmBootSnapshot payload, keeping only entries whose keys
 * VmBootSnapshot lists and whose values have the expected type. parseSnapshot reads three
 * sub-maps: property_info goes through parseTypedValues, and plugins_before and plugins_after go
 * through parseStringMap. A missing or non-map sub-entry is treated as empty. Keys that
 * VmBootSnapshot does not list are never read, and bad values are dropped without being reported.
 */
package app.vm.model;

import kotlin.collections.builders.MapBuilder;
import com.galtator.plus.core.model.VmBootSnapshot;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** 把原始键值表解析为开机快照的各项映射。 */
public final class VmBootSnapshotParser {

    /** 解析开机快照表；[value] 非表或各项皆空时返回 null。*/
    public static MapBuilder parseSnapshot(Object value) {
        // Any value that is not a Map, including null, ends with a null result.
        Map map = value instanceof Map ? (Map) value : null;

        if (map != null) {
            Object entry = map.get("property_info");
            if (!(entry instanceof Map)) {
                entry = null;
            }

            Map propEntries = (Map) entry;
            if (propEntries == null) {
                propEntries = Collections.emptyMap();
            }

            MapBuilder properties = parseTypedValues(propEntries);

            entry = map.get("plugins_before");
            if (!(entry instanceof Map)) {
                entry = null;
            }

            Map beforeEntries = (Map) entry;
            if (beforeEntries == null) {
                beforeEntries = Collections.emptyMap();
            }

            MapBuilder first = parseStringMap(beforeEntries);

            entry = map.get("plugins_after");
            if (!(entry instanceof Map)) {
                entry = null;
            }

            Map afterEntries = (Map) entry;
            if (afterEntries == null) {
                afterEntries = Collections.emptyMap();
            }

            MapBuilder second = parseStringMap(afterEntries);
            // The snapshot is built only if at least one of the three maps kept an entry; a
            // session id and uuid alone do not count. A non-string value for either of them
            // becomes null.
            if (!properties.isEmpty() || !first.isEmpty() || !second.isEmpty()) {
                Object raw = map.get("vm_session_id");
                String sessionId = raw instanceof String ? (String) raw : null;

                raw = map.get("vm_uuid");
                String uuid = raw instanceof String ? (String) raw : null;

                return (new VmBootSnapshot(properties, first, second, sessionId, uuid)).toPayload();
            }
        }

        return null;
    }

    /** 解析插件字符串取值映射；不在允许取值内的条目丢弃。*/
    public static MapBuilder parseStringMap(Map value) {
        MapBuilder result = new MapBuilder();

        // The loop walks the known plugin kinds rather than the input, so extra keys in the input
        // are ignored.
        Iterator iterator = ((Set<String>) VmBootSnapshot.getPluginKinds()).iterator();

        while (true) {
            if (!iterator.hasNext()) {
                return (MapBuilder) result.build();
            }

            String key = (String) iterator.next();
            Object raw = value.get(key);

            String text;
            if (raw instanceof String) {
                text = (String) raw;
            } else {
                text = null;
            }

            if (text != null) {
                // A value counts only if it is a String listed in getPluginStatuses. For example,
                // a known kind mapped to 42, or to an unlisted string, is left out.
                text = VmBootSnapshot.getPluginStatuses().contains(text) ? text : null;
                if (text != null) {
                    result.put(key, text);
                }
            }
        }
    }

    /** 解析属性取值映射：布尔键取布尔值，数值键取有限的数值。*/
    public static MapBuilder parseTypedValues(Map value) {
        MapBuilder result = new MapBuilder();

        Iterator iterator = ((Iterable) VmBootSnapshot.getBooleanKeys()).iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object raw = value.get(key);
            Boolean flag;
            if (raw instanceof Boolean) {
                flag = (Boolean) raw;
            } else {
                flag = null;
            }
            if (flag != null) {
                result.put(key, flag);
            }
        }

        // Number keys are read after the boolean keys. Any Number subtype is kept as the original
        // object, not converted to double.
        for (String key : (Set<String>) VmBootSnapshot.getNumberKeys()) {
            Object raw = value.get(key);
            Number number;
            if (raw instanceof Number) {
                number = (Number) raw;
            } else {
                number = null;
            }
            if (number != null) {
                double doubleValue = number.doubleValue();
                // NaN and infinite values are dropped. For example, Double.NaN or 1.0/0.0 under a
                // number key is left out, while Integer 3 is kept.
                if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)) {
                    number = null;
                }
                if (number != null) {
                    result.put(key, number);
                }
            }
        }

        return (MapBuilder) result.build();
    }
}
