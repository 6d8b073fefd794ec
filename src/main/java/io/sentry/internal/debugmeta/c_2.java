package io.sentry.internal.debugmeta;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

/**
 * The app's small holders that the release build merged under this name. Made with a kind:
 * b and c are the two values (kind 9: an undo or redo stack entry, b the entry below and c its
 * text; kind 8: Gson's response body converter, b the Gson and c the type adapter). Made with three
 * values: a, b and c in their order (the location gate: the snapshot, the request action and the
 * dismiss action). SentryDebugMeta.DEFAULT is the crash reports' gate (E), which keeps its keys.
 */
public final class c_2 implements retrofit2.Converter<ResponseBody, Object> {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    /** The report gate's keys: those of the reports already let through in this process. */
    public final Set<String> keys = Collections.synchronizedSet(new LinkedHashSet<>());

    public c_2(Object b, int kind, Object c) {
        this.kind = kind;
        this.a = null;
        this.b = b;
        this.c = c;
    }

    public c_2(Object a, Object b, Object c) {
        this.kind = -1;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * The report gate's rule: the first report of a key (the parts joined) passes, a repeat in the
     * same process does not.
     */
    public boolean E(String... keyParts) {
        return keys.add(String.join("\u0000", keyParts));
    }

    /**
     * A text field's edit recorder (b its EditProcessor, as the input session's value callback reads it:
     * app.floatwindow.ComposeLambda kind 5): applies the edit commands and hands back the new value.
     */
    public androidx.compose.ui.text.input.TextFieldValue l(java.util.List commands) {
        return ((androidx.compose.ui.text.input.EditProcessor) b).apply(commands);
    }

    /** Kind 8: reads the body as JSON with the adapter; the whole document must be read. */
    @Override
    public Object convert(ResponseBody value) throws IOException {
        JsonReader reader = ((Gson) b).newJsonReader(value.charStream());
        try {
            Object result = ((TypeAdapter) c).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
