package app.json;

import com.google.gson.reflect.TypeToken;

/**
 * Captures plain Object, the same type as ObjectTypeToken's getType() result.
 */
public final class AnyTypeToken extends TypeToken<Object> {
}
