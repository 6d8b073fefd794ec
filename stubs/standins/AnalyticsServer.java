// Stand-in for the app's analytics (event tracking) server, which can't be had here: a loopback HTTP
// server taking POST /track, one JSON event a request ({"type": "track", "payload": {"name": ...}}),
// with a client id header. It keeps each accepted event (events()) and answers 202; a body that is not
// such an event, or a missing client id, gets 400, which the app's uploader takes as a rejection. It
// sets app.analytics.url, the setting the app's event endpoint reads.
package standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsServer extends LoopbackServer {
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    public AnalyticsServer() throws IOException {
        System.setProperty("app.analytics.url", baseUrl() + "track");
    }

    /** The accepted events, oldest first. */
    public List<JsonObject> events() {
        return events;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !"/track".equals(exchange.getRequestURI().getPath())) {
            reply(exchange, 404, "text/plain", "not found");
            return;
        }
        String clientId = exchange.getRequestHeaders().getFirst("openpanel-client-id");
        if (clientId == null || clientId.isBlank()) {
            reply(exchange, 400, "text/plain", "missing client id");
            return;
        }
        JsonObject event;
        try {
            JsonElement parsed = JsonParser.parseString(new String(body(exchange), StandardCharsets.UTF_8));
            event = parsed.getAsJsonObject();
            JsonObject payload = event.getAsJsonObject("payload");
            if (!"track".equals(event.get("type").getAsString()) || payload.get("name").getAsString().isBlank()) {
                throw new IllegalStateException("not a track event");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "text/plain", "bad event: " + e.getMessage());
            return;
        }
        events.add(event);
        reply(exchange, 202, "application/json", "{}");
    }
}
