package app.net;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers in a small file when each key last passed, so that a throttle holds across process
 * restarts. One line per key: the key, a tab, the time in milliseconds. A file that cannot be read
 * counts as empty; one that cannot be written leaves the throttle to this process.
 */
public final class ThrottleStore {
    public final File file;
    private final Map<String, Long> passed = new LinkedHashMap<>();
    private boolean loaded;

    public ThrottleStore(File file) {
        this.file = file;
    }

    /** True, and the time is recorded, when [key] has not passed within [intervalMillis] before [now]. */
    public synchronized boolean tryAcquire(String key, long now, long intervalMillis) {
        key = key.replace('\n', ' ').replace('\t', ' ');
        load();
        Long last = passed.get(key);
        if (last != null && now >= last && now - last < intervalMillis) {
            return false;
        }
        passed.put(key, now);
        save();
        return true;
    }

    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (!file.isFile()) {
            return;
        }
        try {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                int tab = line.lastIndexOf('\t');
                if (tab > 0) {
                    try {
                        passed.put(line.substring(0, tab), Long.parseLong(line.substring(tab + 1)));
                    } catch (NumberFormatException ignored) {
                        // A damaged line is dropped.
                    }
                }
            }
        } catch (IOException ignored) {
            // Read as empty.
        }
    }

    private void save() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Long> entry : passed.entrySet()) {
            text.append(entry.getKey()).append('\t').append(entry.getValue()).append('\n');
        }
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // Kept in memory only.
        }
    }
}
