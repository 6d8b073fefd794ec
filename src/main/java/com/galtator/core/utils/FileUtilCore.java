package com.galtator.core.utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;

/**
 * Whole-file text reads and writes that hold a file lock, so that two processes (the engine and the
 * provider) never see each other's half-written JSON.
 */
public class FileUtilCore {

    /** The file's text (UTF-8), read under a shared lock; null when it is missing or can't be read. */
    public static String fileToStringLocked(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r");
             FileChannel channel = raf.getChannel();
             FileLock ignored = channel.lock(0L, Long.MAX_VALUE, true)) {
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
            }
            return new String(buffer.array(), 0, buffer.position(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Replaces the file's text with {@code content} (UTF-8) under an exclusive lock; false on failure. */
    public static boolean stringToFileLocked(String content, File file) {
        if (content == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw");
             FileChannel channel = raf.getChannel();
             FileLock ignored = channel.lock()) {
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            channel.truncate(0L);
            channel.write(ByteBuffer.wrap(bytes), 0L);
            channel.force(true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
