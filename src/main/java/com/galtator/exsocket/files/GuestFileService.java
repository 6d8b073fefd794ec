package com.galtator.exsocket.files;

import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GuestFileService implements Closeable {
    private static final int MAX_MESSAGE_CHARS = 64 * 1024;

    public interface Clock { long now(); }

    public interface OpenFile extends Closeable {
        int read(byte[] buffer, int max) throws IOException;
        void write(byte[] buffer) throws IOException;
        default void write(byte[] buffer, int offset, int length) throws IOException {
            if (offset == 0 && length == buffer.length) write(buffer);
            else write(Arrays.copyOfRange(buffer, offset, offset + length));
        }
    }

    public interface FileAccess { OpenFile open(String path, String mode) throws IOException; }

    public static final class UnsupportedOperation extends IllegalArgumentException {
        public UnsupportedOperation(String name) { super(name); }
    }

    private final Timer timer;
    private final GuestDirectorySnapshots directories;
    private final GuestBulkTransfers bulk;
    private String session;
    private boolean closed;

    public GuestFileService() {
        this(fileAccessForSdk(Build.VERSION.SDK_INT), new MonotonicClock(), true);
    }

    public GuestFileService(FileAccess access, Clock clock) {
        this(access, clock, false);
    }

    private GuestFileService(FileAccess access, Clock clock, boolean startTimer) {
        session = UUID.randomUUID().toString();
        directories = new GuestDirectorySnapshots(clock, this::stat, session);
        bulk = new GuestBulkTransfers(access, clock);
        timer = startTimer ? new Timer("guest-file-idle", true) : null;
        if (timer != null) timer.schedule(new TimerTask() {
            @Override public void run() { synchronized (GuestFileService.this) { reapIdle(); } }
        }, 30_000, 30_000);
    }

    public synchronized String request(String payload) {
        try {
            if (closed) return failure("IO", "File service is closed");
            reapIdle();
            if (payload == null || payload.length() > MAX_MESSAGE_CHARS) return failure("INVALID", "Invalid request length");
            JSONObject request = new JSONObject(payload);
            Object version = request.opt("v");
            if (!(version instanceof Number) || ((Number) version).doubleValue() != 1d) return failure("UNSUPPORTED", "Unsupported protocol version");
            String operation = string(request, "op");
            if ("hello".equals(operation)) return envelope(true).put("bulk", new JSONObject().put("version", 1)
                    .put("transport", "reverse-loopback").put("maxFrameBytes", 256 * 1024)
                    .put("prepareTimeoutMs", 15_000).put("idleTimeoutMs", 60_000)).toString();
            if (!session.equals(request.opt("session"))) return failure("STALE_SESSION", "File session expired");
            Object value = execute(operation, request);
            String response = envelope(true).put("value", value == null ? JSONObject.NULL : value).toString();
            return response.length() > MAX_MESSAGE_CHARS ? failure("IO", "Response size limit exceeded") : response;
        } catch (UnsupportedOperation e) {
            return failure("UNSUPPORTED", "Unsupported file operation");
        } catch (JSONException | IllegalArgumentException e) {
            return failure("INVALID", "Invalid request parameters");
        } catch (GuestDirectorySnapshots.LimitException e) {
            return failure("IO", e.getMessage());
        } catch (IOException | SecurityException e) {
            return failure("IO", "File operation failed");
        }
    }

    @Override public synchronized void close() {
        if (closed) return;
        closed = true;
        if (timer != null) timer.cancel();
        directories.clear();
        bulk.close();
    }

    public synchronized void onTransportDisconnected() {
        if (closed) return;
        session = UUID.randomUUID().toString();
        bulk.cancelAll();
        directories.clear();
    }

    private JSONObject envelope(boolean ok) throws JSONException {
        return new JSONObject().put("v", 1).put("session", session).put("ok", ok);
    }

    private Object execute(String op, JSONObject request) throws IOException, JSONException {
        switch (op) {
            case "canonical": return path(request, "path").getCanonicalPath();
            case "list": return list(path(request, "path"));
            case "listInfo": return directories.start(path(request, "path"));
            case "listInfoNext": return directories.next(string(request, "cursor"));
            case "closeList": return directories.close(string(request, "cursor"));
            case "stat": return stat(path(request, "path"));
            case "mkdir": return path(request, "path").mkdir();
            case "mkdirs": return path(request, "path").mkdirs();
            case "delete": return path(request, "path").delete();
            case "create": return path(request, "path").createNewFile();
            case "rename": return path(request, "path").renameTo(path(request, "target"));
            case "setLastModified": return path(request, "path").setLastModified(nonnegativeLong(request, "time"));
            case "bulkPrepare": return bulk.prepare(session, path(request, "path"), string(request, "mode"), exactInt(request, "port"), string(request, "ticket"), string(request, "secret"));
            case "bulkCancel": return bulk.cancel(string(request, "ticket"));
            default: throw new UnsupportedOperation(op);
        }
    }

    private Object list(File directory) throws IOException {
        String[] names = directory.list();
        if (names == null) return JSONObject.NULL;
        if (names.length > 4096) throw new IOException("Directory entry limit exceeded");
        int bytes = 2;
        JSONArray result = new JSONArray();
        for (String name : names) {
            bytes += JSONObject.quote(name).getBytes(StandardCharsets.UTF_8).length + 1;
            if (bytes > (MAX_MESSAGE_CHARS * 15) / 16) throw new IOException("Directory response size limit exceeded");
            result.put(name);
        }
        return result;
    }

    private JSONObject stat(File file) throws JSONException {
        return new JSONObject().put("exists", file.exists()).put("file", file.isFile()).put("directory", file.isDirectory())
                .put("readable", file.canRead()).put("writable", file.canWrite()).put("executable", file.canExecute())
                .put("length", file.length()).put("modified", file.lastModified());
    }

    private static String string(JSONObject request, String name) throws JSONException {
        Object value = request.get(name);
        if (!(value instanceof String)) throw new IllegalArgumentException();
        return (String) value;
    }
    private static int exactInt(JSONObject request, String name) throws JSONException {
        Object value = request.get(name);
        if (!(value instanceof Number)) throw new IllegalArgumentException();
        Number number = (Number) value;
        int integer = number.intValue();
        if (number.doubleValue() != integer) throw new IllegalArgumentException();
        return integer;
    }
    private static long nonnegativeLong(JSONObject request, String name) throws JSONException {
        Object value = request.get(name);
        if (!(value instanceof Number)) throw new IllegalArgumentException();
        Number number = (Number) value;
        long longValue = number.longValue();
        if (longValue < 0 || number.doubleValue() != longValue) throw new IllegalArgumentException();
        return longValue;
    }

    private File path(JSONObject request, String name) throws JSONException {
        String path = string(request, name);
        if (!path.startsWith("/") || path.indexOf('\u0000') >= 0 || path.length() > 4096) throw new IllegalArgumentException();
        return new File(path);
    }

    private void reapIdle() { directories.reapIdle(); bulk.reap(); }
    private static long currentMillis() { return System.nanoTime() / 1_000_000L; }
    public static long monotonicMillis() { return currentMillis(); }
    private String failure(String code, String message) {
        try { return envelope(false).put("code", code).put("message", message).toString(); } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    public static FileAccess fileAccessForSdk(int sdkInt) {
        return sdkInt >= Build.VERSION_CODES.LOLLIPOP ? Api21Access.create() : new LegacyFileAccess();
    }

    public static final class Api21Access {
        private Api21Access() {}
        public static FileAccess create() { return new AndroidFileAccess(); }
    }
}
