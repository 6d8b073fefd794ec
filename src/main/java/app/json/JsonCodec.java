package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * JSON object codec that reads untyped numbers as long or double.
 */
@SuppressWarnings("unchecked")
public abstract class JsonCodec {

    /**
     * Untyped numbers become Long when integral and Double otherwise, e.g. 3 gives 3L and 3.5
     * gives 3.5; characters such as < and > are written as-is.
     */
    public static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();

    static {
        // A pretty-printing instance is built but not kept.
        new GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .disableHtmlEscaping()
                .setPrettyPrinting()
                .create();
    }

    /**
     * Built once at class load and reused by fromJsonMap.
     */
    public static final Type mapType = new MapTypeToken().getType();

    @NotNull
    public static String toJson2(@NotNull Object value) {
        return gson.toJson(value);
    }

    /** toJson2 under the name the event upload's payload is written by (app.solvoza.LambdaDispatcher kind 17). */
    @NotNull
    public static String toJson(@NotNull Object value) {
        return toJson2(value);
    }

    /** toJson2 under the name the event queue and the plugin store write JSON by. */
    @NotNull
    public static String encode(@NotNull Object value) {
        return toJson2(value);
    }

    /** fromJsonMap under the name the content client reads a JSON reply by. */
    @NotNull
    public static LinkedHashMap<String, Object> parse(@NotNull String json) {
        return fromJsonMap(json);
    }

    @NotNull
    public static LinkedHashMap<String, Object> fromJsonMap(@NotNull String json) {
        // Gson returns null for empty input or a literal null; that is turned into a syntax error,
        // so the result is never null.
        LinkedHashMap<String, Object> map = gson.fromJson(json, mapType);
        if (map == null) {
            throw new JsonSyntaxException("not a JSON object");
        }
        return map;
    }
}
