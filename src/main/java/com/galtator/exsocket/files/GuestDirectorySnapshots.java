/*
 * Lists a directory once into an in-memory snapshot and hands it out in pages whose serialized
 * response stays under a fixed byte limit. start measures every entry's JSON size, returns the
 * first page and keeps the snapshot under a random cursor id only if entries remain; next returns
 * later pages and drops the snapshot when it is exhausted. Snapshots live in an unsynchronized map
 * capped at eight, and reapIdle removes any unused for a minute.
 */
package com.galtator.exsocket.files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GuestDirectorySnapshots {
    private static final int MAX_SNAPSHOTS = 8;
    private static final int PAGE_ENTRIES = 128;
    private static final int RESPONSE_BYTES = 60 * 1024;
    private static final int MAX_ENTRIES = 4096;
    private static final long IDLE_MILLIS = 60_000;

    public interface Metadata {
        JSONObject read(File child) throws JSONException;
    }

    public static final class LimitException extends IOException {
        public LimitException(String message) {
            super(message);
        }
    }

    public static final class Entry {
        final JSONObject info;
        /**
         * UTF-8 length of info's JSON text, measured once so paging needs no further
         * serialization.
         */
        final int bytes;

        public Entry(JSONObject info, int bytes) {
            this.info = info;
            this.bytes = bytes;
        }
    }

    public static final class Snapshot {
        final List<Entry> entries;
        /**
         * Index of the first entry the next page will return.
         */
        int position;
        long lastUsed;

        public Snapshot(List<Entry> entries, long clockNow) {
            this.entries = entries;
            this.lastUsed = clockNow;
        }
    }

    private final GuestFileService.Clock clock;
    private final Metadata metadata;
    private final String session;
    private final Map<String, Snapshot> snapshots = new HashMap<>();

    public GuestDirectorySnapshots(
        GuestFileService.Clock clock,
        Metadata metadata,
        String session
    ) {
        this.clock = clock;
        this.metadata = metadata;
        this.session = session;
    }

    /**
     * Packs entries greedily while the running total stays strictly below RESPONSE_BYTES, counting
     * one comma byte between array elements; with a 100-byte base and 30000-byte entries, totals
     * are 30100 and 60101, and a third would reach 90102, so the page holds two.
     */
    private JSONObject page(
        Snapshot list,
        String id,
        int usedBytes
    ) throws LimitException, JSONException {
        int count = 0;
        int position = list.position;
        while (position < list.entries.size() && count < PAGE_ENTRIES) {
            Entry entry = list.entries.get(position);
            int separator = count == 0 ? 0 : 1;
            if (usedBytes + separator + entry.bytes >= RESPONSE_BYTES) {
                break;
            }
            usedBytes += separator + entry.bytes;
            ++count;
            ++position;
        }
        // Reached when entries remain but even the first does not fit, which would otherwise
        // return an empty page with a cursor forever.
        if (count == 0 && position < list.entries.size()) {
            throw new LimitException("Directory entry exceeds page size limit");
        }
        JSONArray page = new JSONArray();
        for (int index = list.position; index < position; ++index) {
            page.put(list.entries.get(index).info);
        }
        list.position = position;
        return value(page, position < list.entries.size() ? id : null);
    }

    /**
     * Measures the whole response envelope so the remaining page space can be computed from it.
     */
    private int responseBytes(JSONObject value) throws JSONException {
        return new JSONObject()
            .put("v", 1)
            .put("session", session)
            .put("ok", true)
            .put("value", value)
            .toString()
            .getBytes(StandardCharsets.UTF_8)
            .length;
    }

    private JSONObject value(JSONArray entries, String id)
        throws JSONException {
        return new JSONObject()
            .put("entries", entries)
            .put("cursor", id == null ? JSONObject.NULL : id);
    }

    public void clear() {
        snapshots.clear();
    }

    public boolean close(String id) {
        snapshots.remove(id);
        return true;
    }

    public JSONObject next(String id) throws LimitException, JSONException {
        Snapshot list = snapshots.get(id);
        if (list == null) {
            throw new IllegalArgumentException("Directory snapshot expired");
        }
        // Measured with the cursor present; the last page sends null instead, which is shorter
        // than the quoted id, so the estimate never undercounts.
        int base = responseBytes(value(new JSONArray(), id));
        JSONObject result = page(list, id, base);
        list.lastUsed = clock.now();
        // A fully read snapshot is removed here, so a later next on the same id throws
        // IllegalArgumentException.
        if (list.position == list.entries.size()) {
            snapshots.remove(id);
        }
        return result;
    }

    public void reapIdle() {
        Iterator<Snapshot> iterator = snapshots.values().iterator();
        long now = clock.now();
        while (iterator.hasNext()) {
            if (now - iterator.next().lastUsed >= IDLE_MILLIS) {
                iterator.remove();
            }
        }
    }

    public Object start(File directory) throws LimitException, JSONException {
        // File.list returns null when the path is not a readable directory, and that case yields
        // JSON null rather than an error.
        String[] names = directory.list();
        if (names == null) {
            return JSONObject.NULL;
        }
        if (names.length > MAX_ENTRIES) {
            throw new LimitException("Directory exceeds 4096 entries");
        }
        // The id is created first because its length is part of the envelope size every page is
        // measured against.
        String id = UUID.randomUUID().toString();
        int base = responseBytes(value(new JSONArray(), id));
        List<Entry> entries = new ArrayList<>(names.length);
        for (String name : names) {
            JSONObject value = metadata.read(new File(directory, name))
                .put("name", name);
            int bytes = value.toString()
                .getBytes(StandardCharsets.UTF_8)
                .length;
            // Each entry must fit alone beside the envelope, so paging can always place at least
            // one entry per page.
            if (base + bytes >= RESPONSE_BYTES) {
                throw new LimitException("Directory entry exceeds page size limit");
            }
            entries.add(new Entry(value, bytes));
        }
        Snapshot list = new Snapshot(entries, clock.now());
        JSONObject result = page(list, id, base);
        // A listing that fits on one page is never stored; otherwise, with eight snapshots already
        // held, start throws and the computed first page is discarded.
        if (list.position < list.entries.size()) {
            if (snapshots.size() >= MAX_SNAPSHOTS) {
                throw new LimitException(
                    "More than 8 unread directory snapshots");
            }
            snapshots.put(id, list);
        }
        return result;
    }
}
