package app.content;

import android.content.Context;

import app.json.JsonCodec;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The content repository of local mode: the bundled content document (roms/catalog.json in the
 * assets) stands for the server, and no server is asked. The ROM manifest is its "roms" list, read
 * by the given loader on the IO dispatcher; content fetched by key is the document's list of records
 * under that key (as the server's content lists are records under their path), an empty list when
 * the document has none. The access token has no use.
 */
public final class LocalPluginRepository implements ContentRepository {
    /** Suspend function (scope, continuation) that reads the bundled catalog into a list. */
    public final Function2 catalogLoader;
    /** Where the bundled content document is read from. */
    public final Context context;

    public LocalPluginRepository(Function2 catalogLoader, Context context) {
        this.catalogLoader = catalogLoader;
        this.context = context;
    }

    @Override
    public void setToken(String str) {
    }

    @Override
    public Object fetchContent(String str, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ContentRecordsLoader(this, str), continuation);
    }

    /** The records under {@code key} in the bundled content document; an empty list when it has none. */
    public final List<Object> readRecords(String key) throws IOException {
        String json;
        try (InputStreamReader reader = new InputStreamReader(this.context.getAssets().open(DOCUMENT), StandardCharsets.UTF_8)) {
            json = kotlin.io.TextStreamsKt.readText(reader);
        }
        Object records = JsonCodec.fromJsonMap(json).get(key);
        if (records == null) {
            return new ArrayList<>();
        }
        if (!(records instanceof List)) {
            throw new IllegalArgumentException("Content list " + key + " is not an array");
        }
        return new ArrayList<>((List<?>) records);
    }

    /** The bundled content document (the ROM catalog). */
    public static final String DOCUMENT = "roms/catalog.json";

    @Override
    public Object loadManifest(Continuation continuation) {
        // A tail call: the loader's result (or COROUTINE_SUSPENDED) is returned as is, so no frame
        // of its own is needed.
        return BuildersKt.withContext(Dispatchers.getIO(), this.catalogLoader, continuation);
    }
}
