package app.content;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The content repository of local mode: the ROM manifest is the catalog bundled with the app,
 * read by the given loader on the IO dispatcher, and no server is asked. Nothing else is bundled,
 * so content fetched by key is an empty list, and the access token has no use.
 */
public final class LocalPluginRepository implements ContentRepository {
    /** Suspend function (scope, continuation) that reads the bundled catalog into a list. */
    public final Function2 catalogLoader;

    public LocalPluginRepository(Function2 catalogLoader) {
        this.catalogLoader = catalogLoader;
    }

    @Override
    public void setToken(String str) {
    }

    @Override
    public Object fetchContent(String str, Continuation continuation) {
        return new ArrayList<>();
    }

    @Override
    public Object loadManifest(Continuation continuation) {
        // A tail call: the loader's result (or COROUTINE_SUSPENDED) is returned as is, so no frame
        // of its own is needed.
        return BuildersKt.withContext(Dispatchers.getIO(), this.catalogLoader, continuation);
    }
}
