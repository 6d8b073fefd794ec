package app.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same List<Object> capture as ObjectListTypeToken; either token's type decodes identically.
 */
public final class ObjectListTypeTokenB extends TypeToken<List<Object>> {
}
