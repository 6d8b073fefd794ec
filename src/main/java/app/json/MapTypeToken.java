package app.json;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * Captures LinkedHashMap<String, Object> at runtime so decoded keys keep document order.
 */
public final class MapTypeToken extends TypeToken<LinkedHashMap<String, Object>> {
}
