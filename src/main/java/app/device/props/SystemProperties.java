package app.device.props;

import app.solvoza.StartupValueProvider;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reads the system's properties through the hidden SystemProperties.get(String, String), looked up
 * once (StartupValueProvider kind 22, null where the system has none).
 */
public final class SystemProperties {
    private static final Lazy getter = LazyKt.lazy(new StartupValueProvider(22));

    private SystemProperties() {
    }

    /** The property's value, "" when it is unset or the system gives no getter. */
    public static String get(String key) {
        Method method = (Method) getter.getValue();
        if (method == null) {
            return "";
        }
        try {
            Object value = method.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("system property " + key + " unreadable", e);
        }
    }

    /** The property's value, null when it is unset or blank. */
    public static String read(String key) {
        String value = get(key);
        return value.trim().isEmpty() ? null : value;
    }
}
