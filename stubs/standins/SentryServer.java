// Stand-in for the Sentry server (crash reports, crash-diagnostics uploads and user feedback), which
// can't be had here: a loopback HTTP server that takes the Sentry SDK's envelopes at
// POST /api/{project}/envelope/, checks the DSN key in the X-Sentry-Auth header, splits each envelope
// into its items (header line, item header line, payload of the given length or to the line's end)
// and keeps them by type (items()); it answers {"id": event_id}, 401 for a wrong key, 400 for a
// malformed envelope. It sets app.sentry.dsn, the setting the app's Sentry start reads.
package standins;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public final class SentryServer extends LoopbackServer {
    /** One envelope item: its envelope's header, its own header, its payload. */
    public static final class Item {
        public final JsonObject envelopeHeader;
        public final JsonObject header;
        public final byte[] payload;

        Item(JsonObject envelopeHeader, JsonObject header, byte[] payload) {
            this.envelopeHeader = envelopeHeader;
            this.header = header;
            this.payload = payload;
        }

        public String type() {
            return header.get("type").getAsString();
        }

        /** The payload read as JSON (events, feedback, client reports). */
        public JsonObject json() {
            return JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private final String key = UUID.randomUUID().toString().replace("-", "");
    private final String project = "1";
    private final List<Item> items = new CopyOnWriteArrayList<>();

    public SentryServer() throws IOException {
        System.setProperty("app.sentry.dsn", dsn());
    }

    public String dsn() {
        return "http://" + key + "@127.0.0.1:" + server.getAddress().getPort() + "/" + project;
    }

    public List<Item> items() {
        return items;
    }

    public List<Item> items(String type) {
        return items.stream().filter(i -> i.type().equals(type)).collect(Collectors.toList());
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().equals("/api/" + project + "/envelope/")) {
            reply(exchange, 404, "text/plain", "not found");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("X-Sentry-Auth");
        if (auth == null || !Arrays.asList(auth.replace("Sentry ", "").split(",\\s*")).contains("sentry_key=" + key)) {
            reply(exchange, 401, "text/plain", "bad key");
            return;
        }
        byte[] data = body(exchange);
        List<Item> parsed = new CopyOnWriteArrayList<>();
        JsonObject envelopeHeader;
        try {
            int[] pos = {0};
            envelopeHeader = JsonParser.parseString(line(data, pos)).getAsJsonObject();
            while (pos[0] < data.length) {
                String headerLine = line(data, pos);
                if (headerLine.isBlank()) {
                    continue;
                }
                JsonObject header = JsonParser.parseString(headerLine).getAsJsonObject();
                byte[] payload;
                if (header.has("length")) {
                    int length = header.get("length").getAsInt();
                    if (length < 0 || pos[0] + length > data.length) {
                        throw new IllegalStateException("item longer than the envelope");
                    }
                    payload = Arrays.copyOfRange(data, pos[0], pos[0] + length);
                    pos[0] += length;
                    if (pos[0] < data.length && data[pos[0]] == '\n') {
                        pos[0]++;
                    }
                } else {
                    payload = line(data, pos).getBytes(StandardCharsets.UTF_8);
                }
                parsed.add(new Item(envelopeHeader, header, payload));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "text/plain", "bad envelope: " + e.getMessage());
            return;
        }
        items.addAll(parsed);
        String id = envelopeHeader.has("event_id") ? envelopeHeader.get("event_id").getAsString() : "";
        reply(exchange, 200, "application/json", "{\"id\":\"" + id + "\"}");
    }

    private static String line(byte[] data, int[] pos) {
        int start = pos[0];
        int end = start;
        while (end < data.length && data[end] != '\n') {
            end++;
        }
        pos[0] = Math.min(end + 1, data.length);
        if (end > data.length || start > end) {
            throw new IllegalStateException("truncated envelope");
        }
        return new String(data, start, end - start, StandardCharsets.UTF_8);
    }
}
