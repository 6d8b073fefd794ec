package app.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<Object> so a JSON array decodes with untyped elements.
 */
public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
