package app.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same List<Object> capture as ObjectListTypeToken and ObjectListTypeTokenB.
 */
public final class ObjectListTypeTokenC extends TypeToken<List<Object>> {
}
