/*
 * Stand-in for the content server (the ROM and plugin catalogue API and the ROM archive download
 * host), which can't be had: a small HTTP server on loopback that serves the files of one folder,
 * each request path naming a file under it (the catalogue "api/v1/roms" is the JSON file of that
 * name, the archives are the files its entries' URLs name). GET and HEAD, with "Range: bytes=N-"
 * for resumed downloads; query parameters are ignored. The app reaches it through the setting
 * app.api.url (its base URL), never through the address in the code.
 *
 * Start: java -cp <classes> contentserver.ContentServer FOLDER [PORT]
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer implements AutoCloseable {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private final File root;
    private final HttpServer server;

    /** Serves [root] on loopback at [port] (0: a free port). */
    public ContentServer(File root, int port) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give app.api.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            long length = file.length();
            long start = 0;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher m = range == null ? null : RANGE.matcher(range);
            if (m != null && m.matches()) {
                start = Long.parseLong(m.group(1));
                if (start >= length) {
                    exchange.getResponseHeaders().add("Content-Range", "bytes */" + length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
            }
            String type = Files.probeContentType(file.toPath());
            exchange.getResponseHeaders().add("Content-Type", type != null ? type : "application/octet-stream");
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            boolean head = method.equals("HEAD");
            exchange.sendResponseHeaders(start > 0 ? 206 : 200, head ? -1 : length - start);
            if (head) return;
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(start);
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("content server at " + server.baseUrl() + " serving " + server.root);
    }
}
