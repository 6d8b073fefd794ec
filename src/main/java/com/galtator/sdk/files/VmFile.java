package com.galtator.sdk.files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A file inside the VM, seen from the host through the guest file service (version 1 of its JSON
 * protocol, answered by com.galtator.exsocket.files.GuestFileService in the ROM). Each request goes
 * through a Transport, which hands the JSON text to the engine and returns the guest's reply.
 *
 * Like java.io.File with its attributes read once: exists, isFile, length, lastModified and the
 * rest come from the stat taken when the VmFile was made (connect, getChildFile, listFiles), so
 * two VmFiles of one path tell whether the file changed in between. Content moves over a bulk
 * stream the guest opens back to a loopback port of the host (BulkFileStreams).
 *
 * Failures of the transport or the guest are thrown as IOException without being declared.
 */
public final class VmFile {

    /** Carries one request of the guest file protocol and returns the reply, or null if none. */
    public interface Transport {
        String request(String request);
    }

    private final Connection connection;
    private final String path;
    private final JSONObject stat;

    private VmFile(Connection connection, String path, JSONObject stat) {
        this.connection = connection;
        this.path = path;
        this.stat = stat;
    }

    /** Opens a session with the guest file service and reads the file at path (absolute). */
    public static VmFile connect(String path, Transport transport) {
        try {
            Connection connection = new Connection(transport);
            connection.hello();
            String normalized = normalize(path);
            return new VmFile(connection, normalized, connection.stat(normalized));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static String normalize(String path) throws IOException {
        if (path == null || !path.startsWith("/") || path.indexOf('\u0000') >= 0) {
            throw new IOException("Invalid guest path");
        }
        // Trailing separators name the same file, so "/data/" is "/data".
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The parent directory's path, or null for the root. */
    public String getParent() {
        if ("/".equals(path)) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return slash == 0 ? "/" : path.substring(0, slash);
    }

    /** The file at name (one or more segments) below this one, read now. */
    public VmFile getChildFile(String name) {
        try {
            String child = normalize("/".equals(path) ? "/" + name : path + "/" + name);
            return new VmFile(connection, child, connection.stat(child));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public boolean exists() {
        return stat.optBoolean("exists");
    }

    public boolean isFile() {
        return stat.optBoolean("file");
    }

    public boolean isDirectory() {
        return stat.optBoolean("directory");
    }

    public boolean canRead() {
        return stat.optBoolean("readable");
    }

    public boolean canWrite() {
        return stat.optBoolean("writable");
    }

    public long length() {
        return stat.optLong("length");
    }

    public long lastModified() {
        return stat.optLong("modified");
    }

    public String getCanonicalPath() throws IOException {
        Object value;
        try {
            value = connection.call(connection.request("canonical").put("path", path));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (!(value instanceof String)) {
            throw new IOException("Invalid canonical path reply");
        }
        return (String) value;
    }

    public boolean mkdirs() {
        return booleanCall("mkdirs", null);
    }

    public boolean setLastModified(long time) {
        if (time < 0) {
            throw new IllegalArgumentException("Negative time");
        }
        return booleanCall("setLastModified", time);
    }

    private boolean booleanCall(String operation, Long time) {
        try {
            JSONObject request = connection.request(operation).put("path", path);
            if (time != null) {
                request.put("time", time.longValue());
            }
            return Boolean.TRUE.equals(connection.call(request));
        } catch (IOException | JSONException e) {
            throw sneakyThrow(e instanceof IOException ? e : new IOException(e));
        }
    }

    /** The directory's entries, each with its stat, or null if this is not a readable directory. */
    public VmFile[] listFiles() {
        try {
            Object value = connection.call(connection.request("listInfo").put("path", path));
            if (value == null) {
                return null;
            }
            List<VmFile> files = new ArrayList<>();
            while (true) {
                JSONObject page = (JSONObject) value;
                JSONArray entries = page.getJSONArray("entries");
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    String name = entry.getString("name");
                    files.add(new VmFile(connection, "/".equals(path) ? "/" + name : path + "/" + name, entry));
                }
                Object cursor = page.opt("cursor");
                if (!(cursor instanceof String)) {
                    return files.toArray(new VmFile[0]);
                }
                value = connection.call(connection.request("listInfoNext").put("cursor", cursor));
            }
        } catch (IOException | JSONException | ClassCastException e) {
            throw sneakyThrow(e instanceof IOException ? e : new IOException("Invalid directory listing", e));
        }
    }

    public InputStream newInputStream() {
        return BulkFileStreams.createInputStream(connection, connection.sessionId(), path, connection.chunkSize);
    }

    public OutputStream newOutputStream(WriteMode mode) {
        return BulkFileStreams.createOutputStream(connection, connection.sessionId(), path, mode.name(), connection.chunkSize);
    }

    @Override
    public String toString() {
        return path;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }

    /**
     * One session with the guest file service, shared by every VmFile reached from one connect.
     * A session the guest no longer knows (it restarted or lost its transport) is opened again
     * once and the request retried.
     */
    static final class Connection implements BulkFileStreams.GuestStreamControl {
        final Transport transport;
        private volatile String session;
        int chunkSize = 256 * 1024;

        Connection(Transport transport) {
            this.transport = transport;
        }

        String sessionId() {
            return session;
        }

        void hello() throws IOException {
            try {
                JSONObject reply = send(new JSONObject().put("v", 1).put("op", "hello"));
                Object id = reply.opt("session");
                if (!(id instanceof String)) {
                    throw new IOException("Guest file service sent no session");
                }
                JSONObject bulk = reply.optJSONObject("bulk");
                if (bulk != null && bulk.optInt("maxFrameBytes") > 0) {
                    chunkSize = bulk.optInt("maxFrameBytes");
                }
                session = (String) id;
            } catch (JSONException e) {
                throw new IOException("Invalid guest file service reply", e);
            }
        }

        JSONObject request(String operation) throws IOException {
            try {
                return new JSONObject().put("v", 1).put("op", operation);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        JSONObject stat(String path) throws IOException {
            try {
                Object value = call(request("stat").put("path", path));
                if (!(value instanceof JSONObject)) {
                    throw new IOException("Invalid stat reply");
                }
                return (JSONObject) value;
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        /** Sends one request in this session and returns its value (null for JSON null). */
        Object call(JSONObject request) throws IOException {
            try {
                JSONObject reply;
                try {
                    reply = send(request.put("session", session));
                } catch (StaleSession stale) {
                    hello();
                    reply = send(request.put("session", session));
                }
                Object value = reply.opt("value");
                return value == JSONObject.NULL ? null : value;
            } catch (JSONException e) {
                throw new IOException("Invalid guest file service reply", e);
            }
        }

        private JSONObject send(JSONObject request) throws IOException, JSONException {
            String text = transport.request(request.toString());
            if (text == null || text.isEmpty()) {
                throw new IOException("Guest file service is unavailable");
            }
            JSONObject reply = new JSONObject(text);
            if (reply.optBoolean("ok")) {
                return reply;
            }
            String code = reply.optString("code");
            if ("STALE_SESSION".equals(code)) {
                throw new StaleSession();
            }
            throw new IOException("Guest file operation failed: " + code + " " + reply.optString("message"));
        }

        @Override
        public void requestConnection(String sessionToken, String hashToken, int localPort, String fileName, String fileMode) throws IOException {
            try {
                call(request("bulkPrepare").put("path", fileName).put("mode", fileMode).put("port", localPort)
                        .put("ticket", sessionToken).put("secret", hashToken));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void release(String sessionToken) {
            try {
                call(request("bulkCancel").put("ticket", sessionToken));
            } catch (IOException | JSONException e) {
                throw sneakyThrow(e instanceof IOException ? e : new IOException(e));
            }
        }
    }

    private static final class StaleSession extends IOException {
        StaleSession() {
            super("File session expired");
        }
    }
}
