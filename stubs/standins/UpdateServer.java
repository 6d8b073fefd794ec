// Stand-in for the app's update server (docs host), which can't be had here: a loopback HTTP server
// that answers GET updates/{channel}/latest.json with the release of the highest version_code among
// the releases published to it (publish(), or JSON files in {dir}/updates/{channel}/ when built over
// a folder); 404 while a channel has none. It sets app.docs.url, the setting the app's update API reads.
package standins;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateServer extends LoopbackServer {
    private static final Pattern LATEST = Pattern.compile("^/updates/([^/]+)/latest\\.json$");
    private final Map<String, List<JsonObject>> releases = new ConcurrentHashMap<>();
    private final File dir;

    public UpdateServer(File dir) throws IOException {
        this.dir = dir;
        System.setProperty("app.docs.url", baseUrl());
    }

    public UpdateServer() throws IOException {
        this(null);
    }

    /** Publishes one release description (JSON with at least version_code) on a channel. */
    public void publish(String channel, String releaseJson) {
        JsonObject release = JsonParser.parseString(releaseJson).getAsJsonObject();
        if (!release.has("version_code")) {
            throw new IllegalArgumentException("a release needs version_code");
        }
        releases.computeIfAbsent(channel, c -> new CopyOnWriteArrayList<>()).add(release);
    }

    private List<JsonObject> releasesOf(String channel) throws IOException {
        List<JsonObject> all = new ArrayList<>(releases.getOrDefault(channel, List.of()));
        File[] files = dir == null ? null : new File(dir, "updates/" + channel).listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                JsonObject release = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                if (release.has("version_code")) {
                    all.add(release);
                }
            }
        }
        return all;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Matcher m = LATEST.matcher(exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
            reply(exchange, 404, "text/plain", "not found");
            return;
        }
        JsonObject latest = null;
        for (JsonObject release : releasesOf(m.group(1))) {
            if (latest == null || release.get("version_code").getAsLong() > latest.get("version_code").getAsLong()) {
                latest = release;
            }
        }
        if (latest == null) {
            reply(exchange, 404, "text/plain", "no release on this channel");
        } else {
            reply(exchange, 200, "application/json", latest.toString());
        }
    }
}
