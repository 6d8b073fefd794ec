package app.device.props;

import android.content.Context;

import app.solvoza.StartupValueProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The host device's build properties that crash reports and events carry (build ids and
 * fingerprint, product name, CPU model), read once a process (StartupValueProvider kinds 20 and
 * 21) and filtered to the known keys.
 */
public final class DeviceProps {
    /** The property keys reports may carry; user-given values never override them. */
    public static final Set KEYS = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(
            "ro.build.version.incremental", "ro.build.display.id", "ro.build.id", "ro.build.fingerprint",
            "host_product_name", "host_cpu_model")));

    public static final DeviceProps cache = new DeviceProps();

    /** The host's CPU (SoC) model, or null where the system does not tell it. */
    public final Lazy lazyCpuModel = LazyKt.lazy(new StartupValueProvider(21));
    /** The known properties of this host. */
    public final Lazy lazyProps = LazyKt.lazy(new StartupValueProvider(20));

    private DeviceProps() {
    }

    /** The host's known properties, in KEYS order of reading. */
    public static LinkedHashMap collectProps(Context context) {
        return new LinkedHashMap((Map) cache.lazyProps.getValue());
    }

    /** The entries of props whose key is one of KEYS and whose value is neither null nor blank. */
    public static Map filterKnownProps(Map props) {
        LinkedHashMap known = new LinkedHashMap();
        for (Object o : props.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            if (KEYS.contains(entry.getKey()) && value != null && !value.toString().trim().isEmpty()) {
                known.put(entry.getKey(), value);
            }
        }
        return known;
    }
}
