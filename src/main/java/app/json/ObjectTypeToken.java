package app.json;

import com.google.gson.reflect.TypeToken;

/**
 * Captures plain Object, so Gson picks maps, lists, strings or numbers from the input.
 */
public final class ObjectTypeToken extends TypeToken<Object> {
}
