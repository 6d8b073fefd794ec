/*
 * Gson type token for String, used to decode the script result.
 */
package app.evnoto;

import com.google.gson.reflect.TypeToken;

public final class StringTypeToken extends TypeToken<String> {
}
