package com.galtator.exsocket.sample.rom.apks.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class IOUtils {
    private IOUtils() {
    }

    /** Starts a thread that appends the stream's text to the builder until the stream ends. */
    public static Thread writeStreamToStringBuilder(StringBuilder builder, InputStream stream) {
        Thread thread = new Thread(() -> {
            char[] buffer = new char[4096];
            try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                for (int read; (read = reader.read(buffer)) > 0; ) {
                    synchronized (builder) {
                        builder.append(buffer, 0, read);
                    }
                }
            } catch (IOException ignored) {
            }
        });
        thread.start();
        return thread;
    }
}
