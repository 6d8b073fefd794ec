package plugin;

import device.PluginStateHolder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads the app's bundled assets through a PluginStateHolder (its delegate the AssetManager); cache keeps what was read, by name. */
public final class PluginAssetLoader {
    public final PluginStateHolder provider;
    public final Map<String, Object> cache = new ConcurrentHashMap<>();

    public PluginAssetLoader(PluginStateHolder provider) {
        this.provider = provider;
    }
}
